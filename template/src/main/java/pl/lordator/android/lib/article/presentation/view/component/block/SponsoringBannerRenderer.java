/*
 * Shows or hides a sponsoring banner view and, when shown, sets it up with an ad URL built from
 * the article's sponsoring-banner settings and sends ad clicks to the injected text callback. The
 * constructor keeps only the banner part of the configuration, while the callback and context
 * arrive afterwards by field injection. The view itself comes through setSponsoringBannerView, and
 * render has no effect until it is set. Each render(true) builds a new URL, initializes the view
 * and attaches a fresh listener, while render(false) only hides the view.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;
import pl.lordator.lib.sponsoring.AdViewListener;
import pl.lordator.lib.sponsoring.SponsoringBannerView;
import pl.lordator.lib.sponsoring.internal.network.AdUrlBuilder;

public class SponsoringBannerRenderer {

    @NonNull
    private final ArticleConfiguration.SponsoringBanner sponsoringBannerConfiguration;
    @Nullable
    private SponsoringBannerView sponsoringBannerView;

    @Nullable
    @Inject
    public TextCallback articleCallback;

    @NonNull
    @Inject
    public Context context;

    @Inject
    public SponsoringBannerRenderer(@NonNull final ArticleConfiguration configuration) {
        this.sponsoringBannerConfiguration = configuration.getSponsoringBanner();
    }

    /**
     * Clears only the callback reference; the banner view set through setSponsoringBannerView is
     * still held.
     */
    public void destroy() {
        articleCallback = null;
    }

    /**
     * The callback comes in as a parameter, so the listener keeps the reference that was current
     * at render time, even if destroy later clears the field.
     */
    private void setupLogic(@NonNull SponsoringBannerView sponsoringBannerView, final TextCallback articleCallback) {
        sponsoringBannerView.setAdViewListener(new AdViewListener() {
            @Override
            public void onAdClick(@Nullable final String url) {
                // Opens the clicked ad URL through the article callback; the second argument true
                // is passed through unchanged.
                articleCallback.showPage(url, true);
            }

            @Override
            public void onLoadFail(final Exception e) {

            }

            @Override
            public void onReadyToDisplay(@Nullable final String s) {

            }
        });
    }

    public void render(final boolean isVisible) {
        // With no view set, render does nothing for either value of isVisible.
        if (sponsoringBannerView != null) {
            if (isVisible) {
                sponsoringBannerView.setVisibility(View.VISIBLE);
                // A new builder is made on every visible render, so the injected context must
                // already be set by this point.
                AdUrlBuilder adUrlBuilder = new AdUrlBuilder(sponsoringBannerConfiguration.getSite(), sponsoringBannerConfiguration.getArea(), sponsoringBannerConfiguration.getVersion(), context);
                adUrlBuilder.setSlot(sponsoringBannerConfiguration.getSlot());
                sponsoringBannerView.initialize(adUrlBuilder);
                setupLogic(sponsoringBannerView, articleCallback);
            } else {
                sponsoringBannerView.setVisibility(View.GONE);
            }

        }
    }

    public void setSponsoringBannerView(@Nullable SponsoringBannerView sponsoringBannerView) {
        this.sponsoringBannerView = sponsoringBannerView;
    }
}
