/*
 * Holds one quiz as plain data: a result type, a list of questions and a list of answers. Each can
 * be reached through its public field or its getter and setter, and toString prints all three.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz;

import daldetix.newswidget.StringBuilderFactory;

import java.util.List;

import pl.lordator.lib.api.onet.response.detail.manifest.quiz.answers.Answer;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions.Questions;

public class Quiz {
    /**
     * The elements are the Answer type from the answers package, not the Answer class in the
     * questions package.
     */
    public List<Answer> answers;
    public List<Questions> questions;
    public String resultType;

    public List<Answer> getAnswers() {
        return this.answers;
    }

    public List<Questions> getQuestions() {
        return this.questions;
    }

    public String getResultType() {
        return this.resultType;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    public void setQuestions(List<Questions> questions) {
        this.questions = questions;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    @Override
    public String toString() {
        // resultType prints first and answers last, the reverse of the field order; a null field
        // appears as null.
        StringBuilder builder = StringBuilderFactory.create("Quiz(resultType=");
        builder.append(getResultType());
        builder.append(", questions=");
        builder.append(getQuestions());
        builder.append(", answers=");
        builder.append(getAnswers());
        builder.append(")");
        return builder.toString();
    }
}
