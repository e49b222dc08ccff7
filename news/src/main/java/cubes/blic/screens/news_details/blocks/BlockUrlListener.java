/*
 * Callbacks that blocks send upward to open, share or follow a related URL, or to show a locked
 * embed of a given type.
 */
package cubes.blic.screens.news_details.blocks;

import cubes.blic.domain.news_details.model.blocks.EmbedBlock;

public interface BlockUrlListener {
    void openUrl(String url);
    void shareUrl(String url);
    void openRelatedLink(String url);

    void onShowLockedEmbedContent(EmbedBlock.Type type);
}
