/*
 * Declares the navigation actions a sneak peek list can trigger: opening an article with either a
 * follow-up query or a list of selected articles, playing a video model, and sharing an article by
 * title and share text; PredefinedListPresenter uses the query overload with the model's parent
 * query.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;

public interface SneakPeekListNavigation {
  void openArticle(@NonNull View view, @NonNull SelectedArticle selectedArticle, NextQuery query, @NonNull String predefinedList);

  void openArticle(@NonNull View view, @NonNull SelectedArticle selectedArticle, List<SelectedArticle> selectedArticleList, @NonNull String predefinedList);

  void playAudioVideo(SneakPeekVideoModel model);

  void shareArticle(String articleTitle, String article);
}
