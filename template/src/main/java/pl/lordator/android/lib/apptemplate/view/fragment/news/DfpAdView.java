/*
 * A vertical layout that hosts one ad-manager banner with a title and a divider, and shows or
 * hides them from an observable "ad exists" flag on the bound model. The constructor builds the
 * container, title and divider. render(...) swaps in a fresh ad view from the provider and binds
 * the model's flag. Attach and detach register and unregister the flag callback and resume or
 * pause the ad view, so the callback is only held while the view is in a window. The ad view is
 * looked up by id rather than kept in a field.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.lang.ref.WeakReference;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.toolkit.basic.L;

public class DfpAdView extends LinearLayout {

    @Nullable
    private WeakReference<Context> activity;
    @Nullable
    private View divider;
    @NonNull
    private LinearLayout adContainer;
    @Nullable
    private DfpAdModel dfpAdModel;

    /**
     * The cast holds because this callback is only ever registered on the model's doesAdExists()
     * flag; true maps to VISIBLE and false to GONE.
     */
    private Observable.OnPropertyChangedCallback onAddExistChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            final ObservableBoolean addExists = (ObservableBoolean) observable;
            setVisibilityToViews(addExists.get() ? View.VISIBLE : View.GONE);
        }
    };

    public DfpAdView(Context context) {
        this(context, null);
    }

    public DfpAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: the container is added first so the title is inflated inside it, and the
     * divider is added to this layout afterwards, so it sits below the container; ad views
     * appended later land in the container after the title.
     */
    public DfpAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (context instanceof Activity) {
            this.activity = new WeakReference<>(context);
        }
        setupView();
        addAdvertisementContainer();
        addAdvertisementTitle(context);
        addDivider(context);
    }

    /**
     * Looks the view up on each call; it returns null before the first render.
     */
    private AdManagerAdView adView() {
        return findViewById(R.id.ad_view);
    }

    /**
     * The id lets adView() find this view later, so render can remove it and visibility can reach
     * it. With constant height, the minimum size comes from the first ad size, so getAdSizes()
     * needs at least one entry; e.g. 250 dp at density 2.0 gives a 500 px minimum height.
     */
    private void addAdManagerAdView(@NonNull DfpAdModel dfpAdModel, @NonNull DfpAdProvider dfpAdProvider) {
        AdManagerAdView adView = dfpAdProvider.obtainAdView(this, dfpAdModel);
        adView.setId(R.id.ad_view);
        addLayoutParams(adView);
        if (dfpAdModel.isConstantHeight()) {
            int heightInDp = dfpAdModel.getAdSizes()[0].getHeight();
            int heightInPx = convertDpToPx(heightInDp);
            int widthInDp = dfpAdModel.getAdSizes()[0].getWidth();
            int widthInPx = convertDpToPx(widthInDp);
            adView.setMinimumHeight(heightInPx);
            adView.setMinimumWidth(widthInPx);
        }
        adContainer.addView(adView);
    }

    private void addAdvertisementContainer() {
        adContainer = new LinearLayout(getContext());
        adContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adContainer.setOrientation(LinearLayout.VERTICAL);
        addView(adContainer);
    }

    private void addAdvertisementTitle(@NonNull Context context) {
        // A non-null root attaches the inflated title directly into the ad container.
        inflate(context, R.layout.item_ad_title, adContainer);
    }

    private void addDivider(@NonNull Context context) {
        // attachToRoot is false so the layout params are built for this parent; the view is then
        // added and kept so its visibility can be toggled.
        View view = LayoutInflater.from(context).inflate(R.layout.sneak_peek_item_divider, this, false);
        addView(view);
        divider = view;
    }

    private void addLayoutParams(AdManagerAdView adView) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, getResources()
                .getDimensionPixelSize(R.dimen.apptemplate_ad_view_bottom_margin));
        adView.setLayoutParams(layoutParams);
    }

    /**
     * The fraction is truncated, e.g. 90 dp at density 1.33 gives 119.7, stored as 119 px.
     */
    private int convertDpToPx(int height) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (height * scale);
    }

    private void setVisibilityToViews(int visibility) {
        Stream
                .of(adContainer, divider, adView())
                .filter(view -> view != null)
                .forEach(adView -> adView.setVisibility(visibility));
    }

    private void setupView() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Descendants, including the ad view, cannot take focus.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        L l = L.INSTANCE;
        // Only has an effect once render has set a model; the matching removal in
        // onDetachedFromWindow keeps registrations balanced across repeated attach cycles.
        Optional.ofNullable(dfpAdModel).ifPresent(model -> model.doesAdExists().addOnPropertyChangedCallback(onAddExistChanged));
        Optional.ofNullable(adView()).ifPresent(AdManagerAdView::resume);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        L l = L.INSTANCE;
        Optional.ofNullable(dfpAdModel).ifPresent(model -> model.doesAdExists().removeOnPropertyChangedCallback(onAddExistChanged));
        Optional.ofNullable(adView()).ifPresent(AdManagerAdView::pause);
    }

    /**
     * Order matters. Any earlier ad view is removed first, so the container holds at most one.
     * Visibility is then set from the current value, because the callback only reports later
     * changes. While attached, the callback moves from the previous model to the new one.
     */
    public void render(@NonNull DfpAdModel dfpAdModel, @NonNull DfpAdProvider dfpAdProvider) {
        // When detached, only the field below is set, and onAttachedToWindow registers the
        // callback later from that field.
        if (isAttachedToWindow()) {
            Optional.ofNullable(this.dfpAdModel).ifPresent(model -> model.doesAdExists().removeOnPropertyChangedCallback(onAddExistChanged));
            dfpAdModel.doesAdExists().addOnPropertyChangedCallback(onAddExistChanged);
        }
        this.dfpAdModel = dfpAdModel;
        Optional.ofNullable(adView()).ifPresent(adContainer::removeView);
        addAdManagerAdView(dfpAdModel, dfpAdProvider);
        setVisibilityToViews(dfpAdModel.doesAdExists().get() ? View.VISIBLE : View.GONE);
    }
}
