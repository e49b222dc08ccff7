/*
 * Aggregates questions and possible answers and resolves which answer fits a result. Building
 * through Quiz.builder() runs updateChoiceAnswers, which walks every choice of every question and
 * links it to the answer whose uuid equals the choice's bucket, while getAnswerByPoint maps a
 * point total to the answer with the smallest range maximum that contains it. Each quiz is tagged
 * with a QuizResultType code, UNKNOWN when none is given.
 */
package pl.lordator.android.lib.domain.article.model.quiz;

import daldetix.newswidget.StringBuilderFactory;

import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import java.util.List;

import pl.lordator.android.lib.baseui.model.Model;

public class Quiz extends Model {

    private List<Question> questions;
    private List<Answer> answers;

    @QuizResultType
    private int resultType;

    public Quiz(List<Question> questions,
                        List<Answer> answers,
                        int resultType) {
        this.questions = questions;
        this.answers = answers;
        this.resultType = resultType;
    }

    /**
     * The linking must follow construction because Choice.updateAnswer reads the finished quiz's
     * answers; a QuizBuilder created directly inside this package skips it.
     */
    public static QuizBuilder builder() {
        // Links every choice to its answer once the quiz is built.
        return new QuizBuilder() {

            @Override
            public Quiz build() {
                final Quiz quiz = super.build();
                quiz.updateChoiceAnswers();
                return quiz;
            }
        };
    }

    private static boolean hasRangeValue(final Answer answer) {
        return answer.getRange() != null;
    }

    private static Integer rangeMaxValue(final Answer answer) {
        return answer.getRange().getMax();
    }

    private static boolean rangeContainsValue(final int point, final Answer answer) {
        return answer.getRange().contains(point);
    }

    private static Stream<Choice> choicesOfQuestion(final Question question) {
        return Stream.ofNullable(question.getChoices());
    }

    /**
     * Drops answers without a Range, sorts the rest by range maximum ascending, then returns the
     * first whose range contains the point, or null if none does or answers is null. Example:
     * ranges with maxima 10 and 5 that both contain 3 give the answer with maximum 5.
     */
    @Nullable
    public Answer getAnswerByPoint(int point) {
        return Stream.ofNullable(answers)
                .filter(Quiz::hasRangeValue)
                .sortBy(Quiz::rangeMaxValue)
                .filter(answer -> rangeContainsValue(point, answer))
                .findFirst()
                .orElse(null);
    }

    public List<Answer> getAnswers() {
        return this.answers;
    }

    public List<Question> getQuestions() {
        return this.questions;
    }

    @QuizResultType
    public int getResultType() {
        return this.resultType;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("Quiz(questions=").append(getQuestions()).append(", answers=")
                .append(getAnswers()).append(", resultType=").append(getResultType()).append(")").toString();
    }

    private void updateChoiceAnswer(final Choice choice) {
        choice.updateAnswer(this);
    }

    /**
     * Mutates the Choice objects in place; null question or choice lists are skipped through
     * Stream.ofNullable.
     */
    private void updateChoiceAnswers() {
        Stream.ofNullable(getQuestions())
                .flatMap(Quiz::choicesOfQuestion)
                .forEach(this::updateChoiceAnswer);
    }

    private static int defaultResultType() {
        return QuizResultType.UNKNOWN;
    }

    public static class QuizBuilder {
        private List<Answer> answers;
        private List<Question> questions;
        /**
         * Records whether resultType() was called, so build() can fall back to UNKNOWN otherwise.
         */
        private boolean resultTypeSet;
        private int resultTypeValue;

        QuizBuilder() {
        }

        public Quiz.QuizBuilder answers(final List<Answer> answers) {
            this.answers = answers;
            return this;
        }

        public Quiz build() {
            final int resultType = resultTypeSet ? resultTypeValue : Quiz.defaultResultType();
            return new Quiz(this.questions, this.answers, resultType);
        }

        public Quiz.QuizBuilder questions(final List<Question> questions) {
            this.questions = questions;
            return this;
        }

        /**
         * Accepts any int without checking it against QuizResultType.
         */
        public Quiz.QuizBuilder resultType(final int resultType) {
            this.resultTypeValue = resultType;
            this.resultTypeSet = true;
            return this;
        }

        @Override
        public String toString() {
            return StringBuilderFactory.create("Quiz.QuizBuilder(questions=")
                    .append(questions).append(", answers=").append(answers).append(", resultType$value=").append(resultTypeValue).append(")").toString();
        }
    }

    /**
     * Its constants are the codes stored in resultType; QuizBuilder.build falls back to UNKNOWN
     * when none was set.
     */
    public @interface QuizResultType {
        int UNKNOWN = 0;
        int BUCKETS = 1;
        int POINTS = 2;
    }
}
