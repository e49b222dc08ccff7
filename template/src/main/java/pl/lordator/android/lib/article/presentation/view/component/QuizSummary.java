package pl.lordator.android.lib.article.presentation.view.component;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.block.AnswerBlockModel;

/** Told each time a quiz question is answered. */
public interface QuizSummary {
    void updateSummary(@NonNull AnswerBlockModel answerBlockModel);
}
