/*
 * Builds the ArticleConfiguration that the article module consumes by combining injected app,
 * advertisement, analytics, view and remote settings with repositories, executors and delegates.
 * Most dependencies arrive through the constructor, but sneakPeekRepository and context are
 * injected into fields afterwards, so createArticleConfiguration must run only once injection has
 * finished. The private create helpers each build one sub-configuration, and the public method
 * calls them and adds flags read from the settings objects, two of them gated by remote
 * configuration. Ad availability is read from AdsManager during each build, so a configuration
 * reflects the ad state at the moment it was created.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
import pl.lordator.android.lib.apptemplate.paywall.delegate.ArticlePaidContentDelegate;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.configuration.SettingsProvider;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutorFactory;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionViewProvider;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public class ArticleConfigurationController {

	@NonNull
	private final ThreadExecutor threadExecutor;
	@NonNull
	private final PostExecutionThread postExecutionThread;
	@NonNull
	private final ImageUrlProvider imageUrlProvider;
	@NonNull
	private final OnetAnalytics onetAnalytics;
	@NonNull
	private final ArticleRepository articleRepository;
	@NonNull
	private final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
	@NonNull
	private final AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration;
	@NonNull
	private final AppTemplateAdvertisementConfiguration.Advertisement advertisement;
	@NonNull
	private final AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner;
	@NonNull
	private final AppTemplateAdvertisementConfiguration.Player player;
	@NonNull
	private final AppTemplateAnalyticsConfiguration.Gemius gemius;
	@NonNull
	private final AppTemplateViewConfiguration.Social social;
	@NonNull
	private final ViewOrderProvider viewOrderProvider;
	@NonNull
	private final ListStyle listStyle;
	@NonNull
	private final RelatedRepository relatedRepository;
	@NonNull
	private final MetaRendererFactory metaRendererFactory;
	@NonNull
	private final ArticleConfiguration.ArticleMapper articleMapper;
	@NonNull
	private final ArticleDateMapper articleDateMapper;
	@NonNull
	private final String versionName;
	@NonNull
	private final PrivacyWrapper privacyWrapper;
	@NonNull
	private final OkHttpClient okHttpClient;
	@NonNull
	private final RemoteConfiguration remoteConfiguration;
	@NonNull
	private final PaywallExecutorFactory paywallExecutorFactory;
	/**
	 * Public and non-final, unlike the constructor-only fields above; createPlayer reads its
	 * tenant id on every build.
	 */
	@NonNull
	public AppTemplateAnalyticsConfiguration.AppEventApi appEventApi;
	/**
	 * Handed unchanged to the article configuration as its paid content delegate.
	 */
	@NonNull
	public ArticlePaidContentDelegate articlePaidContentDelegate;
	/**
	 * May be null, and it is passed through as is, so the built configuration can carry no custom
	 * section provider.
	 */
	@Nullable
	private CustomSectionViewProvider customSectionViewProvider;

	/**
	 * Field injection runs after the constructor, so this stays null until injection completes;
	 * only createArticleConfiguration reads it.
	 */
	@Inject
	public SneakPeekRepository sneakPeekRepository;

	/**
	 * Read by createAdvertisement, so the same rule holds: build the configuration only after
	 * field injection.
	 */
	@Inject
	public Context context;

	@Inject
	public ArticleConfigurationController(@NonNull ThreadExecutor threadExecutor, @NonNull PostExecutionThread postExecutionThread,
		@NonNull ImageUrlProvider imageUrlProvider, @NonNull OnetAnalytics onetAnalytics,
		@NonNull ArticleRepository articleRepository, @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
		@NonNull AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration,
		@NonNull AppTemplateAdvertisementConfiguration.Advertisement advertisement, @NonNull AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner, @NonNull AppTemplateAdvertisementConfiguration.Player player,
		@NonNull AppTemplateAnalyticsConfiguration.Gemius gemius, @NonNull AppTemplateViewConfiguration.Social social,
		@NonNull ViewOrderProvider viewOrderProvider, @NonNull ListStyle listStyle,
		@NonNull RelatedRepository relatedRepository,
		@NonNull MetaRendererFactory metaRendererFactory, @NonNull ArticleConfiguration.ArticleMapper articleMapper,
		@NonNull ArticleDateMapper articleDateMapper,
		@Named("versionName") @NonNull String versionName, @NonNull PrivacyWrapper privacyWrapper,
		@NonNull OkHttpClient okHttpClient, @NonNull RemoteConfiguration remoteConfiguration,
		@NonNull PaywallExecutorFactory paywallExecutorFactory, @NonNull AppTemplateAnalyticsConfiguration.AppEventApi appEventApi,
		@NonNull ArticlePaidContentDelegate articlePaidContentDelegate,
		@Nullable CustomSectionViewProvider customSectionViewProvider) {
		this.threadExecutor = threadExecutor;
		this.postExecutionThread = postExecutionThread;
		this.imageUrlProvider = imageUrlProvider;
		this.onetAnalytics = onetAnalytics;
		this.articleRepository = articleRepository;
		this.appConfiguration = appConfiguration;
		this.pianoConfiguration = pianoConfiguration;
		this.advertisement = advertisement;
		this.sponsoringBanner = sponsoringBanner;
		this.player = player;
		this.gemius = gemius;
		this.social = social;
		this.viewOrderProvider = viewOrderProvider;
		this.listStyle = listStyle;
		this.relatedRepository = relatedRepository;
		this.metaRendererFactory = metaRendererFactory;
		this.articleMapper = articleMapper;
        this.articleDateMapper = articleDateMapper;
		this.versionName = versionName;
		this.privacyWrapper = privacyWrapper;
		this.okHttpClient = okHttpClient;
		this.remoteConfiguration = remoteConfiguration;
		this.paywallExecutorFactory = paywallExecutorFactory;
		this.appEventApi = appEventApi;
		this.articlePaidContentDelegate = articlePaidContentDelegate;

		// Stored even when null; no default provider is substituted.
		this.customSectionViewProvider = customSectionViewProvider;
	}

	/**
	 * Copies the detail banner settings from the advertisement configuration. adsEnabled comes
	 * from AdsManager at call time. relatedAdEnabled needs both the native ads flag and global
	 * ads, so native ads on with global ads off gives false.
	 */
	private ArticleConfiguration.Advertisement createAdvertisement() {
		return ArticleConfiguration.Advertisement.builder()
				.context(context)
				.adDfpId(advertisement.getDfpId())
				.site(advertisement.getSite())
				.lastSlotName(advertisement.getLastSlotName())
				.bannerSlot(advertisement.getDetailBannerSlot())
				.bannerSizes(advertisement.getDetailBannerSizes())
				.advertisementDetailProvider(advertisement.getAdvertisementDetailProvider())
				.dfpRequestDecorator(advertisement.getDfpRequestDecorator())
				.afterAdLoadDecorator(advertisement.getAfterAdLoadDecorator())
				.proxyAdLoader(advertisement.getProxyAdLoader())
				.adsEnabled(AdsManager.isAdsEnabled())
                .appVersion(advertisement.getAppVersion())
				.relatedAdEnabled(advertisement.isNativeAdsEnabled() && AdsManager.isAdsEnabled())
				.formatId(advertisement.getFormatId())
				.build();
	}

	/**
	 * The injected factory is used only when the Piano configuration is payable; otherwise this
	 * returns null and the article configuration gets no paywall executor factory.
	 */
	@Nullable
	private PaywallExecutorFactory createPaywallExecutorFactory() {
		return pianoConfiguration.isPayable() ? paywallExecutorFactory : null;
	}

	/**
	 * The five ad targeting values (dfpId, site, area, dfpSlot, dfpCmsId) are each null unless
	 * isAdsOnArticle is true, and the MVP header ad visibility follows the same flag. With it
	 * false, the player still gets its app id, Gemius identifiers and HTTP client but no ad
	 * targeting. The app version here is versionName, not the player configuration's value, and
	 * Gemius events and media stats are always switched on.
	 */
	private ArticleConfiguration.Player createPlayer() {
		return ArticleConfiguration.Player.builder()
				.dfpId(player.isAdsOnArticle() ? player.getDfpId() : null)
				.site(player.isAdsOnArticle() ? player.getSite() : null)
				.area(player.isAdsOnArticle() ? player.getArea() : null)
				.dfpSlot(player.isAdsOnArticle() ? player.getDfpSlot() : null)
				.dfpCmsId(player.isAdsOnArticle() ? player.getDfpCmsId() : null)
				.adsInMvpHeaderViewVisible(player.isAdsOnArticle())
				.tenantId(appEventApi.getTenantId())
				.appId(player.getAppId())
				.appVersion(versionName)
				.gemiusHost(gemius.getHost())
				.gemiusIdentifier(gemius.getStreamIdentifier())
				.gemiusPlayerId(gemius.getDetailPlayerId())
				.okHttpClient(okHttpClient)
				.adsEnabled(AdsManager.isAdsEnabled())
				.gemiusEventsEnabled(true)
				.mediaStatsEnabled(true)
				.build();
	}

	/**
	 * Maps the autoplay flag to an int setting, 1 when enabled and 0 otherwise. The lambda reads
	 * the flag each time it is called, not once when the provider is created.
	 */
	@NonNull
	private SettingsProvider createSettingsProvider() {
		return () -> {
			if (appConfiguration.isAutoplayEnabled()) {
				return 1;
			} else {
				return 0;
			}
		};
	}

	/**
	 * The site comes from the main advertisement configuration, while area and slot come from the
	 * sponsoring banner settings; the version is the injected versionName.
	 */
	private ArticleConfiguration.SponsoringBanner createSponsoringBanner() {
		return ArticleConfiguration.SponsoringBanner.builder()
				.site(advertisement.getSite())
				.area(sponsoringBanner.getArea())
				.slot(sponsoringBanner.getSlot())
				.version(versionName)
				.build();
	}

	/**
	 * Each call runs the helper methods again, so the sponsoring banner, player, advertisement and
	 * settings provider are rebuilt and pick up the current AdsManager and autoplay state.
	 * Comments are visible only when remote configuration does not disable the forum and the app
	 * enables comments: a disabled forum gives false whatever the app flag says. The paywall
	 * factory and the custom section provider may both be null in the result.
	 */
	@NonNull
	public ArticleConfiguration createArticleConfiguration() {
		// Several values are passed straight from the injected remote configuration (audio player
		// premium lock, countries with premium disabled) and are read only at build time, so a
		// later remote change needs a new configuration to take effect.
		return ArticleConfiguration.builder()
				.facebookAppId(social.getFacebookAppId())
				.logoAppName(appConfiguration.getLogoAppName())
				.threadExecutor(threadExecutor)
				.postExecutionThread(postExecutionThread)
				.imageUrlProvider(imageUrlProvider)
				.analytics(onetAnalytics)
				.darkThemeEnabled(appConfiguration.isDarkThemeEnabled())
				.sponsoringBanner(createSponsoringBanner())
				.player(createPlayer())
				.advertisement(createAdvertisement())
				.viewOrderProvider(viewOrderProvider)
				.listStyle(listStyle)
				.articleRepository(articleRepository)
				.settingsProvider(createSettingsProvider())
				.filterAuthors(appConfiguration.getFilterAuthors())
                .imageAuthorVisible(appConfiguration.isImageAuthorEnabled())
				.contentSourcesVisible(appConfiguration.isContentSourcesEnabled())
				.relatedRepository(relatedRepository)
				.metaRendererFactory(metaRendererFactory)
				.articleDateMapper(articleDateMapper)
				.articleMapper(articleMapper)
				.paywallExecutorFactory(createPaywallExecutorFactory())
				.commentsVisible(!remoteConfiguration.isForumDisabled() && appConfiguration.isCommentsEnabled())
				.socialBarWithComments(appConfiguration.isSocialBarWithComments())
				.commentsHoursToHide(appConfiguration.getCommentsHoursToHide())
				.audioPlayerLockedWithPaywall(remoteConfiguration.isAudioPlayerPremiumLock())
				.detailCacheMaxTimeInMinutes(appConfiguration.getDetailCacheMaxTimeInMinutes())
				.countriesPremiumIsDisabledIn(remoteConfiguration.getCountriesWithPremiumDisabled())
				.paidContentDelegate(articlePaidContentDelegate)
				.headerImageConfiguration(appConfiguration.getHeaderImageConfiguration())
				.paidIndicatorEnabled(appConfiguration.isPaidIndicatorEnabled())
				.recommendedListId(appConfiguration.getRecommendedListId())
				.customSectionViewProvider(customSectionViewProvider)
                .sneakPeekRepository(sneakPeekRepository)
                .adultViewEnable(appConfiguration.isAdultsViewEnabled())
				.build();
	}
}
