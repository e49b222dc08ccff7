/*
 * Renders a sponsored banner list item. inflate looks up the banner view and a bottom divider.
 * render casts the content to SponsoringBannerModel, builds an AdUrlBuilder from the model's site,
 * area and slot plus the version name, initializes the banner with it and then attaches a
 * listener. A click stores the click URL on the model and passes the model to the action given in
 * setUp. A load failure hides the divider.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.BaseRenderer;
import pl.lordator.lib.sponsoring.AdViewListener;
import pl.lordator.lib.sponsoring.SponsoringBannerView;
import pl.lordator.lib.sponsoring.internal.network.AdUrlBuilder;
import rx.functions.Action1;

public class SponsoringBannerRenderer extends BaseRenderer<BaseSneakPeekModel> {

    /**
     * Passed into every AdUrlBuilder that render creates.
     */
    @NonNull
    private final String versionName;

    private SponsoringBannerView sponsoringBannerView;

    /**
     * Null if the layout has no view with this id. The load-failure callback checks it before
     * hiding it.
     */
    View bannerBottomDivider;

    /**
     * Receives the clicked model. It is set by setUp and cleared by cleanUp, so a click only
     * reaches the caller between those two calls.
     */
    Action1<SponsoringBannerModel> showBannerAction;

    public SponsoringBannerRenderer(@NonNull String versionName){
        this.versionName = versionName;
    }

    /**
     * The anonymous listener captures the model from the current render, so a click reports its
     * URL on the item that was bound when the listener was attached.
     */
    private void addListenerToSponsoringBanner(@NonNull SponsoringBannerModel model) {
        sponsoringBannerView.setAdViewListener(new AdViewListener() {
            @Override
            public void onReadyToDisplay(@Nullable String clickUrl) {
                // ignore
            }

            @Override
            public void onAdClick(@Nullable String clickUrl) {
                // The URL is stored on the model before the action runs, so the receiver reads it
                // from the model it is given.
                model.setOnClickUrl(clickUrl);
                showBannerAction.call(model);
            }

            @Override
            public void onLoadFail(Exception e) {
                if (bannerBottomDivider != null) {
                    // post runs the hiding on the divider's message queue instead of inside the
                    // callback. The Optional re-reads the field when the runnable runs.
                    bannerBottomDivider.post(() ->
                            Optional.ofNullable(bannerBottomDivider).ifPresent(view -> view.setVisibility(View.GONE)));
                }
            }
        });
    }

    @Override
    public void cleanUp() {
        // Only the click action is released; the banner and divider references stay until the next
        // inflate.
        showBannerAction = null;
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the list
        // attaches the row itself.
        View view = inflater.inflate(R.layout.item_sponsoring_banner, parent, false);
        sponsoringBannerView = view.findViewById(R.id.sponsoring_banner);
        bannerBottomDivider = view.findViewById(R.id.banner_bottom_divider);
        return view;
    }

    @Override
    public void setUpView(View view) {
    }

    @Override
    public void hookListeners(View view) {
    }

    @Override
    public void render() {
        // Any other model type throws ClassCastException here, even though the renderer is typed
        // for BaseSneakPeekModel.
        SponsoringBannerModel content = (SponsoringBannerModel) getContent();
        AdUrlBuilder adUrlBuilder = new AdUrlBuilder(content.getBannerSite(), content.getBannerArea(),
                versionName, sponsoringBannerView.getContext().getApplicationContext());
        adUrlBuilder.setSlot(content.getBannerSlot());
        sponsoringBannerView.initialize(adUrlBuilder);

        // The listener is attached after initialize, on each render.
        addListenerToSponsoringBanner(content);
    }

    public void setUp(Action1<SponsoringBannerModel> showBannerAction) {
        this.showBannerAction = showBannerAction;
    }
}
