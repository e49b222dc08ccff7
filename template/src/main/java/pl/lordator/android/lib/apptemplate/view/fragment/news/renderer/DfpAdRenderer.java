/*
 * Renders an ad list item. inflate creates a DfpAdView in code with the parent's context instead
 * of inflating a layout. render hands that view the model and the provider from setUp.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pedrogomez.renderers.Renderer;

import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.view.fragment.news.DfpAdModel;
import pl.lordator.android.lib.apptemplate.view.fragment.news.DfpAdView;

public class DfpAdRenderer extends Renderer<DfpAdModel> {

    @Nullable
    private DfpAdProvider adProvider;

    @Nullable
    private DfpAdView dfpAdView;

    @Override
    public void hookListeners(View view) {
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        dfpAdView = new DfpAdView(parent.getContext());
        return dfpAdView;
    }

    @Override
    public void render() {
        // With no provider set, or before inflate, render leaves the view untouched.
        if (dfpAdView != null && adProvider != null) {
            dfpAdView.render(getContent(), adProvider);
        }
    }

    @Override
    public void setUpView(View view) {
    }

    /**
     * Read on every render, so setting or clearing the provider affects later binds.
     */
    public void setUp(@Nullable DfpAdProvider adProvider) {
        this.adProvider = adProvider;
    }
}
