/*
 * Turns an article's MvpHeader into a VideoBlockModel of type 8 that carries the video id, a
 * resized image URL, the audio stream URL, category and taxonomy metadata, the ad area, ad
 * keywords and the article URL. The three injected helpers are only read, so one instance can
 * serve many calls.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.presenter.ArticlePresenter;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.header.MvpHeader;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

class VideoHeaderDataMapper {

    @NonNull
    private final ImageUrlProvider imageUrlProvider;

    @NonNull
    private final DfpAreaDataMapper dfpAreaDataMapper;

    @NonNull
    private final DfpKeywordsDataMapper dfpKeywordsDataMapper;

    @Inject
    public VideoHeaderDataMapper(@NonNull ImageUrlProvider imageUrlProvider,
                          @NonNull DfpAreaDataMapper dfpAreaDataMapper,
                          @NonNull DfpKeywordsDataMapper dfpKeywordsDataMapper) {
        this.imageUrlProvider = imageUrlProvider;
        this.dfpAreaDataMapper = dfpAreaDataMapper;
        this.dfpKeywordsDataMapper = dfpKeywordsDataMapper;
    }

    @Nullable
    private String getImageUrl(@NonNull MvpHeader header) {
        // A null or empty image URL gives null without calling resize.
        if (!TextUtils.isEmpty(header.getImageUrl())) {
            return imageUrlProvider.resize(header.getImageUrl());
        }
        return null;
    }

    @Nullable
    public VideoBlockModel map(@Nullable MvpHeader header, @NonNull Article article) {
        // A null header gives a null model. With a non-null header, missing article meta only
        // leaves categories and taxonomies null, while dfpArea, keywords and contentUrl are still
        // computed from the whole article.
        return header != null
                ? VideoBlockModel.builder()
                .type(8)
                .videoId(header.getVideoId())
                .imageUrl(getImageUrl(header))
                .audioStreamUrl(header.getAudioStreamUrl())
                .categories(article.getMeta() != null ? article.getMeta().getCategories() : null)
                .taxonomies(article.getMeta() != null ? article.getMeta().getTaxonomies() : null)
                .dfpArea(this.dfpAreaDataMapper.map(article))
                .keywords(this.dfpKeywordsDataMapper.map(article))
                .contentUrl(ArticlePresenter.ArticleUrl.getArticleUrl(article))
                .build()
                : null;
    }

}
