/*
 * Horizontal strip of image buttons, one per toolbar configuration entry, that passes each
 * button's Activity action to a single registered listener instead of running it.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rx.functions.Action1;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

/**
 * Views container for the toolbar navigation buttons
 */
public class ToolbarButtonsContainer extends LinearLayout {

    @Nullable
    private OnToolbarActionListener listener;

    public interface OnToolbarActionListener {

        void onToolbarActionInvoked(@NonNull Action1<Activity> action);
    }

    public ToolbarButtonsContainer(Context context) {
        this(context, null);
    }

    /**
     * Inflates one button with no parent, sets its icon and appends it at the end with
     * wrap-content width and full height. A click handler is attached only if a listener is
     * already set, so buttons added before setOnToolbarActionListener stay inert. The handler
     * reads the field at click time, so later listener changes still reach buttons that were
     * wired.
     */
    public void addButton(@NonNull AppTemplateViewConfiguration.ToolbarConfiguration.Button button) {

        ImageButton newButton = (ImageButton) inflate(getContext(), R.layout.view_toolbar_button, null);
        newButton.setImageResource(button.getIcon());
        if (listener != null)
            newButton.setOnClickListener(v -> listener.onToolbarActionInvoked(button.getAction()));
        addView(newButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnToolbarActionListener(@NonNull OnToolbarActionListener listener) {
        this.listener = listener;
    }


    public ToolbarButtonsContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarButtonsContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

}
