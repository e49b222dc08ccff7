/*
 * Holds the toolbar's action buttons. Each addButton call inflates an ImageButton, sets the
 * button's icon and adds it at wrap-content width and full height. Clicks send the button's action
 * to the listener. The click handler is attached only if a listener is already set when addButton
 * runs, so setOnToolbarActionListener must be called first; buttons added before that never
 * respond.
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

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

import rx.functions.Action1;

public class ApplicationNameContainer extends LinearLayout {

    @Nullable
    private OnAppNameActionListener listener;

    public ApplicationNameContainer(Context context) {
        this(context, null);
    }

    public ApplicationNameContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ApplicationNameContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addButton(@NonNull AppTemplateViewConfiguration.ToolbarConfiguration.Button button) {
        ImageButton buttonView = (ImageButton) LinearLayout.inflate(getContext(), R.layout.view_toolbar_button, null);

        buttonView.setImageResource(button.getIcon());
        if (listener != null) {
            // The lambda reads the field when the button is clicked, so replacing the listener
            // later redirects buttons that were wired earlier.
            buttonView.setOnClickListener(view -> listener.onAppNameActionInvoked(button.getAction()));
        }

        addView(buttonView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnToolbarActionListener(@NonNull OnAppNameActionListener listener) {
        this.listener = listener;
    }

    public interface OnAppNameActionListener {

        void onAppNameActionInvoked(@NonNull Action1<Activity> action);

    }
}
