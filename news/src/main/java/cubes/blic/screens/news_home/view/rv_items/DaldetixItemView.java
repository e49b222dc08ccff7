/*
 * Binds a DaldetixNewsWidget row in the home news list. The constructor forwards the widget's URL
 * callbacks to the list listener. bindDaldetix builds a fresh configuration on each call, so the
 * ad flags and fonts follow the latest showAds value.
 */
package cubes.blic.screens.news_home.view.rv_items;

import daldetix.newswidget.DaldetixNewsWidget;

import androidx.core.content.res.ResourcesCompat;

import cubes.blic.R;
import cubes.blic.databinding.RvDaldetixItemBinding;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class DaldetixItemView extends BaseRvItemView<RvDaldetixItemBinding, RvListener> implements RvItemView<RvDaldetixItemBinding, RvListener> {

    public DaldetixItemView(RvDaldetixItemBinding binding) {
        super(binding);
        // The lambda calls getListener() when a URL arrives rather than at construction, so it
        // uses whichever listener is set at that moment.
        binding.daldetixWidget.setListener(url -> {
            getListener().openUrl(url);
        });
    }

    @Override
    public void bindDaldetix(boolean showAds) {
        var config = new DaldetixNewsWidget.Config.Builder()
                .setId("YOUR_DALDETIX_WIDGET_ID")
                .setFacebookAdsEnabled(showAds)
                .setGoogleAdsEnabled(showAds)
                .setBoldTypeface(ResourcesCompat.getFont(getContext(), R.font.bold))
                .setBoldItalicTypeface(ResourcesCompat.getFont(getContext(), R.font.bold_italic))
                .setRegularTypeface(ResourcesCompat.getFont(getContext(), R.font.regular))
                .build();
        getViewBinding().daldetixWidget.setConfiguration(config);
    }
}
