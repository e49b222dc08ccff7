package pl.lordator.android.lib.widget.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * A piece of behaviour attached to one text view, set up from the view's XML attributes.
 */
public abstract class TextViewComponent {

    private final TextView view;

    public TextViewComponent(@NonNull TextView view) {
        this.view = view;
    }

    @NonNull
    public TextView getView() {
        return view;
    }

    @NonNull
    public Context getContext() {
        return view.getContext();
    }

    public abstract void setSafety(@NonNull AttributeSet attrs);
}
