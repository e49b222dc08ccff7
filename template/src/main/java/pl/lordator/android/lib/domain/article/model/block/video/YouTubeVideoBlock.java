/*
 * Video block with the same fields as the Mvp video block: a required video id and optional image
 * and audio stream URLs. Having no setters, the non-final URL fields are set only through the
 * builder or the all-args constructor.
 */
package pl.lordator.android.lib.domain.article.model.block.video;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@ToString
@AllArgsConstructor
public class YouTubeVideoBlock extends VideoBlock {

    @NonNull
    private final String videoId;

    @Nullable
    @Getter
    private String imageUrl;

    @Nullable
    @Getter
    private String audioStreamUrl;

    @Override
    public int getType() {
        return 8;
    }

    @NonNull
    @Override
    public String getVideoId() {
        return videoId;
    }
}
