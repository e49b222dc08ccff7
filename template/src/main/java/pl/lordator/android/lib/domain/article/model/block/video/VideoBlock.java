/*
 * The abstract base for video blocks, giving a video id, an image url and an audio stream url.
 */
package pl.lordator.android.lib.domain.article.model.block.video;

import pl.lordator.android.lib.domain.article.model.block.Block;

/**
 * A block that shows a video.
 */
public abstract class VideoBlock extends Block {

    public abstract String getVideoId();

    public abstract String getImageUrl();

    public abstract String getAudioStreamUrl();
}
