/*
 * Converts an API Quiz into a QuizEntity. It copies the result type and delegates the answers to
 * AnswerEntityMapper and the questions to QuestionEntityMapper through their map methods.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.Quiz;

public class QuizEntityMapper extends ListToRealmListMapper<Quiz, QuizEntity> {
    @NonNull
    private final QuestionEntityMapper questionEntityMapper;

    @NonNull
    private final AnswerEntityMapper answerEntityMapper;

    @Inject
    public QuizEntityMapper(@NonNull QuestionEntityMapper questionEntityMapper,
                            @NonNull AnswerEntityMapper answerEntityMapper) {
        this.questionEntityMapper = questionEntityMapper;
        this.answerEntityMapper = answerEntityMapper;
    }

    @NonNull
    @Override
    public QuizEntity mapItem(@NonNull Quiz item) {
        final QuizEntity output = new QuizEntity();
        output.setResultType(item.getResultType());
        output.setAnswers(answerEntityMapper.map(item.getAnswers()));
        // Each question's data, explanation, choices and media are handled inside
        // QuestionEntityMapper, so this mapper needs no knowledge of them.
        output.setQuestions(questionEntityMapper.map(item.getQuestions()));
        return output;
    }
}
