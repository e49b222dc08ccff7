package pl.lordator.android.lib.article.presentation.view.component.text;

import androidx.annotation.IntRange;

/** Takes the user's text size step: 0 is the normal size, -3 the smallest, 3 the largest. */
public interface TextSizeFactor {
    void setTextSizeFactor(@IntRange(from = -3, to = 3) int textSizeFactor);
}
