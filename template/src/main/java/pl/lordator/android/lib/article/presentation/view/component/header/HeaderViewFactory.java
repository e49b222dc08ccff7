/*
 * Builds the concrete header view for a block type id and wires it with the shared HeaderCallback
 * and with settings from ArticleConfiguration. create maps id 10 to an image header, 11 to a
 * gallery, 8 to a video header and 16 to an embed; any other id gives null. Only the video header
 * is also registered with VideoBlocksRenderer. The embed's HTML use case is behind Lazy, so it is
 * built only when an embed header is first created. setNestedScrollView has to be called before a
 * gallery header is created, because the scroll view is read at that moment.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.Lazy;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.presentation.view.component.ArticleScrollView;
import pl.lordator.android.lib.article.presentation.view.component.callback.HeaderCallback;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.player.communication.NetworkInfo;

public class HeaderViewFactory {

  @NonNull
  private final Context context;

  @NonNull
  private final HeaderCallback headerCallback;

  @NonNull
  private final VideoBlocksRenderer videoBlocksRenderer;

  @NonNull
  private final ArticleConfiguration articleConfiguration;

  /**
   * Handed only to video header views.
   */
  @NonNull
  public NetworkInfo networkInfo;

  /**
   * Lazy delays building the use case until createEmbedHeaderView calls get.
   */
  @NonNull
  private final Lazy<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazy;

  /**
   * Assigned only through setNestedScrollView, not by the constructor.
   */
  @NonNull
  private ArticleScrollView nestedScrollView;

  @Inject
  public HeaderViewFactory(
      @NonNull Context context,
      @NonNull HeaderCallback headerCallback,
      @NonNull VideoBlocksRenderer videoBlocksRenderer,
      @NonNull ArticleConfiguration articleConfiguration,
      @NonNull NetworkInfo networkInfo,
      @NonNull Lazy<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazy
  ) {
    this.context = context;
    this.headerCallback = headerCallback;
    this.videoBlocksRenderer = videoBlocksRenderer;
    this.articleConfiguration = articleConfiguration;
    this.networkInfo = networkInfo;
    this.getEmbededHtmlUseCaseLazy = getEmbededHtmlUseCaseLazy;
  }

  /**
   * Callers must handle null, which is returned for any id other than 10, 11, 8 or 16.
   */
  @Nullable
  public HeaderView create(int blockTypeId) {
    switch (blockTypeId) {
      case 10:
        return createImageHeaderView();

      case 11:
        return createGalleryHeaderView();

      case 8:
        return createVideoHeaderView();

      case 16:
        return createEmbedHeaderView();
    }

    return null;
  }

  @NonNull
  private HeaderView createVideoHeaderView() {
    // The video header takes the most setup: audio-from-video options, the callback, player
    // settings, the analytics tracker and network info.
    MvpHeaderView headerView = new MvpHeaderView(context);
    headerView.setupAudioFromVideo(articleConfiguration.isAudioFromVideo(),
                                   articleConfiguration.isAudioFromVideoAlwaysVisible(), headerCallback,
                                   articleConfiguration.getAudioStreamFilter());
    headerView.setVideoCallback(headerCallback);
    headerView.setPlayerConfiguration(articleConfiguration.getPlayer());
    headerView.setTracker(articleConfiguration.getAnalytics().getTracker());
    headerView.setNetworkInfo(networkInfo);

    // The view is registered with the video renderer only after it is configured; no other header
    // type is registered there.
    videoBlocksRenderer.addVideoPlayerView(headerView);

    return headerView;
  }

  @NonNull
  private HeaderView createImageHeaderView() {
    ImageHeaderView imageHeaderView = new ImageHeaderView(context);
    imageHeaderView.setImageCallback(headerCallback);
    imageHeaderView.setHeaderTitleVisible(articleConfiguration.isHeaderTitleVisible());
    imageHeaderView.setCopyrightNoteVertical(articleConfiguration.isCopyrightNoteVertical());
    return imageHeaderView;
  }

  private HeaderView createEmbedHeaderView() {
    // The first get on this Lazy builds the use case, and later calls reuse that same instance.
    EmbedHeaderView embedHeaderView = new EmbedHeaderView(context, getEmbededHtmlUseCaseLazy.get());
    embedHeaderView.setAdvertisementConfiguration(articleConfiguration.getAdvertisement());
    embedHeaderView.setWebCallback(headerCallback);
    return embedHeaderView;
  }

  private HeaderView createGalleryHeaderView() {
    GalleryHeaderView galleryHeaderView = new GalleryHeaderView(context);
    galleryHeaderView.setGalleryCallback(headerCallback);
    // Passes the scroll view held at this moment; a later setNestedScrollView does not reach
    // galleries that were already built.
    galleryHeaderView.setNestedScrollView(nestedScrollView);
    return galleryHeaderView;
  }

  /**
   * Affects only gallery headers created after this call.
   */
  public void setNestedScrollView(@NonNull ArticleScrollView scrollView) {
    this.nestedScrollView = scrollView;
  }
}
