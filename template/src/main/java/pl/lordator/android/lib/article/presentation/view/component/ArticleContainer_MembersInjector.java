/*
 * Fills the fields of an ArticleContainer with its configuration, its renderers and its meta
 * renderer factory, taking each value from a javax.inject Provider. The fourteen providers are
 * handed in once, through the constructor or create, in a fixed order, and kept for the life of
 * the injector. Each injectMembers call asks every provider for a value and writes it straight
 * into the matching container field through one of the static inject methods. Those methods need
 * the fields to be reachable from this package. Nothing is validated or cached here, so a
 * container receives whatever its providers return at that moment.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.block.SponsoringBannerRenderer;
import pl.lordator.android.lib.article.presentation.view.component.comment.CommentButtonViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.header.HeaderViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.android.lib.article.presentation.view.component.recommended.RecommendedSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.social.SocialBarRenderer;
import pl.lordator.android.lib.article.presentation.view.component.tags.TagsViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechRenderer;

/**
 * Implements Dagger's MembersInjector, so a component can fill an ArticleContainer that already
 * exists instead of constructing one. One injector can fill any number of containers, and each
 * call works only on the instance it is given.
 */
public final class ArticleContainer_MembersInjector implements MembersInjector<ArticleContainer> {
  /**
   * Providers are kept rather than values, so get() runs again on every injection. Whether two
   * containers share one renderer depends on how each provider is bound, not on this class.
   */
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  private final Provider<HeaderViewRenderer> headerViewRendererProvider;

  private final Provider<BlockViewRenderer> blockViewRendererProvider;

  private final Provider<VideoBlocksRenderer> videoBlocksRendererProvider;

  private final Provider<TextToSpeechRenderer> textToSpeechRendererProvider;

  private final Provider<SocialBarRenderer> socialBarRendererProvider;

  private final Provider<SponsoringBannerRenderer> sponsoringBannerRendererProvider;

  private final Provider<AdvertisementRenderer> advertisementRendererProvider;

  private final Provider<CommentButtonViewRenderer> commentSectionViewRendererProvider;

  private final Provider<RelatedSectionViewRenderer> relatedSectionViewRendererProvider;

  private final Provider<RecommendedSectionViewRenderer> recommendedSectionViewRendererProvider;

  private final Provider<CustomSectionViewRenderer> customSectionViewRendererProvider;

  private final Provider<TagsViewRenderer> tagsViewRendererProvider;

  /**
   * When this is bound to MetaRendererFactory.EMPTY, every createMetaRenderer call on the injected
   * factory returns MetaRenderer.EMPTY.
   */
  private final Provider<MetaRendererFactory> metaRendererFactoryProvider;

  /**
   * Stores the providers as given, with no null check. A null provider fails only later, with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public ArticleContainer_MembersInjector(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<HeaderViewRenderer> headerViewRendererProvider,
      Provider<BlockViewRenderer> blockViewRendererProvider,
      Provider<VideoBlocksRenderer> videoBlocksRendererProvider,
      Provider<TextToSpeechRenderer> textToSpeechRendererProvider,
      Provider<SocialBarRenderer> socialBarRendererProvider,
      Provider<SponsoringBannerRenderer> sponsoringBannerRendererProvider,
      Provider<AdvertisementRenderer> advertisementRendererProvider,
      Provider<CommentButtonViewRenderer> commentSectionViewRendererProvider,
      Provider<RelatedSectionViewRenderer> relatedSectionViewRendererProvider,
      Provider<RecommendedSectionViewRenderer> recommendedSectionViewRendererProvider,
      Provider<CustomSectionViewRenderer> customSectionViewRendererProvider,
      Provider<TagsViewRenderer> tagsViewRendererProvider,
      Provider<MetaRendererFactory> metaRendererFactoryProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.headerViewRendererProvider = headerViewRendererProvider;
    this.blockViewRendererProvider = blockViewRendererProvider;
    this.videoBlocksRendererProvider = videoBlocksRendererProvider;
    this.textToSpeechRendererProvider = textToSpeechRendererProvider;
    this.socialBarRendererProvider = socialBarRendererProvider;
    this.sponsoringBannerRendererProvider = sponsoringBannerRendererProvider;
    this.advertisementRendererProvider = advertisementRendererProvider;
    this.commentSectionViewRendererProvider = commentSectionViewRendererProvider;
    this.relatedSectionViewRendererProvider = relatedSectionViewRendererProvider;
    this.recommendedSectionViewRendererProvider = recommendedSectionViewRendererProvider;
    this.customSectionViewRendererProvider = customSectionViewRendererProvider;
    this.tagsViewRendererProvider = tagsViewRendererProvider;
    this.metaRendererFactoryProvider = metaRendererFactoryProvider;
  }

  /**
   * Static factory with the same parameters, in the same order, as the constructor. It returns the
   * injector typed as MembersInjector<ArticleContainer>, so callers depend only on that interface.
   * Each parameter has a distinct Provider type, so passing the arguments in the wrong order does
   * not compile.
   */
  public static MembersInjector<ArticleContainer> create(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<HeaderViewRenderer> headerViewRendererProvider,
      Provider<BlockViewRenderer> blockViewRendererProvider,
      Provider<VideoBlocksRenderer> videoBlocksRendererProvider,
      Provider<TextToSpeechRenderer> textToSpeechRendererProvider,
      Provider<SocialBarRenderer> socialBarRendererProvider,
      Provider<SponsoringBannerRenderer> sponsoringBannerRendererProvider,
      Provider<AdvertisementRenderer> advertisementRendererProvider,
      Provider<CommentButtonViewRenderer> commentSectionViewRendererProvider,
      Provider<RelatedSectionViewRenderer> relatedSectionViewRendererProvider,
      Provider<RecommendedSectionViewRenderer> recommendedSectionViewRendererProvider,
      Provider<CustomSectionViewRenderer> customSectionViewRendererProvider,
      Provider<TagsViewRenderer> tagsViewRendererProvider,
      Provider<MetaRendererFactory> metaRendererFactoryProvider) {
    // Builds a new injector on every call, with nothing cached, so two calls give two independent
    // injectors over the same providers.
    return new ArticleContainer_MembersInjector(articleConfigurationProvider, headerViewRendererProvider, blockViewRendererProvider, videoBlocksRendererProvider, textToSpeechRendererProvider, socialBarRendererProvider, sponsoringBannerRendererProvider, advertisementRendererProvider, commentSectionViewRendererProvider, relatedSectionViewRendererProvider, recommendedSectionViewRendererProvider, customSectionViewRendererProvider, tagsViewRendererProvider, metaRendererFactoryProvider);
  }

  /**
   * Each static inject method assigns one field directly and does not check the value, so a null
   * argument leaves that field null. These methods let a caller set a single dependency without
   * any provider.
   */
  public static void injectAdvertisementRenderer(ArticleContainer instance,
      AdvertisementRenderer advertisementRenderer) {
    instance.advertisementRenderer = advertisementRenderer;
  }

  public static void injectArticleConfiguration(ArticleContainer instance,
      ArticleConfiguration articleConfiguration) {
    instance.articleConfiguration = articleConfiguration;
  }

  public static void injectBlockViewRenderer(ArticleContainer instance,
      BlockViewRenderer blockViewRenderer) {
    instance.blockViewRenderer = blockViewRenderer;
  }

  public static void injectCommentSectionViewRenderer(ArticleContainer instance,
      CommentButtonViewRenderer commentSectionViewRenderer) {
    instance.commentSectionViewRenderer = commentSectionViewRenderer;
  }

  public static void injectCustomSectionViewRenderer(ArticleContainer instance,
      CustomSectionViewRenderer customSectionViewRenderer) {
    instance.customSectionViewRenderer = customSectionViewRenderer;
  }

  public static void injectHeaderViewRenderer(ArticleContainer instance,
      HeaderViewRenderer headerViewRenderer) {
    instance.headerViewRenderer = headerViewRenderer;
  }

  public static void injectMetaRendererFactory(ArticleContainer instance,
      MetaRendererFactory metaRendererFactory) {
    instance.metaRendererFactory = metaRendererFactory;
  }

  public static void injectRecommendedSectionViewRenderer(ArticleContainer instance,
      RecommendedSectionViewRenderer recommendedSectionViewRenderer) {
    instance.recommendedSectionViewRenderer = recommendedSectionViewRenderer;
  }

  public static void injectRelatedSectionViewRenderer(ArticleContainer instance,
      RelatedSectionViewRenderer relatedSectionViewRenderer) {
    instance.relatedSectionViewRenderer = relatedSectionViewRenderer;
  }

  public static void injectSocialBarRenderer(ArticleContainer instance,
      SocialBarRenderer socialBarRenderer) {
    instance.socialBarRenderer = socialBarRenderer;
  }

  public static void injectSponsoringBannerRenderer(ArticleContainer instance,
      SponsoringBannerRenderer sponsoringBannerRenderer) {
    instance.sponsoringBannerRenderer = sponsoringBannerRenderer;
  }

  public static void injectTagsViewRenderer(ArticleContainer instance,
      TagsViewRenderer tagsViewRenderer) {
    instance.tagsViewRenderer = tagsViewRenderer;
  }

  public static void injectTextToSpeechRenderer(ArticleContainer instance,
      TextToSpeechRenderer textToSpeechRenderer) {
    instance.textToSpeechRenderer = textToSpeechRenderer;
  }

  public static void injectVideoBlocksRenderer(ArticleContainer instance,
      VideoBlocksRenderer videoBlocksRenderer) {
    instance.videoBlocksRenderer = videoBlocksRenderer;
  }

  /**
   * Fills all fourteen fields of the given instance in one pass, calling get() once on each
   * provider. If a provider throws, the pass stops: the fields before it are already set and the
   * fields after it keep their previous values.
   */
  @Override
  public void injectMembers(ArticleContainer instance) {
    // The configuration is written first and the meta renderer factory last. Each step only
    // assigns a field, so the order matters only for which fields are already filled when a
    // provider fails.
    injectArticleConfiguration(instance, articleConfigurationProvider.get());
    injectHeaderViewRenderer(instance, headerViewRendererProvider.get());
    injectBlockViewRenderer(instance, blockViewRendererProvider.get());
    injectVideoBlocksRenderer(instance, videoBlocksRendererProvider.get());
    injectTextToSpeechRenderer(instance, textToSpeechRendererProvider.get());
    injectSocialBarRenderer(instance, socialBarRendererProvider.get());
    injectSponsoringBannerRenderer(instance, sponsoringBannerRendererProvider.get());
    injectAdvertisementRenderer(instance, advertisementRendererProvider.get());
    injectCommentSectionViewRenderer(instance, commentSectionViewRendererProvider.get());
    injectRelatedSectionViewRenderer(instance, relatedSectionViewRendererProvider.get());
    injectRecommendedSectionViewRenderer(instance, recommendedSectionViewRendererProvider.get());
    injectCustomSectionViewRenderer(instance, customSectionViewRendererProvider.get());
    injectTagsViewRenderer(instance, tagsViewRendererProvider.get());
    injectMetaRendererFactory(instance, metaRendererFactoryProvider.get());
  }
}
