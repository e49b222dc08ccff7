/*
 * Contract between an article page's controller and its view. The controller pushes data, loading
 * and error states, related-news boxes, font size and lifecycle calls to the view. The view
 * reports user actions to registered Listener objects: clicks on news, tags, shares, images,
 * comments and links, plus player progress events.
 */
package cubes.blic.screens.news_details;

import cubes.blic.common.analytics.SocialShareType;
import cubes.blic.data.source.remote.networking.model.NewsDetailsApi;
import cubes.blic.domain.model.NewsBox;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.domain.news_details.model.NewsDetails;
import cubes.blic.domain.news_details.model.blocks.EmbedBlock;
import cubes.blic.domain.news_details.model.blocks.ImageBlock;
import cubes.blic.screens.common.views.ObservableViewMvc;
import cubes.blic.screens.news_details.font_size.FontSize;
import cubes.blic.screens.news_details.player.AudioProgressEvent;
import cubes.blic.screens.news_details.rv.items.blocks.DetailJWPlayerBlockItemView;

public interface NewsDetailsView extends ObservableViewMvc<NewsDetailsView.Listener> {

	/**
	 * Callbacks raised by the view. None of them has a default, so adding a method here forces
	 * every Listener implementation to provide it.
	 */
	interface Listener {
		void onNewsClick(NewsListItem newsListItem);
		void onMostReadNewsClick(NewsListItem newsListItem);
		void onRecommendedNewsClick(NewsListItem newsListItem);
		void onReadMoreNewsClick(NewsListItem newsListItem);
		void onTagClick(NewsDetailsApi.TagApi tagApi);
		void onSocialShareClick(SocialShareType type, String url);
		void onRefreshClick();
		void onShowBlurredContentClick();
		void onGalleryImageClick(ImageBlock imageBlock);
		void openImage(String src);
		void onShowLockedEmbedContent(EmbedBlock.Type type);
		void onLeaveCommentClick();
		void onPlayAudioClickLogIn();
		void onSendVideoProgressEvent(DetailJWPlayerBlockItemView.VideoProgressEvent videoProgressEvent, String videoSrc, String label);
		void onSendAudioProgressEvent(AudioProgressEvent audioProgressEvent);
		void onShareNewsClick(String url);
		void openRelatedLink(String uri);
		void openUrl(String uri);
		void openComments();
		void openUrlDaldetix(String url);

		void openUrlExternal(String url);
	}

	void showData(NewsDetails newsDetails, boolean isLoggedIn, boolean referredUser);
	void showErrorState();
	void showLoadingState();
	void clearBinding();
	void showMostRead(NewsBox mostRead);
	void showRecommended(NewsBox recommended);
	void showReadMore(NewsBox readMore);

	/**
	 * The hide methods do nothing by default, so an implementation may ignore them, and callers
	 * cannot rely on a section actually disappearing.
	 */
	default void hideRecommended() {
		// default empty implementation
	}

	default void hideMostRead() {
		// default empty implementation
	}

	default void hideReadMore() {
		// default empty implementation
	}

	void loadAds();

	/**
	 * Forwarded lifecycle calls rather than Android callbacks; the view depends on its owner to
	 * invoke them.
	 */
	void onResume();

	void onPause();

	void setFontSize(FontSize fontSize);
}
