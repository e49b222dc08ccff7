/*
 * Renders one native ad row. inflate builds a horizontal LinearLayout holding a freshly
 * initialized NativeAdItemView tagged with R.id.native_ad_addView. Each render removes whatever
 * child carries that id and adds the view the NativeAdProvider builds for the current content.
 * setUp has to run before the first render, because render dereferences the provider.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.annimon.stream.Optional;

import com.pedrogomez.renderers.Renderer;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.internal.ads.NativeAdProvider;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NativeAdModel;
import pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdItemView;

public class NativeAdRenderer extends Renderer<NativeAdModel> {

    /**
     * Container built by inflate; null until then, which getAdView handles by returning an empty
     * Optional.
     */
    private LinearLayout rootView;
    /**
     * Created once in inflate and handed to the provider on every render, even after the first
     * render has destroyed and detached it.
     */
    private NativeAdItemView adView;
    private NativeAdProvider adProvider;

    @Override
    public void hookListeners(View rootView) {
    }

    @Override
    public void setUpView(View rootView) {

    }

    @Override
    public View inflate(LayoutInflater layoutInflater, ViewGroup container) {
        rootView = new LinearLayout(container.getContext());
        rootView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        rootView.setOrientation(LinearLayout.HORIZONTAL);
        adView = new NativeAdItemView(container.getContext());
        adView.initialize();
        // This id is the marker getAdView searches for when render needs to find and drop the
        // current ad view.
        adView.setId(R.id.native_ad_addView);
        rootView.addView(adView);
        return rootView;
    }

    @Override
    public void render() {
        // Drop the ad view that is currently attached before adding the new one
        getAdView()
                .ifPresent(
                        adView -> {
                            adView.destroy();
                            rootView.removeView(adView);
                        }
                );

        // A null result leaves the row with no ad view, since the previous one has already been
        // removed.
        RelativeLayout adViewContent
                = adProvider.obtainAdView(adView, getContent());
        if (adViewContent != null) {
            // The new view reuses the marker id so the next render's getAdView locates it and
            // removes it before adding a replacement.
            adViewContent.setId(R.id.native_ad_addView);
            rootView.addView(adViewContent);
        }
    }

    /**
     * Returns empty before inflate has run or when no child carries the marker id; otherwise the
     * found view is cast to NativeAdItemView.
     */
    public Optional<NativeAdItemView> getAdView() {
        Optional<View> existingAdView = Optional.ofNullable(rootView)
                .map(layout -> layout.findViewById(R.id.native_ad_addView));
        Optional<NativeAdItemView> result = existingAdView.map(
                view -> (NativeAdItemView) view
        );
        return result;
    }

    public void setUp(NativeAdProvider adProvider) {
        this.adProvider = adProvider;
    }
}
