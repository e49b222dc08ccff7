/*
 * Manages ad views for the ad slots of a list, keyed by DfpAdModel. cacheAds registers slots ahead
 * of display with a pending request. obtainAdView registers a slot at bind time without one and
 * records which DfpAdView shows it. executePendingAdRequests fires the pending loads, and render
 * asks each recorded DfpAdView to redraw its slot. A load builds the ad unit id from
 * configuration, area and slot, builds the request including login state, and runs through the
 * article library's proxy loader.
 */
package pl.lordator.android.lib.apptemplate.internal.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.util.Pair;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.view.fragment.news.DfpAdModel;
import pl.lordator.android.lib.apptemplate.view.fragment.news.DfpAdView;
import pl.lordator.android.lib.apptemplate.view.fragment.news.LifecycleAdProvider;
import pl.lordator.android.lib.article.internal.ads.ProxyAdLoadFactory;
import pl.lordator.android.lib.article.presentation.model.block.BaseAdvertisementModel;
import pl.lordator.android.lib.toolkit.basic.L;

public class DfpAdProvider implements LifecycleAdProvider {

    public static final String ADD_FLOW = "ADD";
    @NonNull
    private AppTemplateAdvertisementConfiguration.Advertisement advertisement;
    @NonNull
    private Context context;

    private Account account;

    @Inject
    public DfpAdProvider(@NonNull Context context, @NonNull AppTemplateAdvertisementConfiguration.Advertisement advertisement, Account account) {
        this.advertisement = advertisement;
        this.context = context;
        this.account = account;
    }

    /**
     * ArrayMap keys use DfpAdModel equals and hashCode, so equal models share one DfpAdData and
     * one ad view.
     */
    private ArrayMap<DfpAdModel, DfpAdData> dataCache = new ArrayMap<>();

    /**
     * Holds the last DfpAdView bound for each model. clear keeps these entries; destroy is the
     * only place they are removed.
     */
    private ArrayMap<DfpAdModel, DfpAdView> viewsCache = new ArrayMap<>();

    private AdManagerAdView createAd(DfpAdModel dfpAdModel) {
        AdManagerAdView view = new AdManagerAdView(context);
        view.setAdSizes(dfpAdModel.getAdSizes());
        return view;
    }

    private AdManagerAdView newAdForCache(DfpAdModel dfpAdModel) {
        return createAd(dfpAdModel);
    }

    private AdManagerAdView newAdForView(DfpAdModel dfpAdModel) {
        return createAd(dfpAdModel);
    }

    private Pair pairWithViewFor(DfpAdModel dfpAdModel) {
        return Pair.create(viewsCache.get(dfpAdModel), dfpAdModel);
    }

    private void renderPairWith(Pair pair) {
        ((DfpAdView) pair.first).render((DfpAdModel) pair.second, this);
    }

    private static void resetAdExistsFlag(DfpAdModel dfpAdModel) {
        // Constant-height slots go back to counting as having an ad, and all others go back to
        // having none.
        dfpAdModel.setAdExists(dfpAdModel.isConstantHeight());
    }

    private static boolean hasViewIn(Pair pair) {
        return pair.first != null;
    }

    /**
     * Index-based access into the ArrayMap, used by executePendingAdRequests to iterate by
     * position.
     */
    private DfpAdData dataAt(Integer pos) {
        return dataCache.valueAt(pos);
    }

    private String defaultArea;

    public void setDefaultArea(String defaultArea) {
        this.defaultArea = defaultArea;
    }

    public void setContext(@NonNull Context context) {
        // destroy sets context to null and createAd needs it, so a non-null context must be set
        // again before new ad views are made.
        Objects.requireNonNull(context, "context is marked non-null but is null");
        this.context = context;
    }

    public void cacheAds(List<DfpAdModel> models) {
        L.flow(ADD_FLOW);
        for (DfpAdModel dfpAdModel : models) {
            // For a known slot no new data is made; only its request is re-armed. DfpAdData
            // requests at most once, so a slot that already loaded is not reloaded.
            DfpAdData data = dataCache.get(dfpAdModel);
            if (data == null) {
                // Data created on the cache side starts with a pending request, which
                // executePendingAdRequests fires later.
                DfpAdData dfpAdData = new DfpAdData(() -> newAdForCache(dfpAdModel), (AdManagerAdView adView, DfpAdModel model) -> loadAd(adView, model), dfpAdModel, advertisement, true);
                dataCache.put(dfpAdModel, dfpAdData);
            } else {
                data.setShouldRequestForAd();
            }
        }
    }

    private void loadAd(AdManagerAdView adView, DfpAdModel dfpAdModel) {
        // Area falls back to defaultArea. For example, dfpId "123", site "news", no model area,
        // default "home" and slot "top" give "/123/news/home/top".
        final String adUnitId = AdUnitIdCreator.create(advertisement, Optional.ofNullable(dfpAdModel.getArea()).orElse(defaultArea), dfpAdModel.getSlot());
        L.flow(ADD_FLOW);
        adView.setAdUnitId(adUnitId);
        AdManagerAdRequest adRequest = AdManagerAdRequestCreator.create(advertisement, dfpAdModel, account.isLogged());
        // The proxy loader created from the configuration performs the load; the advertisement
        // model it receives uses the same area fallback.
        ProxyAdLoadFactory.create(advertisement).loadAd(adView, adRequest, toAdvertisementModel(dfpAdModel, defaultArea));
    }

    /**
     * The list's ad slot as the article library's ad hooks (proxy loader, after-load decorator)
     * take it.
     */
    @NonNull
    static BaseAdvertisementModel toAdvertisementModel(@NonNull DfpAdModel dfpAdModel, String defaultArea) {
        // The uuid falls back to the slot name when the model has no id.
        return BaseAdvertisementModel.builder()
                .uuid(Optional.ofNullable(dfpAdModel.getId()).orElse(dfpAdModel.getSlot()))
                .slot(dfpAdModel.getSlot())
                .dfpArea(Optional.ofNullable(dfpAdModel.getArea()).orElse(defaultArea))
                .position(dfpAdModel.getPosition())
                .personalizedAdsEnabled(dfpAdModel.getPersonalizedAdsEnabled())
                .build();
    }

    @Override
    public void clear() {
        L.flow(ADD_FLOW);
        // Only ad views that were actually created are destroyed; viewOrNull avoids creating one
        // just to destroy it.
        Stream.of(dataCache.values()).map(data -> data.viewOrNull()).withoutNulls().forEach(AdManagerAdView::destroy);
        // Flags are reset before dataCache is cleared, because the keys are read from it.
        Stream.of(dataCache.keySet()).forEach(DfpAdProvider::resetAdExistsFlag);
        dataCache.clear();
    }

    @Override
    public void destroy() {
        L.flow(ADD_FLOW);
        // Only the bound views and the context are dropped; dataCache and its ad views survive,
        // and clear is what destroys them.
        viewsCache.clear();
        context = null;
    }

    @Override
    public void executePendingAdRequests() {
        L.flow(ADD_FLOW);
        // Iterates by index over all entries; requestForAd acts only on entries with a pending
        // request that has never been served.
        Stream.range(0, dataCache.size()).map(this::dataAt).forEach(DfpAdData::requestForAd);
    }

    public AdManagerAdView obtainAdView(DfpAdView dfpAdView, DfpAdModel dfpAdModel) {
        L.flow(ADD_FLOW);
        // Replaces any earlier DfpAdView for this model, so render reaches only the latest one
        // bound.
        viewsCache.put(dfpAdModel, dfpAdView);
        DfpAdData dfpAdData = dataCache.get(dfpAdModel);
        if (dfpAdData == null) {
            L.flow(ADD_FLOW);
            // Data created on the view side starts without a pending request, so binding alone
            // loads nothing until cacheAds re-arms it and pending requests run.
            dfpAdData = new DfpAdData(() -> newAdForView(dfpAdModel), (AdManagerAdView adView, DfpAdModel model) -> loadAd(adView, model), dfpAdModel, advertisement, false);
            dataCache.put(dfpAdModel, dfpAdData);
        }

        AdManagerAdView adManagerAdView = dfpAdData.view();
        // The same AdManagerAdView is reused across binds, so it is detached from its old parent
        // first; Android rejects adding a View that already has a parent.
        removeViewFromParent(adManagerAdView);
        return adManagerAdView;
    }

    private void removeViewFromParent(@NonNull AdManagerAdView view) {
        if (view.getParent() != null) {
            ((ViewGroup)view.getParent()).removeView(view);
        }
    }

    @Override
    public void render() {
        // Renders only models that have both cached data and a recorded DfpAdView, passing this
        // provider to each render call.
        Stream.of(dataCache.keySet())
                .map(this::pairWithViewFor)
                .filter(DfpAdProvider::hasViewIn)
                .forEach(this::renderPairWith);
    }

    public static class AdUnitIdCreator {

        private static final String SEPARATOR = "/";

        private AdUnitIdCreator() {

        }

        public static String create(AppTemplateAdvertisementConfiguration.Advertisement advertisement, String area, String slot) {
            // Adds a leading separator, then joins the four parts with "/", for example
            // "/123/news/home/top".
            return new StringBuilder(SEPARATOR)
                    .append(TextUtils.join(SEPARATOR, new String[]{advertisement.getDfpId(), advertisement.getSite(), area, slot}))
                    .toString();
        }
    }

}
