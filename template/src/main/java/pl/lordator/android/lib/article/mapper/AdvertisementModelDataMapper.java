/*
 * Builds the ad-targeting model for an article from its id and link, plus the area and keywords
 * from the two injected mappers. Each call returns a new model. AdvertisementModelListAdder relies
 * on this when it sets a different slot and position on every inserted ad.
 */
package pl.lordator.android.lib.article.mapper;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.presenter.ArticlePresenter;
import pl.lordator.android.lib.domain.article.model.Article;

/** The targeting of an article's ads: its id, link, area, keywords and adult flag. */
public class AdvertisementModelDataMapper {

    @NonNull
    private final DfpAreaDataMapper dfpAreaDataMapper;
    @NonNull
    private final DfpKeywordsDataMapper dfpKeywordsDataMapper;

    @Inject
    public AdvertisementModelDataMapper(@NonNull DfpAreaDataMapper dfpAreaDataMapper,
                                        @NonNull DfpKeywordsDataMapper dfpKeywordsDataMapper) {
        this.dfpAreaDataMapper = dfpAreaDataMapper;
        this.dfpKeywordsDataMapper = dfpKeywordsDataMapper;
    }

    @NonNull
    public AdvertisementModel map(@NonNull Article article) {
        // isArticle is always true here. adult is false when meta or flags are missing, so an
        // article without metadata is targeted as non-adult.
        return AdvertisementModel.builder()
                .uuid(article.getId())
                .contentUrl(ArticlePresenter.ArticleUrl.getArticleUrl(article))
                .dfpArea(dfpAreaDataMapper.map(article))
                .keywords(dfpKeywordsDataMapper.map(article))
                .adult(article.getMeta() != null && article.getMeta().getFlags() != null
                        && article.getMeta().getFlags().isAdult())
                .isArticle(true)
                .build();
    }
}
