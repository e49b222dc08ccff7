/*
 * Builds the domain Article from one ArticleDetailEntity by combining directly copied fields with
 * the output of seven injected sub-mappers. The kind, header, meta and blocks mappers receive the
 * whole entity because they read several of its fields, while the keywords, quiz and audio mappers
 * receive only the topics, quiz and audio parts. The class keeps nothing but its final mapper
 * references, so one instance can map many entities in turn. The builder calls only set fields and
 * carry no dependency on each other's order.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.audio.AudioDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlocksDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.HeaderDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuizDomainMapper;
import pl.lordator.android.lib.domain.article.model.Article;

public class ArticleDomainMapper implements InOutMapper<ArticleDetailEntity, Article> {

    @NonNull
    private final HeaderDomainMapper headerDomainMapper;

    @NonNull
    private final MetaDomainMapper metaDomainMapper;

    @NonNull
    private final ArticleKindDomainMapper articleKindDomainMapper;

    @NonNull
    private final BlocksDomainMapper blocksDomainMapper;

    @NonNull
    private final KeywordsDomainMapper keywordsDomainMapper;

    @NonNull
    private final QuizDomainMapper quizDomainMapper;

    @NonNull
    private final AudioDomainMapper audioDomainMapper;

    /**
     * Parameter order differs from field order; injection matches by constructor position, so
     * reordering these parameters changes the contract for any code that constructs this mapper.
     */
    @Inject
    public ArticleDomainMapper(
            @NonNull ArticleKindDomainMapper articleKindDomainMapper,
            @NonNull HeaderDomainMapper headerDomainMapper,
            @NonNull MetaDomainMapper metaDomainMapper,
            @NonNull BlocksDomainMapper blocksDomainMapper,
            @NonNull KeywordsDomainMapper keywordsDomainMapper,
            @NonNull QuizDomainMapper quizDomainMapper,
            @NonNull AudioDomainMapper audioDomainMapper) {

        this.headerDomainMapper = headerDomainMapper;
        this.metaDomainMapper = metaDomainMapper;
        this.articleKindDomainMapper = articleKindDomainMapper;
        this.blocksDomainMapper = blocksDomainMapper;
        this.keywordsDomainMapper = keywordsDomainMapper;
        this.quizDomainMapper = quizDomainMapper;
        this.audioDomainMapper = audioDomainMapper;
    }

    @Override
    public Article map(@NonNull ArticleDetailEntity entity) {

        return Article.builder()
                .id(entity.getIdentifier())
                .serviceUuid(entity.getServiceUuid())
                .title(entity.getTitle())
                .storeTime(entity.getStoreTime())
                .kind(articleKindDomainMapper.mapItem(entity))
                .header(headerDomainMapper.mapItem(entity))
                .meta(metaDomainMapper.mapItem(entity))
                .blocks(blocksDomainMapper.map(entity))
                .keywords(keywordsDomainMapper.map(entity.getTopics()))
                .quiz(quizDomainMapper.map(entity.getQuiz()))
                .geoCode(entity.getGeoCode())
                .audioFile(audioDomainMapper.map(entity.getAudio()))
                .build();
    }
}
