/*
 * Turns a QuizEntity into the domain Quiz by translating the result-type string to an int constant
 * and handing answers and questions to the injected AnswerDomainMapper and QuestionDomainMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.article.model.quiz.Quiz;

public class QuizDomainMapper implements InOutMapper<QuizEntity, Quiz> {
    @NonNull
    private final QuestionDomainMapper questionDomainMapper;
    @NonNull
    private final AnswerDomainMapper answerDomainMapper;

    @Inject
    public QuizDomainMapper(
            @NonNull QuestionDomainMapper questionDomainMapper,
            @NonNull AnswerDomainMapper answerDomainMapper
    ) {
        this.questionDomainMapper = questionDomainMapper;
        this.answerDomainMapper = answerDomainMapper;
    }

    @Override
    public Quiz map(@Nullable QuizEntity quizEntity) {
        // A null entity gives null; otherwise answers and questions pass straight to the
        // delegates.
        return quizEntity == null ? null : Quiz.builder()
            .resultType(mapResultType(quizEntity.getResultType()))
            .answers(answerDomainMapper.map(quizEntity.getAnswers()))
            .questions(questionDomainMapper.map(quizEntity.getQuestions()))
            .build();
    }

    @Quiz.QuizResultType
    private int mapResultType(String entityType) {
        // String.valueOf turns null into the text "null", avoiding a NullPointerException in the
        // switch; so "points" gives 2, while null or an unknown type falls to 0.
        switch (String.valueOf(entityType)) {
            case "buckets":
                return 1;
            case "points":
                return 2;
            default:
                return 0;
        }
    }
}
