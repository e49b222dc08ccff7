/*
 * One-time hint dialog about the font size feature that, however it is closed, records through the
 * local data source that the hint was shown. The aA button also closes it and posts a request on
 * the dialogs event bus to open the font size dialog.
 */
package cubes.blic.screens.news_details.font_size;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cubes.blic.data.source.local.LocalDataSource;
import cubes.blic.databinding.DialogFontSizeIntroBinding;
import cubes.blic.screens.common.dialogs.BaseDialog;
import cubes.blic.screens.common.dialogs.DialogsEventBus;

public class FontSizeIntroDialog extends BaseDialog {

    private LocalDataSource mLocalDataSource;
    private DialogsEventBus mDialogsEventBus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mLocalDataSource = getCompositionRoot().getLocalDataSource();
        mDialogsEventBus = getCompositionRoot().getDialogsEventBus();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        DialogFontSizeIntroBinding binding = DialogFontSizeIntroBinding.inflate(LayoutInflater.from(requireContext()));

        // Tapping the full-screen background closes the dialog the same way as the OK button.
        binding.getRoot().setOnClickListener(v -> closeDialog());
        binding.ok.setOnClickListener(v -> closeDialog());
        binding.aA.setOnClickListener(v -> {
            closeDialog();
            // The request is posted after dismiss is called, so the size dialog opens once the
            // hint is on its way out.
            mDialogsEventBus.postEventShowFontSizeDialog();
        });

        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    /**
     * The flag is saved here and again in onDismiss, which dismiss triggers; saving twice leaves
     * the same stored result.
     */
    private void closeDialog() {
        saveFontSize();
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        saveFontSize();
    }

    private void saveFontSize() {
        mLocalDataSource.fontSizeIntroShown();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        // -1 is MATCH_PARENT, making the dialog fill the screen over a transparent window.
        dialog.getWindow().setLayout(-1, -1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
