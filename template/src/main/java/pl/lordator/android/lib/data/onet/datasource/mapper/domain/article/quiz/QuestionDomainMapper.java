/*
 * Assembles a domain Question from a question entity by delegating each nested part: the choice
 * list goes as a whole to ChoiceDomainMapper.map, the explanation goes to ExplanationDomainMapper,
 * and the question's own media block goes to BlockDomainMapper, while the text is copied
 * unchanged.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;
import pl.lordator.android.lib.domain.article.model.quiz.Question;

/**
 * Maps stored questions to domain Question objects. Choices, explanation and media are handed to
 * the injected mappers.
 */
public class QuestionDomainMapper extends RealmListToListMapper<QuestionsEntity, Question> {
    /**
     * Maps the question's whole choice list in one call rather than choice by choice here.
     */
    @NonNull
    private final ChoiceDomainMapper choiceDomainMapper;
    @NonNull
    private final ExplanationDomainMapper explanationDomainMapper;
    @NonNull
    private final BlockDomainMapper blockDomainMapper;

    @Inject
    public QuestionDomainMapper(
        @NonNull ChoiceDomainMapper choiceDomainMapper,
        @NonNull ExplanationDomainMapper explanationDomainMapper,
        @NonNull BlockDomainMapper blockDomainMapper
    ) {
        this.choiceDomainMapper = choiceDomainMapper;
        this.explanationDomainMapper = explanationDomainMapper;
        this.blockDomainMapper = blockDomainMapper;
    }

    /**
     * Media is checked for null in this method but the explanation is not, because
     * ExplanationDomainMapper.map already returns null for a null entity, so a question without
     * media or explanation gets null for both.
     */
    @Override
    public Question mapItem(@NonNull QuestionsEntity questionsEntity) {
        return Question.builder()
            .text(questionsEntity.getText())
            .media(Optional.ofNullable(questionsEntity.getMedia()).map(blockDomainMapper::mapItem).orElse(null))
            .choices(choiceDomainMapper.map(questionsEntity.getChoices()))
            .explanation(explanationDomainMapper.map(questionsEntity.getExplanation()))
            .build();
    }
}
