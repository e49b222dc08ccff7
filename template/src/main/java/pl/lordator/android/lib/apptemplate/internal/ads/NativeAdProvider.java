/*
 * Keeps one NativeAdData per NativeAdModel in a list and drives loading and rendering of native
 * ads. cacheAds registers models with a pending request, or re-arms existing ones. obtainAdView
 * records a recycled holder view and returns the model's ad view detached from any parent.
 * executePendingAdRequests fires the pending loads, and render re-renders each cached model that
 * has a holder. Each NativeAdData gets renderAd as its loader, so loading an ad means rendering a
 * built request into the view. clear marks all models absent and sets their data aside; destroy
 * then tears down both the holder views and the views of that cleared data.
 */
package pl.lordator.android.lib.apptemplate.internal.ads;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.util.Pair;

import com.annimon.stream.Stream;
import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.view.fragment.news.LifecycleAdProvider;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NativeAdModel;
import pl.lordator.android.lib.article.internal.ads.AdUnitIdCreator;
import pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdItemView;

public class NativeAdProvider implements LifecycleAdProvider {

    private Account account;

    @NonNull
    private Context context;

    @NonNull
    private AppTemplateAdvertisementConfiguration.Advertisement advertisement;

    /**
     * Lookups depend on NativeAdModel's equals and hashCode; the keys also decide which models
     * render() and clear() visit.
     */
    private ArrayMap<NativeAdModel, NativeAdData> dataCache = new ArrayMap<>();

    /**
     * Holder views registered by obtainAdView; render() only reaches models that have an entry
     * here.
     */
    public ArrayMap<NativeAdModel, NativeAdItemView> viewsCache = new ArrayMap<>();

    /**
     * Null until setDefaultArea is called; used for any model that carries no area of its own.
     */
    private String defaultArea;

    /**
     * Data removed by the latest clear(), kept only so destroy() can release its views; each
     * clear() replaces the previous collection.
     */
    @Nullable
    private Collection<NativeAdData> dataToDestroy;

    @Inject
    public NativeAdProvider(@NonNull Context context,
                            @NonNull AppTemplateAdvertisementConfiguration.Advertisement advertisement,
                            @NonNull Account account) {
        this.context = context;
        this.advertisement = advertisement;
        this.account = account;
    }

    @NonNull
    private NativeAdItemView createAd(){
        NativeAdItemView view = new NativeAdItemView(context);
        view.initialize();
        return view;
    }

    private String getArea(NativeAdModel adModel) {
        return Optional.ofNullable(adModel.getArea())
                .orElse(defaultArea);
    }

    private static void markAdAbsent(NativeAdModel adModel) {
        adModel.setAdExists(false);
    }

    /**
     * Index-based access, so executePendingAdRequests can walk the map by position from 0 to
     * size-1.
     */
    private NativeAdData dataAt(Integer index) {
        return dataCache.valueAt(index);
    }

    /**
     * The first element is null when no holder view has been registered for the model; hasAdView
     * filters those pairs out.
     */
    private Pair pairViewWithModel(NativeAdModel model){
        return Pair.create(viewsCache.get(model), model);
    }

    private static boolean hasAdView(Pair pair) {
        return pair.first != null;
    }

    private void renderPair(Pair pair) {
        renderAd((NativeAdItemView)pair.first, (NativeAdModel) pair.second);
    }

    /**
     * A view can have only one parent, so an ad view that moves to a new recycled holder must
     * first leave the old one.
     */
    private void removeViewFromParent(@NonNull NativeAdItemView nativeAdView) {
        if (nativeAdView.getParent() != null) {
            ((ViewGroup) nativeAdView.getParent())
                    .removeView(nativeAdView);
        }
    }

    /**
     * The area is resolved twice, once for dfpArea and once for the unit id, so both always use
     * the same value.
     */
    private void renderAd(NativeAdItemView view, NativeAdModel adModel) {
        view.render(pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdModel.builder()
                .structure("lista")
                .position(adModel.getPosition())
                .dfpArea(getArea(adModel))
                .uuid(adModel.getId())
                .keywords(Collections.singletonList(adModel.getKeyword()))
                .unitId(AdUnitIdCreator.create(advertisement.getDfpId(),
                                advertisement.getSite(), getArea(adModel),
                                "nativestd")
                )
                .personalizedAdsEnabled(adModel.getPersonalizeAds())
                .contentUrl(advertisement.getDescriptionUrl())
                .adFormatId(advertisement.getFormatId())
                .appVersion(advertisement.getAppVersion())
                .logged(account.isLogged())
                .build());
    }

    /**
     * Only marks requests as pending; nothing loads until executePendingAdRequests. For existing
     * data, re-arming has no effect once that data has already made its request.
     */
    public void cacheAds(List<NativeAdModel> adModels) {
        for (NativeAdModel model : adModels) {
            final NativeAdData data = dataCache.get(model);
            if (data == null) {
                NativeAdData newData = new NativeAdData(
                        this::createAd,
                        this::renderAd,
                        model,
                        true
                );
                dataCache.put(model, newData);
            } else {
                data.setShouldRequestForAd();
            }
        }
    }

    @Override
    public void clear() {
        // Marking the models absent means any view later obtained through view() for these models
        // is synced to show no ad.
        Stream.of(dataCache.keySet())
                .forEach(NativeAdProvider::markAdAbsent);
        // The values are copied before the map is cleared so destroy() can still reach their
        // views.
        dataToDestroy = new ArrayList<>(dataCache.values());
        dataCache.clear();
    }

    @Override
    public void destroy() {
        // Destroys every holder view registered through obtainAdView, then forgets them.
        Stream.ofNullable(viewsCache)
                .map(Map.Entry::getValue)
                .withoutNulls()
                .forEach(NativeAdItemView::destroy);
        viewsCache.clear();

        // Covers only data removed by clear(); views of data still held in dataCache are not
        // destroyed here.
        Stream.ofNullable(dataToDestroy)
                .map(NativeAdData::viewOrNull)
                .withoutNulls()
                .forEach(NativeAdItemView::destroy);

        // createAd passes this context to new views, so ad views built after destroy would receive
        // null.
        context = null;
    }

    @Override
    public void executePendingAdRequests() {
        Stream.range(0, dataCache.size())
                .map(this::dataAt)
                .forEach(NativeAdData::requestForAd);
    }

    /**
     * Obtain ad view after list item recycle. Calling this function will add view/data to cache,
     * but it doesn't activate data request.
     * Calling this function will also remove reused view from parent.
     *
     * @param model    article to attach ads
     * @param adHolder holder view stored in the views cache for this model
     * @return native ad ready to be attached to parent
     */
    @Nullable
    public NativeAdItemView obtainAdView(NativeAdItemView adHolder, NativeAdModel model) {
        // Data created here starts with no pending request, so it loads only if cacheAds later
        // re-arms it.
        viewsCache.put(model, adHolder);
        NativeAdData data = dataCache.get(model);
        if (data == null) {
            data = new NativeAdData(
                    this::createAd,
                    this::renderAd,
                    model,
                    false
            );
            dataCache.put(model, data);
        }
        // view() builds the ad view on first use and syncs its ad-present state from the model.
        NativeAdItemView resultView = data.view();
        removeViewFromParent(resultView);
        return resultView;
    }

    @Override
    public void render() {
        Stream.of(dataCache.keySet()) //Keys are models
                .map(this::pairViewWithModel)
                .filter(NativeAdProvider::hasAdView)
                .forEach(this::renderPair);
    }

    /**
     * Takes effect on the next renderAd call, since getArea reads the field each time.
     */
    public void setDefaultArea(String defaultAreaReceived) {
        this.defaultArea = defaultAreaReceived;
    }
}
