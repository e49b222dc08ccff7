/*
 * Collects paywall and login analytics, and holds article and paywall context in this one shared
 * instance so that later events can report it. Each tracking method sends one named event through
 * the injected tracker. Article context comes from onArticleChanged or from the two setters. The
 * template id comes from onPianoTemplateShown, and the product and term ids come from
 * onPurchaseButtonClicked, so later login-click, cancel, success and failure events report the
 * values left by those earlier calls. A new article id drops the template, product and term ids,
 * and clean drops everything. Plain login and register events carry no parameters.
 */
package pl.lordator.android.lib.apptemplate.internal.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.branch.referral.Branch;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.paywall.piano.PianoUri;
import pl.lordator.android.lib.paywall.subscription.SubscriptionResult;

@Singleton
public class PaywallAnalytics {
    private static final String EVENT_MENU_LOGIN_CLICK = "MENU_LOGIN_CLICK";
    private static final String EVENT_PIANO_LOGIN_CLICK = "PIANO_LOGIN_CLICK";
    private static final String VALUE_PAYMENT_METHOD_INAPP = "InApp";
    private static final String EVENT_LOGIN_REGISTER_CLICK = "LOGIN_REGISTER_CLICK";
    private static final String EVENT_LOGIN_SCREEN_SEEN = "LOGIN_SCREEN_SEEN";
    private static final String EVENT_LOGIN_SUCCESSFUL = "LOGIN_SUCCESSFUL";
    private static final String EVENT_LOGIN_UNSUCCESSFUL = "LOGIN_UNSUCCESSFUL";
    private static final String EVENT_PIANO_TEMPLATE_CLOSED = "PIANO_TEMPLATE_CLOSED";
    private static final String EVENT_PIANO_TEMPLATE_SHOWN = "PIANO_TEMPLATE_SHOWN";

    private static final String EVENT_PIANO_PURCHASE_BUTTON_TAPPED = "PIANO_PURCHASE_BUTTON_TAPPED";
    private static final String EVENT_PIANO_PURCHASE_CANCELLED = "PIANO_PURCHASE_CANCELLED";
    private static final String EVENT_PIANO_PURCHASE_SUCCESSFUL = "PIANO_PURCHASE_SUCCESSFUL";
    private static final String EVENT_PIANO_PURCHASE_UNSUCCESSFUL = "PIANO_PURCHASE_UNSUCCESSFUL";

    private static final String KEY_PAYMENT_METHOD = "PAYMENT_METHOD";
    private static final String KEY_DISPLAY_MODE = "DISPLAY_MODE";
    private static final String KEY_ARTICLE_URL = "ARTICLE_URL";
    /**
     * Template close always reports Modal, most other paywall events report Inline, and
     * onPianoTemplateShown reports whatever mode its caller passes.
     */
    public static final String VALUE_DISPLAY_MODE_INLINE = "Inline";
    public static final String VALUE_DISPLAY_MODE_MODAL = "Modal";
    public static final String VALUE_CATEGORY_LANDING_PAGE = "landingPage";
    private static final String KEY_TRANSACTION_ID = "TRANSACTION_ID";
    private static final String KEY_PRODUCT_ID = "PRODUCT_ID";
    private static final String KEY_TERM_ID = "TERM_ID";
    private static final String KEY_PACKAGE_TYPE = "PACKAGE_TYPE";

    @NonNull
    private final OnetAnalytics onetAnalytics;
    @Nullable
    private String categoryName;
    private static final String KEY_CATEGORY_NAME = "CATEGORY";
    /**
     * Article context, replaced together by onArticleChanged when the article id differs;
     * articleUrl and categoryName can also be set alone through their setters.
     */
    @Nullable
    private String articleId;
    @Nullable
    private String articleUrl;
    private static final String KEY_TEMPLATE_ID = "TEMPLATE_ID";
    /**
     * Id of the last paywall template shown, read from its URI in onPianoTemplateShown.
     */
    @Nullable
    private String templateId;
    /**
     * Product and term ids of the last purchase tap, read from its URI; they stay until another
     * tap, an article change or clean.
     */
    @Nullable
    private String productId;
    @Nullable
    private String termId;


    @Inject
    public PaywallAnalytics(@NonNull OnetAnalytics onetAnalytics) {
        this.onetAnalytics = onetAnalytics;
    }

    /**
     * Returns the category from the article's metadata, or null when the article has no metadata.
     */
    @Nullable
    private String getCategoryName(@NonNull ArticleModel articleModel) {
        if (articleModel.getMeta() != null) {
            return articleModel.getMeta().getCategoryName();
        }
        return null;
    }

    /**
     * Turns an ISO-8601 subscription period into a day-count label for PACKAGE_TYPE: "P3M" gives
     * "90 days", while null or any period not listed, such as "P2M" or "P12M", gives null.
     */
    @Nullable
    private String getPackageType(@Nullable String isoPeriod) {
        if (isoPeriod == null) {
            return null;
        }
        switch (isoPeriod) {
            case "P1W":
                return "7 days";
            case "P1M":
                return "30 days";
            case "P3M":
                return "90 days";
            case "P6M":
                return "180 days";
            case "P1Y":
                return "365 days";
            default:
                return null;
        }
    }

    /**
     * After this, articleId is null, so the next onArticleChanged always takes its article.
     */
    public void clean() {
        articleId = null;
        articleUrl = null;
        categoryName = null;
        templateId = null;
        productId = null;
        termId = null;
    }

    public void onArticleChanged(@NonNull ArticleModel articleModel) {
        // Passing the same article again keeps the template, product and term ids. A different id,
        // or no stored id, replaces the article fields and clears the rest. If the model's id is
        // null, articleId stays null and every later call resets again.
        if (articleId == null || !articleId.equals(articleModel.getId())) {
            articleId = articleModel.getId();
            articleUrl = articleModel.getArticleUrl();
            categoryName = getCategoryName(articleModel);
            templateId = null;
            productId = null;
            termId = null;
        }
    }

    public void onLoginScreenSeen() {
        onetAnalytics.trackEvent(Event.builder().name(EVENT_LOGIN_SCREEN_SEEN).build());
    }

    public void onLoginSuccessful() {
        onetAnalytics.trackEvent(Event.builder().name(EVENT_LOGIN_SUCCESSFUL).build());
    }

    public void onLoginUnsuccessful() {
        onetAnalytics.trackEvent(Event.builder().name(EVENT_LOGIN_UNSUCCESSFUL).build());
    }

    public void onMenuLoginClicked() {
        onetAnalytics.trackEvent(Event.builder().name(EVENT_MENU_LOGIN_CLICK).build());
    }

    /**
     * Includes any product and term ids left by an earlier purchase tap, along with the template
     * and article context.
     */
    public void onPianoLoginClicked() {
        onetAnalytics.trackEvent(Event.builder()
                .parameter(KEY_CATEGORY_NAME, categoryName)
                .parameter(KEY_TEMPLATE_ID, templateId)
                .parameter(KEY_DISPLAY_MODE, VALUE_DISPLAY_MODE_INLINE)
                .parameter(KEY_PRODUCT_ID, productId)
                .parameter(KEY_TERM_ID, termId)
                .parameter(KEY_ARTICLE_URL, articleUrl)
                .name(EVENT_PIANO_LOGIN_CLICK).build());
    }

    /**
     * Carries only the template and article context, with no product or term ids.
     */
    public void onPianoTemplateClose() {
        onetAnalytics.trackEvent(Event.builder()
                .parameter(KEY_CATEGORY_NAME, categoryName)
                .parameter(KEY_TEMPLATE_ID, templateId)
                .parameter(KEY_DISPLAY_MODE, VALUE_DISPLAY_MODE_MODAL)
                .parameter(KEY_ARTICLE_URL, articleUrl)
                .name(EVENT_PIANO_TEMPLATE_CLOSED).build());
    }

    /**
     * Stores the new template id before building the event, so this event and every later paywall
     * event carry it. The category argument is sent as DISPLAY_MODE, while CATEGORY still comes
     * from the article.
     */
    public void onPianoTemplateShown(@NonNull String pianoUri, @NonNull String category) {
        templateId = new PianoUri(pianoUri).getTemplateId();
        onetAnalytics.trackEvent(Event.builder()
                .parameter(KEY_CATEGORY_NAME, categoryName)
                .parameter(KEY_TEMPLATE_ID, templateId)
                .parameter(KEY_DISPLAY_MODE, category)
                .parameter(KEY_ARTICLE_URL, articleUrl)
                .name(EVENT_PIANO_TEMPLATE_SHOWN).build());
    }

    /**
     * Overwrites the product and term ids before tracking, so this tap and the later cancel,
     * success or failure events share the same ids.
     */
    public void onPurchaseButtonClicked(@NonNull String pianoUri) {
        PianoUri uri = new PianoUri(pianoUri);
        productId = uri.getProductId();
        termId = uri.getTermId();
        onetAnalytics.trackEvent(Event.builder()
                .parameter(KEY_CATEGORY_NAME, categoryName)
                .parameter(KEY_TEMPLATE_ID, templateId)
                .parameter(KEY_DISPLAY_MODE, VALUE_DISPLAY_MODE_INLINE)
                .parameter(KEY_ARTICLE_URL, articleUrl)
                .parameter(KEY_PRODUCT_ID, productId)
                .parameter(KEY_TERM_ID, termId)
                .name(EVENT_PIANO_PURCHASE_BUTTON_TAPPED).build());
    }

    public void onRegisterClick() {
        onetAnalytics.trackEvent(Event.builder().name(EVENT_LOGIN_REGISTER_CLICK).build());
    }

    /**
     * Uses the ids stored by the last purchase tap; if there was none since the last reset, they
     * are null.
     */
    public void purchaseCancelled() {
        onetAnalytics.trackEvent(Event.builder()
                .parameter(KEY_CATEGORY_NAME, categoryName)
                .parameter(KEY_TEMPLATE_ID, templateId)
                .parameter(KEY_DISPLAY_MODE, VALUE_DISPLAY_MODE_INLINE)
                .parameter(KEY_PRODUCT_ID, productId)
                .parameter(KEY_TERM_ID, termId)
                .parameter(KEY_ARTICLE_URL, articleUrl)
                .name(EVENT_PIANO_PURCHASE_CANCELLED).build());
    }

    /**
     * First logs a Branch SUBSCRIBE event, only when a Branch instance and its application context
     * exist. It then tracks the success with payment method InApp, the order id as transaction id
     * and the label from getPackageType.
     */
    public void purchaseSuccessful(@NonNull SubscriptionResult subscriptionResult) {
        if (Branch.getInstance() != null && Branch.getInstance().getApplicationContext() != null) {
            BranchEvent branchEvent = new BranchEvent(BRANCH_STANDARD_EVENT.SUBSCRIBE);
            branchEvent.logEvent(Branch.getInstance().getApplicationContext());
        }
        onetAnalytics.trackEvent(Event.builder()
                .parameter(KEY_CATEGORY_NAME, categoryName)
                .parameter(KEY_TEMPLATE_ID, templateId)
                .parameter(KEY_DISPLAY_MODE, VALUE_DISPLAY_MODE_INLINE)
                .parameter(KEY_PAYMENT_METHOD, VALUE_PAYMENT_METHOD_INAPP)
                .parameter(KEY_TRANSACTION_ID, subscriptionResult.getOrderId())
                .parameter(KEY_PRODUCT_ID, productId)
                .parameter(KEY_TERM_ID, termId)
                .parameter(KEY_PACKAGE_TYPE, getPackageType(subscriptionResult.getSubscriptionPeriod()))
                .parameter(KEY_ARTICLE_URL, articleUrl)
                .name(EVENT_PIANO_PURCHASE_SUCCESSFUL).build());
    }

    public void purchaseUnsuccessful() {
        onetAnalytics.trackEvent(Event.builder()
                .parameter(KEY_CATEGORY_NAME, categoryName)
                .parameter(KEY_TEMPLATE_ID, templateId)
                .parameter(KEY_DISPLAY_MODE, VALUE_DISPLAY_MODE_INLINE)
                .parameter(KEY_PRODUCT_ID, productId)
                .parameter(KEY_TERM_ID, termId)
                .parameter(KEY_ARTICLE_URL, articleUrl)
                .name(EVENT_PIANO_PURCHASE_UNSUCCESSFUL).build());
    }

    /**
     * Replaces only the URL and leaves articleId untouched, so the next onArticleChanged with a
     * different id overwrites this value.
     */
    public void setArticleUrl(@Nullable String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public void setCategoryName(@Nullable String categoryName) {
        this.categoryName = categoryName;
    }
}
