/*
 * Vertical container that builds rows from a list of layout type codes and then fills them.
 * renderPlaceholders must run first: it creates a native ad view for code 3 and a related row for
 * every other code, adding each to the layout and to one of two lists. render fills the related
 * rows in list order and hides any row without a model. renderAds gives each ad view a model
 * numbered from 1, or hides them all when ads are off. destroy forwards to the ad views only.
 */
package pl.lordator.android.lib.article.presentation.view.component.related;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.internal.ads.AdUnitIdCreator;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;
import pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdItemView;
import pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdModel;

public class RelatedSectionView extends LinearLayout {

    @NonNull
    public List<RelatedItemView> relatedItemViewList = new ArrayList<>();
    @NonNull
    public List<NativeAdItemView> nativeAdItemViewList = new ArrayList<>();

    @Nullable
    private RelatedCallback relatedCallback;

    public RelatedSectionView(Context context) {
        this(context, null);
    }

    public RelatedSectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelatedSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Orientation is set before view_related is inflated, so that content and the rows added
        // later stack vertically.
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_related, this);
    }

    public void render(@NonNull List<RelatedModel> relatedList) {
        // The loop runs over rows, not models: extra models are dropped, and an empty list hides
        // every row.
        for (int i = 0; i < relatedItemViewList.size(); i++) {
            RelatedItemView itemView = relatedItemViewList.get(i);
            if (existRelated(i, relatedList)) {
                itemView.render(relatedList.get(i));
            } else {
                itemView.setVisibility(GONE);
            }
        }
    }

    private boolean existRelated(int i, List<RelatedModel> relatedModeList) {
        return relatedModeList.size() > i;
    }

    public void renderAds(@Nullable ArticleConfiguration.Advertisement adsConfig, @Nullable ArticleModel articleModel) {
        // Ads are hidden when any one of these holds: no config, ads disabled, no article, no
        // advertisement, or banner not visible.
        if (adsConfig == null
                || !adsConfig.isAdsEnabled()
                || articleModel == null
                || articleModel.getAdvertisement() == null
                || !articleModel.isBannerVisible()) {
            hideAds();
        } else {
            AdvertisementModel advertisementModel = articleModel.getAdvertisement();
            // Ad positions count from 1 in list order, so three ad views get 1, 2 and 3.
            final int startAt = 1;
            int totalCount = startAt;
            for (NativeAdItemView itemView : nativeAdItemViewList) {
                // The slot is written to the shared advertisement model before AdUnitIdCreator
                // reads it to build the unit id.
                advertisementModel.setSlot("nativestd");

                NativeAdModel adModel = NativeAdModel.builder()
                        .structure("detal")
                        .position(totalCount)
                        .dfpArea(advertisementModel.getDfpArea())
                        .uuid(advertisementModel.getUuid())
                        .keywords(advertisementModel.getKeywords())
                        .dfpRequestDecorator(adsConfig.getDfpRequestDecorator())
                        .unitId(new AdUnitIdCreator(advertisementModel, adsConfig).create())
                        .personalizedAdsEnabled(adsConfig.getPersonalizedAdsEnabled())
                        .contentUrl(advertisementModel.getContentUrl())
                        .adFormatId(adsConfig.getFormatId())
                        .appVersion(adsConfig.getAppVersion())
                        .adult(advertisementModel.isAdult())
                        .logged(advertisementModel.isLogged())
                        .isArticle(true)
                        .build();

                itemView.render(adModel);
                totalCount++;
            }
        }
    }

    private void hideAds() {
        for (NativeAdItemView itemView : nativeAdItemViewList) {
            itemView.setVisibility(GONE);
        }
    }

    public void renderPlaceholders(@NonNull List<Integer> layoutList) {
        for (int i = 0; i < layoutList.size(); i++) {
            int type = layoutList.get(i);
            if (type == 3) { // native ad item
                NativeAdItemView itemView = new NativeAdItemView(getContext());
                itemView.initialize();
                nativeAdItemViewList.add(itemView);
                addView(itemView);
            } else {
                RelatedItemView itemView = new RelatedItemView(getContext());
                // The callback is copied into each row at creation, so setRelatedCallback has to
                // come before this call to reach these rows.
                itemView.setRelatedCallback(relatedCallback);
                // The position is the index in layoutList, with ads counted. For layout [2, 3, 1],
                // the second related row reports position 2 but render gives it
                // relatedList.get(1).
                itemView.setPositionInParent(i);
                itemView.initialize(type);
                relatedItemViewList.add(itemView);
                addView(itemView);
            }
        }
    }

    public void destroy() {
        // Only the native ad views are destroyed; related rows are left as they are.
        Stream
                .ofNullable(nativeAdItemViewList)
                .forEach(NativeAdItemView::destroy);
    }

    /**
     * Affects only rows created by later renderPlaceholders calls.
     */
    public void setRelatedCallback(@Nullable RelatedCallback relatedCallback) {
        this.relatedCallback = relatedCallback;
    }

}
