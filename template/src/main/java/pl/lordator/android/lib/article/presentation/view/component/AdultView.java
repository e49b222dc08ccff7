/*
 * Shows an age-confirmation panel whose agree button stays disabled and faded until its checkbox
 * is ticked. Callers attach the click handler with setConfirmAdultListener. Reporting the view as
 * hidden through setUserVisibleHint clears the tick.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import pl.lordator.android.lib.article.R;

public class AdultView extends ConstraintLayout {
    /**
     * Alpha for the agree button while it is disabled, so the disabled state is visible;
     * ALPHA_ENABLE restores full opacity.
     */
    private static final float ALPHA_DISABLE = 0.2f;
    private static final float ALPHA_ENABLE = 1.0f;
    @NonNull
    private Button confirmButton;
    @NonNull
    private CheckBox confirmCheckBox;

    public AdultView(Context context) {
        this(context, null);
    }

    /**
     * Keeps the button in step with the checkbox: checked gives alpha 1.0 and enabled, unchecked
     * gives 0.2 and disabled.
     */
    private void onConfirmCheckedChanged(CompoundButton compoundButton, boolean checked) {
        this.confirmButton.setAlpha(checked ? ALPHA_ENABLE : ALPHA_DISABLE);
        this.confirmButton.setEnabled(checked);
    }

    public void setConfirmAdultListener(View.OnClickListener listener) {
        this.confirmButton.setOnClickListener(listener);
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Clearing the tick on hide means the user must confirm again when the panel returns;
        // setChecked triggers the change listener, so the button is disabled as well.
        if (!isVisibleToUser) {
            this.confirmCheckBox.setChecked(false);
        }
    }

    public AdultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ViewGroup.inflate(context, R.layout.adult_view, this);
        confirmCheckBox = (CheckBox) findViewById(R.id.adult_check_box);
        confirmButton = (Button) findViewById(R.id.adult_agree_button);
        // The listener is attached only after these lines, so setChecked here does not reach it;
        // that is why the button is disabled and faded explicitly.
        confirmCheckBox.setChecked(false);
        confirmButton.setEnabled(false);
        confirmButton.setAlpha(ALPHA_DISABLE);
        confirmCheckBox.setOnCheckedChangeListener(this::onConfirmCheckedChanged);
    }
}
