/*
 * Callbacks that item views use to report user actions from news lists and news details. These
 * cover news and related clicks, opening URLs, sharing, tags, gallery images, comments, locked
 * embeds, livestream closing and video progress. Every method has an empty default body, so a
 * screen implements only the callbacks its items can fire, and the others do nothing.
 */
package cubes.blic.screens.common.rv;

import cubes.blic.common.analytics.SocialShareType;
import cubes.blic.data.source.remote.networking.model.NewsDetailsApi;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.domain.news_details.model.blocks.EmbedBlock;
import cubes.blic.domain.news_details.model.blocks.ImageBlock;
import cubes.blic.screens.news_details.rv.items.blocks.DetailJWPlayerBlockItemView;

public interface RvListener {

    default void onNewsClick(NewsListItem newsItem) {
    }

    default void openRelated(String id, NewsListItem newsListItem) {
    }

    default void openUrl(String url) {
    }

    default void openUrlExternal(String url) {
    }

    default void scrollToGalleryImages() {
    }

    default void onLeaveCommentClick() {
    }

    default void openComments() {
    }

    default void onTagClick(NewsDetailsApi.TagApi tag) {
    }

    default void onGalleryImageClick(ImageBlock imageBlock) {
    }

    default void shareUrl(String url) {
    }

    default void showBlurredContent() {
    }

    default void openRelatedLink(String url) {
    }

    default void onShareClick(String url) {
    }

    default void onSocialShareClick(SocialShareType socialShareType, String url) {
    }

    default void onShowLockedEmbedContent(EmbedBlock.Type type) {
    }

    default void openImage(String imageUrl) {
    }

    default void onAllLatestClick() {
    }

    /**
     * Reports the kind of video event, its value as a string and the id of the player that raised
     * it.
     */
    default void onSendVideoProgressEvent(DetailJWPlayerBlockItemView.VideoProgressEvent eventType, String eventValue, String playerId) {
    }

    default void onCloseTVLivestreamClick() {
    }
}
