package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import pl.lordator.android.lib.article.R;

/** One choice row of a quiz question: its text, its optional image and its score. */
public class AnswerView extends LinearLayout {

    public AnswerView(Context context) {
        this(context, null);
    }

    public AnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_quiz_answer, this);
    }
}
