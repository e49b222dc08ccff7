/*
 * Full-screen dialog that lets the reader step the article font size down or up between Small and
 * ExtraLarge, or reset it to Default, showing a live text preview. The starting size arrives as an
 * enum name in the fragment arguments. Every change refreshes the buttons, the preview and the
 * reset button, then posts the new size on the dialogs event bus so another part of the app can
 * apply it.
 */
package cubes.blic.screens.news_details.font_size;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import cubes.blic.common.tools.Tools;
import cubes.blic.databinding.DialogChangeFontSizeBinding;
import cubes.blic.screens.common.dialogs.BaseDialog;
import cubes.blic.screens.common.dialogs.DialogsEventBus;

public class ChangeFontSizeDialog extends BaseDialog {

    private DialogChangeFontSizeBinding mBinding;
    /**
     * Current selection; set from the arguments in onCreateDialog and replaced on each click.
     */
    private FontSize mFontSize;
    private DialogsEventBus mDialogsEventBus;

    /**
     * The enum name is stored because onCreateDialog rebuilds the value with FontSize.valueOf, so
     * creating the dialog without this factory leaves no argument to read.
     */
    public static ChangeFontSizeDialog newInstance(FontSize fontSize) {
        Bundle args = new Bundle();
        args.putString("font_size", fontSize.name());

        ChangeFontSizeDialog fragment = new ChangeFontSizeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bus is fetched in onCreate, before onCreateDialog wires up the click handlers that
        // post to it.
        mDialogsEventBus = getCompositionRoot().getDialogsEventBus();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        mBinding = DialogChangeFontSizeBinding.inflate(LayoutInflater.from(requireContext()));
        dialog.setContentView(mBinding.getRoot());

        mFontSize = FontSize.valueOf(requireArguments().getString("font_size"));

        // Initial state is drawn directly, without onFontSizeChanged, so opening the dialog posts
        // no event.
        setTextPreview();
        setRefreshFontButtonState();
        setButtonsState();

        Tools.log("FontSize: " + mFontSize.name());

        mBinding.minus.setOnClickListener(v -> onFontSizeMinus());
        mBinding.plus.setOnClickListener(v -> onFontSizePlus());
        mBinding.refreshFont.setOnClickListener(v -> {
            mFontSize = FontSize.Default;
            onFontSizeChanged();
        });
        mBinding.close.setOnClickListener(v -> dismiss());
        // A tap anywhere on the full-screen root, outside the inner controls, closes the dialog.
        mBinding.getRoot().setOnClickListener(v -> dismiss());

        return dialog;
    }

    private void setTextPreview() {
        mBinding.textPreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mFontSize.textSize);
    }

    /**
     * On Small no case matches, so the size stays the same but an event is still posted;
     * setButtonsState disables minus at Small to keep this from being reached by a click.
     */
    private void onFontSizeMinus() {
        switch (mFontSize) {
            case Default:
                mFontSize = FontSize.Small;
                break;
            case Large:
                mFontSize = FontSize.Default;
                break;
            case ExtraLarge:
                mFontSize = FontSize.Large;
                break;
        }

        onFontSizeChanged();
    }

    private void onFontSizePlus() {
        switch (mFontSize) {
            case Small:
                mFontSize = FontSize.Default;
                break;
            case Default:
                mFontSize = FontSize.Large;
                break;
            case Large:
                mFontSize = FontSize.ExtraLarge;
                break;
        }

        onFontSizeChanged();
    }

    /**
     * Views are updated before the event is posted, so the dialog already shows the new size when
     * listeners react.
     */
    private void onFontSizeChanged() {
        setButtonsState();
        setTextPreview();
        setRefreshFontButtonState();
        mDialogsEventBus.postEventNewFontSizeSet(mFontSize);
    }

    private void setRefreshFontButtonState() {
        boolean isEnabled = mFontSize != FontSize.Default;

        mBinding.refreshFont.setEnabled(isEnabled);
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the size returns to Default.
        mBinding.refreshFont.setVisibility(isEnabled ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The ends of the range disable and half-fade the button that would go past them: minus at
     * Small, plus at ExtraLarge.
     */
    private void setButtonsState() {

        MaterialButton minus = mBinding.minus;
        MaterialButton plus = mBinding.plus;

        switch (mFontSize) {
            case Small:
                minus.setAlpha(0.5f);
                minus.setEnabled(false);

                plus.setAlpha(1f);
                plus.setEnabled(true);
                break;

            case Default:
            case Large:
                minus.setAlpha(1f);
                minus.setEnabled(true);

                plus.setAlpha(1f);
                plus.setEnabled(true);
                break;

            case ExtraLarge:
                minus.setAlpha(1f);
                minus.setEnabled(true);

                plus.setAlpha(0.5f);
                plus.setEnabled(false);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        // -1 is MATCH_PARENT for both width and height; the transparent background lets the layout
        // draw its own backdrop across the whole screen.
        dialog.getWindow().setLayout(-1, -1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
