/*
 * Runs the launch screen. After injection it waits for the privacy consent check, then binds the
 * presenter and either loads a splash ad or tells the presenter there is no ad. The presenter is
 * given this activity as its SplashView. goToNextStep starts a Branch session, and its
 * onInitFinished callback collects a detail to open from widget, push and deep-link data, with
 * each later source able to replace the earlier one. It then starts either the push onboarding
 * screen or MainActivity, with a detail screen stacked on top if there is one, and finishes
 * itself.
 */
package pl.lordator.android.lib.apptemplate.view.activity;


import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.TaskStackBuilder;
import androidx.core.splashscreen.SplashScreen;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONObject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ActivityStackBuilder;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.inapp.InAppMessaging;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.SplashView;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.ad.splash.SplashAdView;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import pl.lordator.android.lib.apptemplate.view.presenter.SplashPresenter;
import pl.lordator.android.lib.baseui.presenter.PresenterLifecycleBinder;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.splash.ad.internal.network.AdUrlBuilder;

public class SplashActivity extends AppCompatActivity implements SplashView, Branch.BranchReferralInitListener {

    /**
     * Tags the external link launch so onActivityResult can tell its return apart and continue to
     * the next step.
     */
    private static final int OPEN_URL_REQUEST_CODE = 1897;

    /**
     * Intent extra key set to true before each Branch session start so that Branch begins a fresh
     * session.
     */
    private static final String BRANCH_FORCE_NEW_SESSION = "branch_force_new_session";

    @Inject
    public SplashPresenter splashPresenter;
    @Inject
    public AppTemplateAdvertisementConfiguration.SplashBanner splashBanner;
    @Inject
    public AppTemplateAdvertisementConfiguration.Advertisement advertisement;
    @Inject
    public AppSettingsProvider appSettingsProvider;
    @Inject
    public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @Inject
    public OnetAnalytics onetAnalytics;
    @Inject
    public PrivacyWrapper privacyWrapper;
    @Inject
    @Named("versionName")
    public String versionName;
    @Inject
    public PushManager pushManager;
    @Inject
    public DeepLinkNavigator deepLinkNavigator;

    @Nullable
    private SplashAdView adView;
    /**
     * Detail to open after launch; filled in onInitFinished and read when choosing the next
     * screen. Null means no detail screen is stacked.
     */
    @Nullable
    private DetailsModel detailsModel;

    /**
     * Reads a detail passed under the "details" extra; when the extra is absent the field keeps
     * whatever the widget step set.
     */
    private void createDetailFormPush() {
        if (getIntent().hasExtra("details")) {
            detailsModel = (DetailsModel) getIntent().getSerializableExtra("details");
        }
    }

    /**
     * A Branch error is only logged, and the navigator is still initialised with whatever params
     * arrived, which may be null. If the link maps to a native detail it replaces any earlier
     * model; if the app was opened by Branch but the link can't be shown natively, the model is
     * cleared; otherwise it is left as is.
     */
    private void createDetailFromBranchIo(@Nullable final JSONObject referringParams, @Nullable BranchError error) {
        if (error != null) {
            L.e("BRANCH SDK %s", error.getMessage());
        }
        deepLinkNavigator.init(referringParams);
        if (deepLinkNavigator.canOpenNativeDetail()) {
            detailsModel = DetailsModel.builder().currentDetail(deepLinkNavigator.createDetailModel()).build();
        } else if (deepLinkNavigator.isOpenByBranch()) {
            detailsModel = null;
        }
    }

    /**
     * Reads a model passed under the "details_model" extra; it runs first in onInitFinished, so a
     * push extra on the same intent overwrites it.
     */
    private void createFromWidget() {
        if (getIntent().hasExtra("details_model")) {
            detailsModel = (DetailsModel) getIntent().getSerializableExtra("details_model");
        }
    }

    /**
     * Adds the no-animation flag to the given intent and returns that same object, so each screen
     * started from here opens without a transition.
     */
    private Intent decorateIntent(@NonNull Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return intent;
    }

    /**
     * Starts the Branch session that ends in onInitFinished. The force-new-session extra is
     * written to the current intent and set back so Branch sees it, and the intent data (a
     * deep-link URI, if any) is passed along.
     */
    @Override
    public void goToNextStep() {
        Intent intent = getIntent();
        intent.putExtra(BRANCH_FORCE_NEW_SESSION, true);
        setIntent(intent);
        Branch.sessionBuilder(this).withCallback(this).withData(getIntent().getData()).init();
    }

    /**
     * Any result from the link viewer moves on, whatever the result code; other request codes are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case OPEN_URL_REQUEST_CODE:
                goToNextStep();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The presenter is told before the default handling finishes the activity.
        splashPresenter.onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // installSplashScreen has to run before super.onCreate for the splash screen to take
        // effect.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        // Injection has to come first, because the next steps use injected fields.
        initializeComponent();
        InAppMessaging.INSTANCE.stopShowingMessages();
        // The presenter and ad only start once the consent check calls back into
        // resumeShowingContent.
        privacyWrapper.checkShowConsentForm(this, this::resumeShowingContent);
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.release();
        }
        super.onDestroy();
    }

    @Override
    public void onInitFinished(JSONObject referringParams, BranchError error) {
        createFromWidget();
        createDetailFormPush();
        createDetailFromBranchIo(referringParams, error);
        startNextActivity();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps the newest intent so a later goToNextStep and onInitFinished read its extras and
        // data instead of the launch intent's.
        setIntent(intent);
    }

    @Override
    public void onPartnerTextUpdate(@NonNull final String partnerText, @Nullable final String textColor) {
        // The ad layout is rendered on every call, even when there is no partner text to show.
        renderAdView();
        if (TextUtils.isEmpty(partnerText)) {
            return;
        }
        final TextView partnerTextView = (TextView) findViewById(R.id.splash_partner_text);
        partnerTextView.setText(partnerText);
        partnerTextView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(textColor)) {
            // A value that fails to parse leaves the text color as is.
            try {
                partnerTextView.setTextColor(Color.parseColor(textColor));
            } catch (IllegalArgumentException e) {
                L.e("Wrong color value in splash " + e);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tells Branch its session will be started by hand, which happens in goToNextStep, rather
        // than when the activity starts.
        Branch.expectDelayedSessionInitialization(true);
    }

    @Override
    public void openWebView(@Nullable final String url) {
        try {
            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), OPEN_URL_REQUEST_CODE);
        } catch (final ActivityNotFoundException e) {
            // No app can open the link, so the splash goes on as after the link is closed.
            goToNextStep();
        }
    }

    /**
     * Replaces the whole content view with the splash layout on each call and puts adView, at full
     * size, into an emptied container, so repeated calls don't stack views.
     */
    public void renderAdView() {
        setContentView(R.layout.activity_splash);
        final ViewGroup root = (ViewGroup) findViewById(R.id.splash_ad_container);
        root.removeAllViews();
        root.setVisibility(View.VISIBLE);
        root.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The presenter must be bound before the ad view is made, because the ad view reports to the
     * presenter.
     */
    public void resumeShowingContent() {
        initializePresenter();
        initializeAdView();
    }

    @Override
    public void showError(@NonNull Object errorType) {
    }

    /**
     * With the banner disabled, no ad view is made and the presenter is told at once that there is
     * no ad; adView then stays null. Otherwise the ad request URL is built from the site, area,
     * slot and app version, and the presenter listens to the ad view.
     */
    private void initializeAdView() {
        if (!splashBanner.isEnabled()) {
            splashPresenter.onAdViewEmpty();
            return;
        }
        adView = new SplashAdView(this);
        adView.setAdViewListener(splashPresenter);

        final AdUrlBuilder urlBuilder = new AdUrlBuilder(advertisement.getSite(), splashBanner.getArea(), versionName, getApplicationContext());
        urlBuilder.setSlot(splashBanner.getSlot());
        adView.initialize(urlBuilder);
    }

    private void initializeComponent() {
        Injector.obtain().component().inject(this);
    }

    /**
     * Binds the presenter to this activity's lifecycle, gives it this activity as its view and
     * then starts it.
     */
    private void initializePresenter() {
        PresenterLifecycleBinder presenterLifecycleBinder = new PresenterLifecycleBinder(this);
        presenterLifecycleBinder.attach(splashPresenter);
        splashPresenter.setView(this);
        splashPresenter.initialize();
    }

    /**
     * Decides whether to show push onboarding, with side effects. A configured push version above
     * the stored one is saved and the stored app version is cleared: with config 3 over stored 2,
     * 3 is stored. The fresh-install flag is read before setAppUpdate runs. Push registers when
     * enabled both in config and by the user. Onboarding is shown only on a fresh install where
     * push is enabled in config but not yet by the user.
     */
    private boolean isPushOnboardingToShow() {
        final int pushVersion = appConfiguration.getPushVersion();
        if (pushVersion > appSettingsProvider.getPushVersion()) {
            appSettingsProvider.setPushVersion(pushVersion);
            appSettingsProvider.cleanAppVersion();
        }
        final boolean shouldShowPushOnboarding = appSettingsProvider.isFreshInstall();
        appSettingsProvider.setAppUpdate();
        if (appConfiguration.isPushEnabled() && appSettingsProvider.isPushEnabled()) {
            pushManager.register();
        }
        return shouldShowPushOnboarding && appConfiguration.isPushEnabled() && !appSettingsProvider.isPushEnabled();
    }

    private void startMainActivity() {
        // MainActivity is added first so that it lies under any detail screen and is reached by
        // going back from it.
        ActivityStackBuilder stackBuilder = new ActivityStackBuilder();
        stackBuilder.addIntent(decorateIntent(MainActivity.createIntent(this)));
        if (detailsModel != null) {
            // A push detail opens in PushRedirectingActivity when it is set to open in an outside
            // browser. A push detail with a URL and type 1 opens by URL. Any other push or
            // non-push model opens DetailActivity with the whole model.
            if (detailsModel.isFromPush()) {
                if (appConfiguration.isPushOpenInOutsideBrowser()) {
                    DetailModel detailModel = detailsModel.getCurrentDetail();
                    stackBuilder.addIntent(decorateIntent(PushRedirectingActivity.createIntent(this, detailModel.getPushId(), detailModel.getTitle(), detailModel.getUrl())));
                } else if (detailsModel.getCurrentDetail() != null && detailsModel.getCurrentDetail().getUrl() != null && detailsModel.getCurrentDetail().getType() == 1) {
                    stackBuilder.addIntent(decorateIntent(DetailActivity.createIntent(this, detailsModel.getCurrentDetail().getUrl(), "pozostale")));
                } else {
                    stackBuilder.addIntent(decorateIntent(DetailActivity.createIntent(this, detailsModel, "pozostale")));
                }
            } else {
                stackBuilder.addIntent(decorateIntent(DetailActivity.createIntent(this, detailsModel, "pozostale")));
            }
        }
        stackBuilder.start(this);
        // The splash is finished so it does not stay in the back stack.
        finish();
    }

    private void startNextActivity() {
        // Onboarding is weighed only when there is no link data and no detail. Because of
        // short-circuiting, isPushOnboardingToShow and its side effects, push registration
        // included, run only in that case.
        if (getIntent().getData() == null && detailsModel == null && isPushOnboardingToShow()) {
            startPushOnboardingActivity();
        } else {
            startMainActivity();
        }
    }

    private void startPushOnboardingActivity() {
        // MainActivity is put below the onboarding screen, so leaving onboarding returns to the
        // main screen.
        TaskStackBuilder.create(this).addNextIntent(MainActivity.createIntent(this)).addNextIntent(PushOnboardingActivity.createIntent(this)).startActivities();
        finish();
    }
}
