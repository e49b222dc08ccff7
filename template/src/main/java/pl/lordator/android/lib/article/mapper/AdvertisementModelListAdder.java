/*
 * Inserts in-article ad models into a list of body blocks in place. It first checks that ads are
 * configured and on and that the article allows banners. It then walks the list at a fixed stride
 * and adds one ad per gap. Each ad is mapped fresh from the article and given the banner slot, a
 * running position and, when one is passed, the list's area.
 */
package pl.lordator.android.lib.article.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.domain.article.model.Article;

/**
 * The default placing of in-article ads: one ad block (type 17) after every
 * {@link #BLOCKS_BETWEEN_ADS} body blocks, none when ads are off or the article has no banner.
 */
public class AdvertisementModelListAdder
        implements ArticleConfiguration.Advertisement.AdvertisementDetailProvider.AdvertisementDetailDecorator {

    /**
     * Body blocks shown before each ad. The loop's stride is one more than this, because each
     * inserted ad also takes a place in the list.
     */
    static final int BLOCKS_BETWEEN_ADS = 4;

    @NonNull
    private final AdvertisementModelDataMapper advertisementModelDataMapper;
    @Nullable
    private final ArticleConfiguration.Advertisement advertisement;

    public AdvertisementModelListAdder(@NonNull AdvertisementModelDataMapper advertisementModelDataMapper,
                                       @Nullable ArticleConfiguration.Advertisement advertisement) {
        this.advertisementModelDataMapper = advertisementModelDataMapper;
        this.advertisement = advertisement;
    }

    @Override
    public void decorate(@NonNull Article article, @NonNull List<BlockModel> blockModels,
                         @Nullable String dfpArea, @Nullable String listName) {
        // A null Advertisement, ads switched off or the article's no-banner flag each leave the
        // list untouched. Missing meta or flags do not block ads.
        if (advertisement == null || !advertisement.isAdsEnabled()
                || (article.getMeta() != null && article.getMeta().getFlags() != null
                && article.getMeta().getFlags().isNoBanner())) {
            return;
        }
        int position = 1;
        // Stride 5 over the growing list: 10 blocks get ads at 4 and 9, giving 4 blocks, ad, 4
        // blocks, ad, 2 blocks. Size is re-read on each pass, and an ad is only inserted where a
        // body block follows it. So a list of exactly 4 or 8 blocks never ends with an ad.
        for (int i = BLOCKS_BETWEEN_ADS; i < blockModels.size(); i += BLOCKS_BETWEEN_ADS + 1) {
            AdvertisementModel ad = advertisementModelDataMapper.map(article);
            ad.setSlot(advertisement.getBannerSlot());
            // Positions count from 1 in list order.
            ad.setPosition(position++);
            // A null dfpArea keeps the area the mapper took from the article.
            if (dfpArea != null) {
                ad.setDfpArea(dfpArea);
            }
            blockModels.add(i, ad);
        }
    }
}
