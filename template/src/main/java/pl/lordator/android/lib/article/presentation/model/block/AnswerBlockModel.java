/*
 * Represents a quiz answer block: the article URL, the list of choices, an explanation, an
 * AnswerState, a quiz-points flag and an explicit block type. The constructor copies everything
 * from a builder after BlockModel's own fields are applied. builder() returns
 * AnswerBlockModelBuilderImpl, and the self-typed generic lets setters inherited from BlockModel's
 * builder return the concrete builder. There are no setters, so the values are fixed once the
 * model is built.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import java.util.List;

import pl.lordator.android.lib.domain.article.model.quiz.Choice;
import pl.lordator.android.lib.domain.article.model.quiz.Explanation;

public class AnswerBlockModel extends BlockModel {

    private String articleUrl;

    private List<Choice> choiceList;

    private final Explanation explanation;

    private AnswerState answerState;

    private boolean quizPoints;

    /**
     * Comes from the builder rather than being a constant, so one class can report different types
     * through getType().
     */
    private final int type;

    /**
     * Calls super first so the base builder fields are applied, then copies this class's fields.
     * Any field left unset stays null, false or 0.
     */
    public AnswerBlockModel(AnswerBlockModelBuilder<?, ?> builder) {
        super(builder);
        this.articleUrl = builder.articleUrl;
        this.choiceList = builder.choiceList;
        this.explanation = builder.explanation;
        this.answerState = builder.answerState;
        this.quizPoints = builder.quizPoints;
        this.type = builder.type;
    }

    public static AnswerBlockModelBuilder<?, ?> builder() {
        return new AnswerBlockModelBuilderImpl();
    }

    public AnswerState getAnswerState() {
        return this.answerState;
    }

    public String getArticleUrl() {
        return this.articleUrl;
    }

    /**
     * Returns the stored list as given, not a copy.
     */
    public List<Choice> getChoiceList() {
        return this.choiceList;
    }

    public Explanation getExplanation() {
        return this.explanation;
    }

    /**
     * Overrides BlockModel's type with the builder's value, so an unset type yields 0.
     */
    @Override
    public int getType() {
        return this.type;
    }

    public boolean isQuizPoints() {
        return this.quizPoints;
    }

    /**
     * Prints only this class's fields, while the builder's toString also includes super.
     */
    public String toString() {
        return "AnswerBlockModel(articleUrl=" + this.getArticleUrl() + ", choiceList=" + this.getChoiceList() + ", explanation=" + this.getExplanation() + ", answerState=" + this.getAnswerState() + ", quizPoints=" + this.isQuizPoints() + ", type=" + this.getType() + ")";
    }

    /**
     * The constructor is private, so instances are obtained only through builder().
     */
    public static final class AnswerBlockModelBuilderImpl
            extends AnswerBlockModelBuilder<AnswerBlockModel, AnswerBlockModelBuilderImpl> {
        private AnswerBlockModelBuilderImpl() {
        }

        @Override
        public AnswerBlockModel build() {
            return new AnswerBlockModel(this);
        }

        @Override
        public AnswerBlockModelBuilderImpl self() {
            return this;
        }
    }

    public abstract static class AnswerBlockModelBuilder<C extends AnswerBlockModel, B extends AnswerBlockModelBuilder<C, B>>
            extends BlockModel.BlockModelBuilder<C, B> {
        private AnswerState answerState;
        private String articleUrl;
        private List<Choice> choiceList;
        private Explanation explanation;
        private boolean quizPoints;
        private int type;

        public B answerState(AnswerState answerState) {
            this.answerState = answerState;
            return self();
        }

        public B articleUrl(String articleUrl) {
            this.articleUrl = articleUrl;
            return self();
        }

        public B choiceList(List<Choice> choiceList) {
            this.choiceList = choiceList;
            return self();
        }

        public B explanation(Explanation explanation) {
            this.explanation = explanation;
            return self();
        }

        public B quizPoints(boolean quizPoints) {
            this.quizPoints = quizPoints;
            return self();
        }

        public String toString() {
            return "AnswerBlockModel.AnswerBlockModelBuilder(super=" + super.toString() + ", articleUrl=" + this.articleUrl + ", choiceList=" + this.choiceList + ", explanation=" + this.explanation + ", answerState=" + this.answerState + ", quizPoints=" + this.quizPoints + ", type=" + this.type + ")";
        }

        public B type(int type) {
            this.type = type;
            return self();
        }

        @Override
        public abstract C build();

        @Override
        public abstract B self();
    }
}
