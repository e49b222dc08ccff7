/*
 * Shows one native ad in a related-articles row, replacing a placeholder once the ad arrives.
 * initialize() must run first to inflate the layout and bind the child views. render() then builds
 * an AdLoader from a NativeAdModel, and the loader calls back into initGoogleNativeAd or
 * initNativeCustomFormatAd depending on which kind of ad arrives. The shared adExist flag decides,
 * on reattach, whether the placeholder or the ad content is shown. destroy() releases whichever
 * ads are held.
 */
package pl.lordator.android.lib.article.presentation.view.component.related.nativeads;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import java.util.Optional;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.internal.ads.NativePublisherAdRequestCreator;
import pl.lordator.android.lib.toolkit.basic.L;

public class NativeAdItemView extends RelativeLayout {

    private TextView title;
    private TextView callToAction;
    private SimpleDraweeView image;
    private NativeAdView unifiedNativeAdView;
    /**
     * Last custom-format ad shown, kept so it can be destroyed when replaced or when destroy()
     * runs.
     */
    @Nullable
    private NativeCustomFormatAd nativeCustomTemplateAd;
    private MediaView mediaView;
    private View placeholder;
    /**
     * Set by the default listener on load success or failure; with a custom listener it changes
     * only through setAdExist.
     */
    private boolean adExist;
    private View legalIcon;
    private View legalLayout;
    private TextView legalText;

    /**
     * When set before render(), it replaces the built-in listener entirely, so load results no
     * longer update adExist.
     */
    @Nullable
    private AdListener customAdListener;

    /**
     * Asset keys read from custom-format ads and passed back to performClick, so a click is
     * reported against the asset that was tapped.
     */
    public static final String CALL_TO_ACTION = "Calltoaction";
    public static final String HEADLINE = "Headline";
    public static final String IMAGE = "Image";
    public static final String LEGAL_TEXT = "legal";

    public NativeAdItemView(Context context) {
        super(context);
    }

    public NativeAdItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Registers title as the headline view and mediaView as the media view, then hands the ad to
     * NativeAdView. The drawee is hidden because the media view is the one bound to the ad.
     */
    private void initGoogleNativeAd(NativeAd nativeAd) {
        setVisibleToPlaceholder(false);
        title.setText(nativeAd.getHeadline());
        title.setVisibility(VISIBLE);
        image.setVisibility(INVISIBLE);
        unifiedNativeAdView.setHeadlineView(title);
        unifiedNativeAdView.setMediaView(mediaView);
        unifiedNativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Returns the custom listener if one is set; otherwise builds a listener that only logs the
     * error code and records success or failure in adExist.
     */
    @NonNull
    private AdListener initListener() {
        if (customAdListener != null) {
            return customAdListener;
        }
        return new AdListener() {

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError errorCode) {
                super.onAdFailedToLoad(errorCode);
                L.e("Error code for native ads %d", errorCode.getCode());
                adExist = false;
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdLoaded() {
                adExist = true;
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdImpression() {
                //we don't use it
            }
        };
    }

    /**
     * Fills the headline, call-to-action, image and legal views from the ad's assets and records
     * the impression manually. It destroys the previously held ad only if it is a different
     * object, so re-delivering the same instance does not destroy the ad just shown.
     */
    private void initNativeCustomFormatAd(NativeCustomFormatAd customFormatAd) {
        setVisibleToPlaceholder(false);
        setTextIntoTextViewAd(title, customFormatAd, HEADLINE);
        setTextIntoTextViewAd(callToAction, customFormatAd, CALL_TO_ACTION);
        setUrlIntoImageViewAd(image, customFormatAd);
        setLegalInfo(customFormatAd);
        customFormatAd.recordImpression();
        if (nativeCustomTemplateAd != null && nativeCustomTemplateAd != customFormatAd) {
            nativeCustomTemplateAd.destroy();
        }
        this.nativeCustomTemplateAd = customFormatAd;
    }

    /**
     * An ad with null or empty legal text leaves the legal icon as it was; the legal layout itself
     * opens only when the icon is tapped.
     */
    private void setLegalInfo(NativeCustomFormatAd customFormatAd) {
        CharSequence legalInfo = customFormatAd.getText(LEGAL_TEXT);
        if (TextUtils.isEmpty(legalInfo)) {
            return;
        }
        legalIcon.setVisibility(VISIBLE);
        legalText.setText(legalInfo);
    }

    /**
     * Passing true shows the placeholder, hides the title, call-to-action and legal views, and
     * resets the image to the placeholder drawable. Passing false only swaps the placeholder for
     * the title and leaves the other views to the ad callbacks. Each view is wrapped in Optional
     * so nothing fails before initialize() has bound it.
     */
    private void setVisibleToPlaceholder(boolean visibleToPlaceholder) {
        Optional.ofNullable(placeholder)
                .ifPresent(placeholder -> placeholder.setVisibility(visibleToPlaceholder ? VISIBLE : INVISIBLE));
        Optional.ofNullable(title)
                .ifPresent(title -> title.setVisibility(visibleToPlaceholder ? INVISIBLE : VISIBLE));
        Optional.ofNullable(callToAction)
                .filter(callToAction -> visibleToPlaceholder)
                .ifPresent(callToAction -> callToAction.setVisibility(INVISIBLE));
        Optional.ofNullable(image)
                .filter(image -> visibleToPlaceholder)
                .ifPresent(image -> image.setActualImageResource(R.drawable.rectangle_placeholder));
        Optional.ofNullable(legalIcon)
                .filter(legal -> visibleToPlaceholder)
                .ifPresent(legal -> legal.setVisibility(INVISIBLE));
        Optional.ofNullable(legalLayout)
                .filter(legalLayout -> visibleToPlaceholder)
                .ifPresent(legalLayout -> legalLayout.setVisibility(GONE));
    }

    /**
     * Either reference may be null if no custom ad was shown or initialize() never ran.
     */
    public void destroy() {
        if (nativeCustomTemplateAd != null) {
            nativeCustomTemplateAd.destroy();
        }
        if (unifiedNativeAdView != null) {
            unifiedNativeAdView.destroy();
        }
    }

    /**
     * Must run before render(). The close listener reads legalLayout only when tapped, so it works
     * even though legalLayout is bound on a later line.
     */
    public void initialize() {
        RelativeLayout.inflate(getContext(), R.layout.view_related_ads, this);
        title = findViewById(R.id.related_title);
        placeholder = findViewById(R.id.related_title_placeholder);
        callToAction = findViewById(R.id.related_calltoaction);
        image = findViewById(R.id.related_drawee);
        mediaView = findViewById(R.id.related_media_view);
        unifiedNativeAdView = findViewById(R.id.related_native_ad_view);
        findViewById(R.id.related_legal_close).setOnClickListener(v -> legalLayout.setVisibility(GONE));
        legalLayout = findViewById(R.id.related_legal_layout);
        legalText = findViewById(R.id.related_legal_text);
        legalIcon = findViewById(R.id.related_legal_icon);
        legalIcon.setOnClickListener(v -> legalLayout.setVisibility(VISIBLE));
    }

    public boolean isAdExist() {
        return adExist;
    }

    /**
     * Reapplies the state that matches adExist: the placeholder when no ad has loaded, the content
     * otherwise.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setVisibleToPlaceholder(!adExist);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * A null model hides the whole row. Otherwise it shows the placeholder and starts a fresh load
     * for the model's unit id that accepts either a unified native ad or the model's custom
     * format; no custom click listener is passed.
     */
    public void render(@Nullable NativeAdModel nativeAdModel) {
        if (nativeAdModel == null) {
            L.e("Missing native ad model for render RelatedItemView");
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        setVisibleToPlaceholder(true);

        AdLoader adLoader = new AdLoader.Builder(getContext(), nativeAdModel.getUnitId())
                .forNativeAd(this::initGoogleNativeAd)
                .forCustomFormatAd(nativeAdModel.getAdFormatId(), this::initNativeCustomFormatAd, null)
                .withAdListener(initListener())
                .build();
        NativePublisherAdRequestCreator adRequestCreator = new NativePublisherAdRequestCreator(nativeAdModel);
        adLoader.loadAd(adRequestCreator.create());
    }

    public void setAdExist(boolean adExist) {
        this.adExist = adExist;
    }

    public void setCustomAdListener(@Nullable AdListener customAdListener) {
        this.customAdListener = customAdListener;
    }

    /**
     * Sets the asset text for key and shows the view; a tap reports a click on that same asset
     * key.
     */
    public void setTextIntoTextViewAd(
            @NonNull TextView targetView,
            @NonNull NativeCustomFormatAd customFormatAd,
            @NonNull String key
    ) {
        targetView.setText(customFormatAd.getText(key));
        targetView.setVisibility(VISIBLE);
        targetView.setOnClickListener(v -> performAdClick(customFormatAd, key, v));
    }

    /**
     * If the ad has no Image asset, nothing changes, so the drawee keeps the placeholder drawable
     * set in render().
     */
    public void setUrlIntoImageViewAd(@NonNull SimpleDraweeView view,
                                      @NonNull NativeCustomFormatAd customFormatAd) {
        NativeAd.Image imageForAd = customFormatAd.getImage(IMAGE);
        if (imageForAd != null) {
            view.setImageURI(imageForAd.getUri());
            view.setVisibility(VISIBLE);
            view.setOnClickListener(v -> performImageClick(customFormatAd, v));
        }
    }

    private static void performAdClick(NativeCustomFormatAd customFormatAd, String key, View it) {
        customFormatAd.performClick(key);
    }

    private static void performImageClick(NativeCustomFormatAd customFormatAd, View it) {
        customFormatAd.performClick(IMAGE);
    }
}
