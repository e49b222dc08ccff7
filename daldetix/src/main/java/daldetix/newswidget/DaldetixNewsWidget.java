/*
 * Builds a vertical Android view that, once attached, fetches a widget description by id through a
 * Retrofit API and turns each box into a child view: text rows, big-picture articles, HTML in a
 * WebView, and bid-ad slots filled by Audience Network or Google Mobile Ads views.
 * setConfiguration should be called before attachment, since loadData reads mId and showData reads
 * the ad-enabled flags then. Bid-ad slots at or below the lazy offset start as empty placeholders,
 * which replacePlaceholdersWithAds swaps for ads once onScrollChanged allows it. Each ad callback
 * counts down numberOfAdsToLoad through sendReport, and the report of all bid-ad outcomes is
 * posted when the count reaches zero. Clicks and errors are reported separately, and exceptions
 * caught during setup, loading or the first render hide the widget and post an error report.
 */
package daldetix.newswidget;

import daldetix.newswidget.network.ReportData;
import daldetix.newswidget.network.ResponseWidgetData;
import daldetix.newswidget.network.WidgetApi;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DaldetixNewsWidget extends LinearLayoutCompat {

    /**
     * Preference key for the stored advertising id; checkDeviceId writes it and getDeviceId reads
     * it from the "daldetix_widget" preferences.
     */
    final String keyDeviceId = "deviceId";
    private Listener mListener;
    private WidgetApi mWidgetApi;
    private String mId;
    /**
     * Null until loadData gets a non-empty successful response; onScrollChanged, sendErrorReport
     * and onConfigurationChanged check for that null before using it.
     */
    private ResponseWidgetData mData;
    // The widget API's address; the system property daldetix.baseUrl points it elsewhere.
    private String mBaseUrl = System.getProperty("daldetix.baseUrl", "https://b.newsapi.example/");

    private Typeface boldTypeface;
    private Typeface regularTypeface;
    private Typeface italicTypeface;
    private Typeface boldItalicTypeface;
    private SharedPreferences mSharedPreferences;

    /**
     * Ad objects kept only so they can be destroyed later; onDetachedFromWindow destroys the first
     * two lists, and destroyRenderedAds destroys and clears all three.
     */
    private List<NativeBannerAd> mNativeBannerAds = new ArrayList<>();
    private List<AdView> mBannerAds = new ArrayList<>();
    private List<AdManagerAdView> mGoogleAds = new ArrayList<>();
    /**
     * Countdown set by showData to the number of bid-ad boxes and decremented on every sendReport
     * call; the report is posted only when it is exactly zero. Example: 3 bid ads give callbacks
     * that take it 3 to 2 to 1 to 0, and only the third call sends.
     */
    private int numberOfAdsToLoad;
    /**
     * When true, every child index is one more than its box index, because the header is child 0.
     */
    private boolean headerAdded = false;
    private boolean darkMode = false;
    /**
     * Window y position in pixels at or beyond which bid ads are deferred; loadData replaces the
     * default with the server's lazyad value, and 0 turns deferral off.
     */
    private int lazyAdOffset = 2000;
    /**
     * Set once ads have been requested, either directly in showData or by
     * replacePlaceholdersWithAds, so onScrollChanged does nothing after that.
     */
    private boolean loadAds = false;
    /**
     * Stops onAttachedToWindow from fetching again when the view is detached and reattached after
     * a successful load.
     */
    private boolean dataLoaded = false;
    /**
     * Both flags come from setConfiguration and stay false if it is never called, in which case
     * every bid ad gets its replacement view.
     */
    private boolean fbEnabled;
    private boolean googleAdsEnabled;


    /**
     * Initializes both ad SDKs for the application; call it once before any widget requests ads.
     */
    public static void init(Application application) {
        AudienceNetworkAds.initialize(application);
        MobileAds.initialize(application);
    }

    public DaldetixNewsWidget(Context context) {
        super(context);
        init();
    }

    public DaldetixNewsWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DaldetixNewsWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    /**
     * Shared by all three constructors: it reads or starts fetching the device id, builds the API
     * client, lays children out vertically and records the current night mode. Any failure hides
     * the widget and reports the error.
     */
    private void init() {
        try {
            checkDeviceId();
            mWidgetApi = getWidgetApi();
            setOrientation(VERTICAL);
            darkMode = isDarkThemeActive();
        } catch (Throwable e) {
            log("Exception: " + e.getMessage());
            e.printStackTrace();
            hideWidget();
            sendErrorReport(e.getMessage());
        }
    }

    private boolean isDarkThemeActive() {
        // Masks out the night bits of uiMode so that other mode flags do not affect the
        // comparison.
        return (getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // Fetches only on the first attach that happens before data has arrived.
            if (!dataLoaded) {
                loadData();
            }
        } catch (Throwable e) {
            log("Exception: " + e.getMessage());
            e.printStackTrace();
            hideWidget();
            sendErrorReport(e.getMessage());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the Audience Network objects are destroyed here, and the lists keep their entries.
        for (NativeBannerAd nativeBannerAd : mNativeBannerAds) {
            nativeBannerAd.destroy();
        }
        for (AdView adView : mBannerAds) {
            adView.destroy();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Rebuilds every child from scratch, so it is safe to call again after removeAllViews, as
     * onConfigurationChanged does. It first counts bid ads for the report countdown, pairs them
     * with replacement boxes, then adds the header, one view per recognized box and the footer in
     * order.
     */
    private void showData(ResponseWidgetData data) {
        removeAllViews();
        //number of ads to load, decrement on sendReport()
        List<ResponseWidgetData.Box> bidAds = new ArrayList<>();
        for (ResponseWidgetData.Box box : mData.box_data) {
            if (box.btype.equalsIgnoreCase("bidad")) {
                bidAds.add(box);
            }
        }
        // The count covers every bid-ad box, including those left as placeholders, so the report
        // waits for all of them.
        numberOfAdsToLoad = bidAds.size();
        log("numberOfAdsToLoad: " + numberOfAdsToLoad);


        // attach replacement boxes to the bid ads, in order
        List<ResponseWidgetData.Box> replacementBoxes = mData.replace_data;
        // The i-th bid ad gets the i-th replace_data entry. Example: 3 bid ads and 2 replacements
        // leave the third with none, and getReplacementView then gives it an empty View.
        for (int i = 0; i < bidAds.size(); i++) {
            if (replacementBoxes != null) {
                if (replacementBoxes.size() > i) {
                    ResponseWidgetData.Box replacementBox = replacementBoxes.get(i);
                    bidAds.get(i).adReplacement = replacementBox;
                }
            }
        }


        styleWidget(data.widget_style);
        if (data.header != null) {
            headerAdded = true;
            addView(getHeaderView(data.header));
        }
        // Distance of the widget's top from the window's top, read once while building; showData
        // compares it with lazyAdOffset to decide which ads to defer.
        int initialY = getInitialY();
        log("getInitialY: " + initialY);
        for (ResponseWidgetData.Box box : data.box_data) {
            switch (box.btype) {
                case "txtm":
                    addView(getTextTypeView(box));
                    break;
                case "txtv":
                    addView(getBigPictureTextTypeView(box));
                    break;
                case "html":
                    addView(getHtmlTypeView(box));
                    break;
                case "bidad":
                    // A bid ad with a null ad_type adds no view, and neither does an ad_type that
                    // neither starts with "fb" nor equals "ggl".
                    if (box.ad_type != null) {
                        // Example: with lazyAdOffset 2000, a widget at y=2400 gets a placeholder
                        // while one at y=500 requests its ads now; with lazyAdOffset 0 every ad is
                        // requested now.
                        if (lazyAdOffset != 0 && initialY >= lazyAdOffset) {
                            addView(adPlaceholderView());
                        } else {
                            loadAds = true;
                            if (box.ad_type.startsWith("fb")) {
                                // Ad boxes whose network is disabled show their replacement
                                // content instead, and no callback ever decrements the countdown
                                // for them.
                                if (fbEnabled) {
                                    addView(getFbAdView(box));
                                } else {
                                    addView(getReplacementView(box));
                                }
                            } else if (box.ad_type.equalsIgnoreCase("ggl")) {
                                if (googleAdsEnabled && box.pid != null) {
                                    addView(getGoogleAdView(box));
                                } else {
                                    addView(getReplacementView(box));
                                }
                            }
                        }
                    }
                    break;
            }
        }
        if (data.footer != null) {
            addView(getFooterView(data.footer));
        }

        // With Audience Network disabled, the countdown is forced to 1 so this sendReport call
        // drops it to 0 and posts the report at once with the ad state as it is now.
        if (!fbEnabled) {
            numberOfAdsToLoad = 1;
            sendReport();
        }

        invalidate();
    }

    /**
     * Uses window coordinates, so the value depends on where the widget sits when showData runs;
     * before layout this may be 0.
     */
    private int getInitialY() {
        int[] position = new int[2];
        getLocationInWindow(position);
        return position[1];
    }

    /**
     * An empty full-width frame that holds the ad's child index, so replacePlaceholdersWithAds can
     * later remove it at the same position.
     */
    private View adPlaceholderView() {
        Context context = getContext();
        FrameLayout frameLayout = new FrameLayout(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        frameLayout.setLayoutParams(layoutParams);
        return frameLayout;
    }

    /**
     * Stamps the start time, builds a medium-rectangle ad manager view for the box's pid and
     * starts loading it. Both callbacks set adLoaded and call sendReport, and a failure also swaps
     * the slot for the replacement content.
     */
    private View getGoogleAdView(ResponseWidgetData.Box box) {
        box.adLoadStart = System.currentTimeMillis();
        //Layout
        Context context = getContext();
        FrameLayout frameLayout = new FrameLayout(context);
        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setMargins(layoutParams1);
        frameLayout.setLayoutParams(layoutParams1);

        final AdManagerAdView googleAdView = new AdManagerAdView(context);
        // Tracked so destroyRenderedAds can destroy it; onDetachedFromWindow does not touch this
        // list.
        mGoogleAds.add(googleAdView);
        googleAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE);

        googleAdView.setAdUnitId(box.pid);
        log("Google PlacementId: " + box.pid);

        final com.google.android.gms.ads.AdListener adListener = new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                log("onAdLoaded google");
                box.adLoaded = true;
                // Load time in milliseconds, kept as a string for the report. Example: started at
                // 1000 and loaded at 1350 gives "350".
                box.rtime = String.valueOf(System.currentTimeMillis() - box.adLoadStart);
                sendReport();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                log("onAdFailedToLoad google: " + adError.toString());
                box.adLoaded = false;
                // The view is replaced before the report, so the report's replacementAdId matches
                // what is on screen.
                replaceAdWithTxt(box);
                sendReport();
            }
        };
        googleAdView.setAdListener(adListener);

        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

        // Start loading the ad in the background.
        googleAdView.loadAd(adRequest);
        frameLayout.addView(googleAdView);
        return frameLayout;
    }

    //Replacement view
    private View getReplacementView(ResponseWidgetData.Box box) {
        ResponseWidgetData.Box replacement = box.adReplacement;
        View view = new View(getContext());
        if (replacement != null) {
            log("Ads disabled, Add replacement with txt: " + replacement.tit);
            switch (replacement.btype) {
                case "txtm":
                    view = getTextTypeView(replacement);
                    break;
                case "txtv":
                    view = getBigPictureTextTypeView(replacement);
                    break;
                case "html":
                    view = getHtmlTypeView(replacement);
                    break;
            }
        }
        return view;
    }

    /**
     * Background comes from bg_dark or bg_col depending on darkMode, and pad is a comma list of
     * left, top, right and bottom in dp. Example: "8,4,8,4" pads by dp 8, 4, 8 and 4, while
     * missing or non-numeric entries become 0. Color.parseColor throws on an unparsable color,
     * which the caller's catch turns into a hidden widget.
     */
    private void styleWidget(ResponseWidgetData.WidgetStyle widgetStyle) {
        setBackgroundColor(Color.parseColor(darkMode ? widgetStyle.bg_dark : widgetStyle.bg_col));
        String[] padding = widgetStyle.pad.split(",");
        setPadding(dpToPx(getValueFromAt(padding, 0)),
                dpToPx(getValueFromAt(padding, 1)),
                dpToPx(getValueFromAt(padding, 2)),
                dpToPx(getValueFromAt(padding, 3)));
    }

    //HTML TYPE COMPACT
    private View getHtmlTypeView(ResponseWidgetData.Box box) {
        Context context = getContext();
        LinearLayoutCompat layoutCompat = new LinearLayoutCompat(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setMargins(layoutParams);

        layoutCompat.setLayoutParams(layoutParams);

        WebView webView = new WebView(context);
        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        webView.setLayoutParams(layoutParams1);
        layoutCompat.addView(webView);

        //configure webview
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                log("shouldOverrideUrlLoading: " + url);
                // Only logs the URL; the default decision of WebViewClient still applies.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are turned on so that scripted HTML boxes can run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // setForceDark exists only from API 29, so older devices keep the page's own colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            webSettings.setForceDark(darkMode ? WebSettings.FORCE_DARK_ON : WebSettings.FORCE_DARK_OFF);
        }
        webView.loadDataWithBaseURL(mBaseUrl, box.html, "text/html; charset=utf-8", "UTF-8", null);
        return layoutCompat;
    }

    /**
     * Every box type and ad container uses the news article margins, given as a
     * "left,top,right,bottom" dp list parsed the same way as padding.
     */
    private void setMargins(LayoutParams layoutParams) {
        String[] margin = mData.news_articles_style.mar.split(",");
        layoutParams.setMargins(dpToPx(getValueFromAt(margin, 0)),
                dpToPx(getValueFromAt(margin, 1)),
                dpToPx(getValueFromAt(margin, 2)),
                dpToPx(getValueFromAt(margin, 3)));
    }

    //FBBanner & FBNative
    private View getFbAdView(ResponseWidgetData.Box box) {
        box.adLoadStart = System.currentTimeMillis();
        //root view
        Context context = getContext();
        final LinearLayoutCompat root = new LinearLayoutCompat(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setMargins(layoutParams);
        root.setLayoutParams(layoutParams);
        // Ad view
        if (box.ad_type.equalsIgnoreCase("fbn")) {
            loadFbNative(box, root);
        } else if (box.ad_type.equalsIgnoreCase("fbb")) {
            loadFbBanner(box, root);
        }
        return root;
    }

    private void loadFbBanner(final ResponseWidgetData.Box box, LinearLayoutCompat root) {
        // A 250-high rectangle banner placed in the container before loading starts, so the slot
        // takes its space right away.
        final AdView adView = new AdView(root.getContext(), box.pid, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
        root.addView(adView);
        mBannerAds.add(adView);
        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                log("FbBanner onError " + adError.getErrorMessage());
                // Replaces the slot first and then reports with adLoaded false.
                replaceAdWithTxt(box);
                box.adLoaded = false;
                sendReport();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                log("FbBanner onAdLoaded");
                box.adLoaded = true;
                box.rtime = String.valueOf(System.currentTimeMillis() - box.adLoadStart);
                sendReport();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        log("load FbBanner");
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
    }

    /**
     * The native banner has no view until it loads. On success it is rendered at 120 height into
     * the container, and on error the whole slot is swapped for replacement content.
     */
    private void loadFbNative(final ResponseWidgetData.Box box, final LinearLayoutCompat root) {
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(getContext(), box.pid);
        mNativeBannerAds.add(nativeBannerAd);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }


            @Override
            public void onError(Ad ad, AdError adError) {
                log("NativeAdListener onError: " + adError.getErrorMessage());
                box.adLoaded = false;
                replaceAdWithTxt(box);
                sendReport();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                log("NativeAdListener onAdLoaded");
                box.adLoaded = true;
                box.rtime = String.valueOf(System.currentTimeMillis() - box.adLoadStart);
                // The report goes out before rendering, so a render failure does not block the
                // countdown.
                sendReport();
                // Render the Native Ad View
                View adView = NativeBannerAdView.render(getContext(), nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120);
                root.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    //Replace ad view with txt view
    private void replaceAdWithTxt(ResponseWidgetData.Box box) {
        int index = mData.box_data.indexOf(box);
        if (headerAdded) {
            // The header is child 0, so every box's child index is shifted by one.
            index++;
        }
        removeViewAt(index);
        ResponseWidgetData.Box replacement = box.adReplacement;
        if (replacement != null) {
            log("Replce ad with txt: " + replacement.tit);
        }
        // getReplacementView always gives one view, so the slot stays filled.
        addView(getReplacementView(box), index);
    }

    //TXT TYPE COMPACT
    private View getTextTypeView(ResponseWidgetData.Box box) {
        ResponseWidgetData.NewsArticleStyle articleStyle = mData.news_articles_style;

        Context context = getContext();
        LinearLayoutCompat linearLayout = new LinearLayoutCompat(context);
        linearLayout.setBackgroundColor(Color.parseColor(darkMode ? articleStyle.bg_dark : articleStyle.bg_col));

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setMargins(layoutParams);

        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        ImageView imageView = new ImageView(context);
        // Image size is fixed in dp and converted to pixels for this screen's density.
        LayoutParams layoutParams2 = new LayoutParams(dpToPx(140), dpToPx(100));
        imageView.setLayoutParams(layoutParams2);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        linearLayout.addView(imageView);
        loadImage(imageView, box.img);

        TextView textView = new TextView(context);
        String[] padding = articleStyle.pad.split(",");
        textView.setPadding(dpToPx(getValueFromAt(padding, 0)),
                dpToPx(getValueFromAt(padding, 1)),
                dpToPx(getValueFromAt(padding, 2)),
                dpToPx(getValueFromAt(padding, 3)));

        LayoutParams layoutParams3 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(layoutParams3);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, articleStyle.tx_sz);
        textView.setMaxLines(5);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        linearLayout.addView(textView);
        textView.setTextColor(Color.parseColor(darkMode ? articleStyle.tx_dark : articleStyle.tx_col));
        // tit is read as HTML, so markup in it is rendered rather than shown as text.
        textView.setText(Html.fromHtml(box.tit));
        //set text style
        setTextStyle(textView, articleStyle.tx_ty);
        linearLayout.setOnClickListener(v -> onBoxClick(box));
        return linearLayout;
    }

    //BIG PICTURE & TXT TYPE
    private View getBigPictureTextTypeView(ResponseWidgetData.Box box) {
        ResponseWidgetData.BigNewsArticleStyle bigStyle = mData.big_news_articles_style;

        Context context = getContext();
        LinearLayoutCompat linearLayout = new LinearLayoutCompat(context);
        linearLayout.setBackgroundColor(Color.parseColor(darkMode ? bigStyle.bg_dark : bigStyle.bg_col));

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setMargins(layoutParams);

        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        ImageView imageView = new ImageView(context);
        LayoutParams layoutParams2 = new LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(200));
        imageView.setLayoutParams(layoutParams2);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        linearLayout.addView(imageView);
        loadImage(imageView, box.img);

        TextView textView = new TextView(context);
        String[] padding = bigStyle.pad.split(",");
        textView.setPadding(dpToPx(getValueFromAt(padding, 0)),
                dpToPx(getValueFromAt(padding, 1)),
                dpToPx(getValueFromAt(padding, 2)),
                dpToPx(getValueFromAt(padding, 3)));

        LayoutParams layoutParams3 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(layoutParams3);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, bigStyle.tx_sz);
        textView.setMaxLines(5);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.parseColor(darkMode ? bigStyle.tx_dark : bigStyle.tx_col));
        textView.setText(Html.fromHtml(box.tit));
        //set text style
        setTextStyle(textView, bigStyle.tx_ty);
        linearLayout.addView(textView);

        linearLayout.setOnClickListener(v -> {
            onBoxClick(box);
        });

        return linearLayout;
    }

    /**
     * Opens the article and reports the click only when a listener is set; without one, a tap does
     * nothing and is not reported.
     */
    private void onBoxClick(ResponseWidgetData.Box box) {
        if (mListener != null) {
            mListener.openNewsArticle(box.url);

            sendClickReport(box);
        }
    }

    //HEADER
    private View getHeaderView(ResponseWidgetData.Header header) {
        Context context = getContext();
        TextView textView = new TextView(context);

        textView.setBackgroundColor(Color.parseColor(darkMode ? header.bg_dark : header.bg_col));
        String[] padding = header.pad.split(",");
        textView.setPadding(
                dpToPx(getValueFromAt(padding, 0)),
                dpToPx(getValueFromAt(padding, 1)),
                dpToPx(getValueFromAt(padding, 2)),
                dpToPx(getValueFromAt(padding, 3)));

        //margins
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        String[] margin = header.mar.split(",");
        layoutParams.setMargins(
                dpToPx(getValueFromAt(margin, 0)),
                dpToPx(getValueFromAt(margin, 1)),
                dpToPx(getValueFromAt(margin, 2)),
                dpToPx(getValueFromAt(margin, 3)));

        textView.setLayoutParams(layoutParams);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, header.tx_sz);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.parseColor(darkMode ? header.tx_dark : header.tx_col));
        textView.setText(header.tx);
        setTextStyle(textView, header.tx_ty);
        return textView;
    }

    /**
     * Maps "bold", "bold_italic" and "italic" to the configured typeface, or to the view's current
     * typeface with that style when none was configured; any other value gets the regular style. A
     * null style throws NullPointerException, because a Java switch on a null String does so.
     */
    private void setTextStyle(TextView textView, String style) {
        switch (style) {
            case "bold":
                if (boldTypeface != null) {
                    textView.setTypeface(boldTypeface);
                } else {
                    textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                }
                break;
            case "bold_italic":
                if (boldItalicTypeface != null) {
                    textView.setTypeface(boldItalicTypeface);
                } else {
                    textView.setTypeface(textView.getTypeface(), Typeface.BOLD_ITALIC);
                }
                break;
            case "italic":
                if (italicTypeface != null) {
                    textView.setTypeface(italicTypeface);
                } else {
                    textView.setTypeface(textView.getTypeface(), Typeface.ITALIC);
                }
                break;
            default:
                if (regularTypeface != null) {
                    textView.setTypeface(regularTypeface);
                } else {
                    textView.setTypeface(textView.getTypeface(), Typeface.NORMAL);
                }

        }


    }

    /**
     * Parses the trimmed entry at the given index and falls back to 0 when the index is out of
     * range or the text is not an integer. Example: for {"8", " 4"}, index 1 gives 4 and index 2
     * gives 0.
     */
    private int getValueFromAt(String[] array, int at) {
        int value = 0;
        try {
            value = Integer.parseInt(array[at].trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    //FOOTER
    private View getFooterView(ResponseWidgetData.Footer footer) {
        Context context = getContext();
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setGravity(Gravity.END);
        linearLayout.setBackgroundColor(Color.parseColor(darkMode ? footer.bg_dark : footer.bg_col));
        if (footer.logo_url != null) {
            linearLayout.setOnClickListener(view -> {
                try {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(footer.logo_url)));
                } catch (Exception ignored) {
                }
            });
        }
        String[] padding = footer.pad.split(",");
        linearLayout.setPadding(
                dpToPx(getValueFromAt(padding, 0)),
                dpToPx(getValueFromAt(padding, 1)),
                dpToPx(getValueFromAt(padding, 2)),
                dpToPx(getValueFromAt(padding, 3)));

        //margins
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;

        String[] margin = footer.mar.split(",");
        layoutParams.setMargins(
                dpToPx(getValueFromAt(margin, 0)),
                dpToPx(getValueFromAt(margin, 1)),
                dpToPx(getValueFromAt(margin, 2)),
                dpToPx(getValueFromAt(margin, 3)));
        linearLayout.setLayoutParams(layoutParams);

        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, footer.tx_sz);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.parseColor(darkMode ? footer.tx_dark : footer.tx_col));
        textView.setText(footer.tx);
        setTextStyle(textView, footer.tx_ty);

        ImageView imageView = new ImageView(context);
        LayoutParams layoutParams2 = new LayoutParams(dpToPx(30), dpToPx(20));
        imageView.setLayoutParams(layoutParams2);
        // The bundled drawable shows unless the footer gives a logo URL, in which case Picasso
        // loads that image into the same view.
        imageView.setImageResource(R.drawable.daldetix_logo);
        if (footer.logo != null && !footer.logo.isEmpty()) {
            loadImage(imageView, footer.logo);
        }

        linearLayout.addView(imageView);
        linearLayout.addView(textView);

        return linearLayout;
    }


    /*
       Client
     */


    private void hideWidget() {
        setVisibility(GONE);
    }

    /**
     * Picasso loads the image asynchronously into the view, so the call returns before the image
     * appears.
     */
    public static void loadImage(ImageView imageView, String url) {
        Picasso.get().load(url).into(imageView);
    }

    /**
     * Posts the widget id, the device id when one is known and the clicked box id; a network
     * failure also posts an error report.
     */
    private void sendClickReport(ResponseWidgetData.Box box) {
        Map<String, String> map = new HashMap<>();
        map.put("wid", mData.wid);
        String deviceId = getDeviceId();
        if (deviceId != null) {
            map.put("uniq_id", deviceId);
        }
        map.put("click_id", box.id);
        log("RequestData " + map);
        mWidgetApi.sendClickReportData(map).enqueue(new Callback<ReportData>() {
            @Override
            public void onResponse(Call<ReportData> call, Response<ReportData> response) {
                if (response.isSuccessful()) {
                    log("ClickReport Success: " + response.body().toString());
                } else {
                    log("ClickReport Failed " + response.errorBody().charStream());
                }
            }

            @Override
            public void onFailure(Call<ReportData> call, Throwable t) {
                log("ClickReport onFailure " + t.getMessage());
                t.printStackTrace();
                sendErrorReport("ClickReport onFailure " + t.getMessage());
            }
        });
    }

    /**
     * Called once per finished ad, and it sends nothing until the countdown is exactly zero. It
     * then posts one report with device data and a JSON list of every bid-ad box's outcome.
     */
    private void sendReport() {
        numberOfAdsToLoad--;
        log("numOfAdsLoading: " + numberOfAdsToLoad);
        if (numberOfAdsToLoad != 0) {
            return;
        }

        Gson gson = new Gson();
        ReportData reportData = new ReportData();
        reportData.wid = mData.wid;
        // Device maker, model, SDK level and device id are serialized to one JSON string and sent
        // as a single form value.
        String clientData = gson.toJson(new ReportData.ClientData(Build.MANUFACTURER, Build.MODEL, String.valueOf(Build.VERSION.SDK_INT), getDeviceId()));
        reportData.client_data = clientData;
        List<ReportData.BidAd> ads = new ArrayList<>();
        List<ResponseWidgetData.Box> box_data = mData.box_data;
        // The position sent is i + 1, one-based among all boxes rather than among bid ads.
        // Example: a bid ad that is the third box reports position 3.
        for (int i = 0; i < box_data.size(); i++) {
            ResponseWidgetData.Box box = box_data.get(i);
            if (box.btype.equals("bidad")) {
                // The literal string "null" is sent when there is no value: min_bid only applies
                // to loaded ads, and the replacement id only to ads that did not load.
                String minBid = "null"; //if adLoaded false
                String replacementAdId = "null"; //if adLoaded
                if (box.adLoaded) {
                    minBid = box.min_bid;
                } else {
                    //in case of not loaded ad find if we make replacement
                    if (box.adReplacement != null) {
                        replacementAdId = box.adReplacement.id;
                    }
                }

                // Each box reports whether its network was enabled, so a disabled network's boxes
                // report false; other ad types report true.
                boolean shouldCache = true;
                if (box.ad_type != null) {
                    if (box.ad_type.startsWith("fb")) {
                        shouldCache = fbEnabled;
                    } else if (box.ad_type.equalsIgnoreCase("ggl")) {
                        shouldCache = googleAdsEnabled;
                    }
                }

                ads.add(new ReportData.BidAd(box.ad_type, box.ad_id, i + 1, box.adLoaded, minBid, box.rtime, replacementAdId, shouldCache));
            }
        }
        reportData.ad_data = gson.toJson(ads);

        Map<String, String> map = new HashMap<>();
        map.put("wid", reportData.wid);
        map.put("client_data", reportData.client_data);
        map.put("ad_data", reportData.ad_data);
        if (getDeviceId() != null) {
            map.put("uniq_id", getDeviceId());
        }
        log("RequestData " + map);
        mWidgetApi.sendReportData(map).enqueue(new Callback<ReportData>() {
            @Override
            public void onResponse(Call<ReportData> call, Response<ReportData> response) {
                if (response.isSuccessful()) {
                    log("Report Success: " + response.body().toString());
                } else {
                    try {
                        String message = response.errorBody().string();
                        log("Report Failed " + message);
                        // A rejected report triggers an error report carrying the server's error
                        // body.
                        sendErrorReport("Report Failed " + message);
                    } catch (Throwable t) {
                        t.printStackTrace();
                        log("Report Failed " + t.getMessage());
                        sendErrorReport("Report Failed " + t.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ReportData> call, Throwable t) {
                log("Report onFailure " + t.getMessage());
                t.printStackTrace();
                sendErrorReport(t.getMessage());
            }
        });
    }

    /**
     * Posts an "err" field with device data, taking the widget id from mData once loaded and from
     * the configured id before that. A failed error report is only logged, which keeps it from
     * calling itself.
     */
    private void sendErrorReport(String error) {
        log("sendErrorReport: " + error);
        Gson gson = new Gson();
        ReportData reportData = new ReportData();
        if (mData != null) {
            reportData.wid = mData.wid;
        } else if (mId != null) {
            //mData is not yet available in case initial load failed
            reportData.wid = mId;
        }

        String clientData = gson.toJson(new ReportData.ClientData(Build.MANUFACTURER, Build.MODEL, String.valueOf(Build.VERSION.SDK_INT), getDeviceId()));
        reportData.client_data = clientData;

        Map<String, String> map = new HashMap<>();
        map.put("wid", reportData.wid);
        map.put("client_data", reportData.client_data);
        if (getDeviceId() != null) {
            map.put("uniq_id", getDeviceId());
        }
        map.put("err", error);
        log("RequestData " + map);
        mWidgetApi.sendReportData(map).enqueue(new Callback<ReportData>() {
            @Override
            public void onResponse(Call<ReportData> call, Response<ReportData> response) {
                if (response.isSuccessful()) {
                    log("Error Report Success: " + response.body().toString());
                } else {
                    // A failed error report is only logged: reporting it again would loop while the
                    // server keeps failing.
                    try {
                        log("Error Report Failed " + response.errorBody().string());
                    } catch (Throwable t) {
                        t.printStackTrace();
                        log("Error Report Failed " + t.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ReportData> call, Throwable t) {
                log("Error Report onFailure " + t.getMessage());
                t.printStackTrace();
            }
        });
    }

    /**
     * Fetches the widget description for mId asynchronously; only a successful response with a
     * body sets dataLoaded, stores mData and renders.
     */
    private void loadData() {
        mWidgetApi.getWidgetData(mId).enqueue(new Callback<ResponseWidgetData>() {
            @Override
            public void onResponse(Call<ResponseWidgetData> call, Response<ResponseWidgetData> response) {
                if (response.isSuccessful()) {
                    ResponseWidgetData data = response.body();
                    if (data != null) {
                        dataLoaded = true;
                        mData = data;
                        try {
                            // A null or non-numeric lazyad throws NumberFormatException, which the
                            // catch below turns into a hidden widget and an error report.
                            lazyAdOffset = Integer.parseInt(mData.lazyad);
                            log("lazyAdOffset: " + lazyAdOffset);
                            showData(data);
                        } catch (Throwable e) {
                            log("LoadData Exception: " + e.getMessage());
                            e.printStackTrace();
                            hideWidget();
                            sendErrorReport("LoadData Exception: " + e.getMessage());
                        }
                    } else {
                        // An empty body or a non-success status hides the widget without sending
                        // an error report, and dataLoaded stays false, so a later attach fetches
                        // again.
                        hideWidget();
                    }
                } else {
                    hideWidget();
                }
            }

            @Override
            public void onFailure(Call<ResponseWidgetData> call, Throwable t) {
                // On a network failure the widget is hidden and an error report is posted.
                sendErrorReport("LoadData Exception: " + t.getMessage());
                t.printStackTrace();
                hideWidget();
            }
        });

    }

    /**
     * Retrofit with a Gson converter on mBaseUrl; Retrofit rejects a base URL whose path does not
     * end in "/", and that exception reaches init's catch.
     */
    private WidgetApi getWidgetApi() {
        WidgetApi widgetApi = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(mBaseUrl)
                .build().create(WidgetApi.class);
        return widgetApi;
    }

    //utils
    private int dpToPx(int dp) {
        Resources r = getContext().getResources();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return px;
    }

    /**
     * Copies the id, ad flags and typefaces into the widget. It does not reload, so values set
     * after the first render only apply to views built later.
     */
    public void setConfiguration(Config configuration) {
        mId = configuration.id;
        fbEnabled = configuration.fbEnabled;
        googleAdsEnabled = configuration.googleAdsEnabled;

        boldTypeface = configuration.boldTypeface;
        regularTypeface = configuration.regularTypeface;
        italicTypeface = configuration.italicTypeface;
        boldItalicTypeface = configuration.boldItalicTypeface;
    }

    /**
     * Does nothing before data arrives or once ads have been requested. Otherwise it loads the
     * deferred ads when current minus old is less than lazyAdOffset. Example: offset 2000, current
     * 3000 and old 2900 give 100, so ads load.
     */
    public void onScrollChanged(int current, int old) {
        if (mData == null) {
            return;
        }
        if (loadAds) {
            return;
        }
        if (current - old >= lazyAdOffset) {
            return;
        }
        loadAds = true;
        log("loadAds");
        replacePlaceholdersWithAds();
    }

    /**
     * Walks box_data with the same header offset that replaceAdWithTxt uses. At each bid ad's
     * child index it removes the view and inserts an ad or replacement view, using the same
     * network rules as showData.
     */
    private void replacePlaceholdersWithAds() {
        List<ResponseWidgetData.Box> box_data = mData.box_data;
        for (int i = 0; i < box_data.size(); i++) {
            ResponseWidgetData.Box box = box_data.get(i);
            if (box.btype.equals("bidad")) {
                int adPosition = headerAdded ? i + 1 : i;
                if (box.ad_type != null) {
                    if (box.ad_type.startsWith("fb")) {
                        removeViewAt(adPosition);
                        if (fbEnabled) {
                            addView(getFbAdView(box), adPosition);
                        } else {
                            addView(getReplacementView(box), adPosition);
                        }
                    } else if (box.ad_type.equalsIgnoreCase("ggl")) {
                        removeViewAt(adPosition);
                        // A Google ad also needs a pid, because it becomes the ad unit id; without
                        // one the replacement is shown.
                        if (googleAdsEnabled && box.pid != null) { //must have placementId (pid)
                            addView(getGoogleAdView(box), adPosition);
                        } else {
                            addView(getReplacementView(box), adPosition);
                        }
                    }
                }
            }
        }
    }

    public interface Listener {
        void openNewsArticle(String url);
    }

    private void log(String text) {
        Log.d("widget", text);
    }

    /*
       Device id
     */

    private void checkDeviceId() {
        mSharedPreferences = getContext().getSharedPreferences("daldetix_widget", Context.MODE_PRIVATE);
        if (getDeviceId() == null) {
            //No device id
            Thread thread = new Thread(() -> {
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getContext());
                    String adId = adInfo.getId();
                    mSharedPreferences.edit().putString(keyDeviceId, adId).apply();
                    log("AdvertisingIdClient: " + adId);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            thread.start();
        }
    }

    private String getDeviceId() {
        // Requires checkDeviceId to have set mSharedPreferences first, which init does before
        // anything else.
        return mSharedPreferences.getString(keyDeviceId, null);
    }

    /**
     * Rebuilds only when night mode actually flips, destroying ads and rendering again so that
     * every color and the WebView's force-dark setting match the new mode.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        log("WidgetView onConfigurationChanged");
        boolean darkThemeActive = isDarkThemeActive();
        if (darkMode != darkThemeActive) {
            darkMode = darkThemeActive;
            destroyRenderedAds();
            removeAllViews();
            if (mData != null) {
                // showData resets the countdown, so the rebuilt ads produce a new report once they
                // finish loading.
                showData(mData);
            }
            log("WidgetView invalidate()");
        }

    }

    /**
     * Destroys every tracked ad of all three kinds and empties the lists, so a rebuild starts with
     * no stale ads.
     */
    private void destroyRenderedAds() {
        for (NativeBannerAd nativeBannerAd : mNativeBannerAds) {
            nativeBannerAd.destroy();
        }
        for (AdView adView : mBannerAds) {
            adView.destroy();
        }
        for (AdManagerAdView googleAdView : mGoogleAds) {
            googleAdView.destroy();
        }
        mNativeBannerAds.clear();
        mBannerAds.clear();
        mGoogleAds.clear();
    }

    /**
     * An immutable set of widget settings that setConfiguration copies into the view; build it
     * with Builder.
     */
    public static class Config {
        final String id;
        final boolean fbEnabled;
        public boolean googleAdsEnabled;
        final Typeface boldTypeface;
        final Typeface regularTypeface;
        final Typeface italicTypeface;
        final Typeface boldItalicTypeface;

        public Config(String id, boolean fbEnabled, boolean googleAdsEnabled, Typeface boldTypeface, Typeface regularTypeface, Typeface italicTypeface, Typeface boldItalicTypeface) {
            this.id = id;
            this.fbEnabled = fbEnabled;
            this.googleAdsEnabled = googleAdsEnabled;
            this.boldTypeface = boldTypeface;
            this.regularTypeface = regularTypeface;
            this.italicTypeface = italicTypeface;
            this.boldItalicTypeface = boldItalicTypeface;
        }

        /**
         * Both ad networks default to enabled, typefaces default to null (which falls back to
         * styled system fonts), and id has no default.
         */
        public static class Builder {
            //required
            private String id;
            //optional
            private boolean fbEnabled = true;
            private boolean googleAdsEnabled = true;
            private boolean darkMode = false;
            private Typeface boldTypeface;
            private Typeface regularTypeface;
            private Typeface italicTypeface;
            private Typeface boldItalicTypeface;

            public Builder setId(String id) {
                this.id = id;
                return this;
            }

            public Builder setDarkMode(boolean darkMode) {
                this.darkMode = darkMode;
                return this;
            }

            public Builder setFacebookAdsEnabled(boolean fbEnabled) {
                this.fbEnabled = fbEnabled;
                return this;
            }

            public Builder setGoogleAdsEnabled(boolean googleAdsEnabled) {
                this.googleAdsEnabled = googleAdsEnabled;
                return this;
            }

            public Builder setBoldTypeface(Typeface typeface) {
                this.boldTypeface = typeface;
                return this;
            }

            public Builder setRegularTypeface(Typeface typeface) {
                this.regularTypeface = typeface;
                return this;
            }

            public Builder setItalicTypeface(Typeface typeface) {
                this.italicTypeface = typeface;
                return this;
            }

            public Builder setBoldItalicTypeface(Typeface typeface) {
                this.boldItalicTypeface = typeface;
                return this;
            }

            /**
             * Creates a Config from the fields set so far; id may still be null if setId was never
             * called.
             */
            public Config build() {
                Config configuration = new Config(id, fbEnabled, googleAdsEnabled, boldTypeface, regularTypeface, italicTypeface, boldItalicTypeface);
                return configuration;
            }
        }
    }
}
