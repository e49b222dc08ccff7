package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pl.lordator.android.lib.domain.article.model.quiz.Answer;

/**
 * One quiz's progress: how many questions it has, how many were answered, how many correctly
 * (points quizzes) or which bucket each choice fell in (bucket quizzes), and its result texts.
 */
public class AnswerStateModel {

    public int questionsAmount;
    public int clicksAmount;
    public int properAnswers;
    public List<Answer> answers = new ArrayList<>();

    private final Map<String, Integer> bucketCounts = new LinkedHashMap<>();

    public int getQuestionsAmount() {
        return questionsAmount;
    }

    public void setQuestionsAmount(int questionsAmount) {
        this.questionsAmount = questionsAmount;
    }

    public int getClicksAmount() {
        return clicksAmount;
    }

    public void setClicksAmount(int clicksAmount) {
        this.clicksAmount = clicksAmount;
    }

    public void setProperAnswers(int properAnswers) {
        this.properAnswers = properAnswers;
    }

    public void setAnswers(@Nullable List<Answer> answers) {
        this.answers = answers != null ? answers : new ArrayList<>();
    }

    /** Counts one more choice in the given bucket. */
    public void updateBucketAnswer(@Nullable String bucketId) {
        if (bucketId != null) {
            Integer count = bucketCounts.get(bucketId);
            bucketCounts.put(bucketId, count == null ? 1 : count + 1);
        }
    }

    /** The answer of the bucket chosen most often (the first such bucket on a tie), or null. */
    @Nullable
    public Answer getAnswerByBucket() {
        String best = null;
        int bestCount = 0;
        for (Map.Entry<String, Integer> entry : bucketCounts.entrySet()) {
            if (entry.getValue() > bestCount) {
                best = entry.getKey();
                bestCount = entry.getValue();
            }
        }
        if (best != null) {
            for (Answer answer : answers) {
                if (best.equals(answer.getUuid())) {
                    return answer;
                }
            }
        }
        return null;
    }
}
