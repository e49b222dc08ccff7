/*
 * Base for list-item marker spans. It keeps the paint's typeface from construction, falling back
 * to Typeface.DEFAULT when the paint has none, and subclasses read it through getTypeface.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;

/** The marker drawn before one list item. */
public abstract class ListSpan implements LeadingMarginSpan {

    @NonNull
    private final Typeface typeface;

    public ListSpan(@NonNull Context context, @NonNull Paint paint, int index) {
        this.typeface = paint.getTypeface() != null ? paint.getTypeface() : Typeface.DEFAULT;
    }

    @NonNull
    public Typeface getTypeface() {
        return typeface;
    }
}
