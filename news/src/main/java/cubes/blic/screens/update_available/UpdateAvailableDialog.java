/*
 * Shows an update prompt built from an UpdateAppInfo that newInstance stores in the fragment
 * arguments, so the prompt is rebuilt after recreation. Update opens the store link through the
 * screen navigator, while Later or a cancel posts continue-to-main on the dialogs event bus. When
 * the info marks the update as required, the dialog cannot be cancelled and Later is hidden. That
 * leaves Update as the only action, and it does not dismiss the dialog.
 */
package cubes.blic.screens.update_available;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cubes.blic.databinding.LayoutUpdateInfoBinding;
import cubes.blic.domain.model.UpdateAppInfo;
import cubes.blic.screens.common.dialogs.BaseDialog;
import cubes.blic.screens.common.dialogs.DialogsEventBus;
import cubes.blic.screens.common.screen_navigator.ScreenNavigator;

public class UpdateAvailableDialog extends BaseDialog {

    private ScreenNavigator mScreenNavigator;
    private DialogsEventBus mDialogsEventBus;
    private LayoutUpdateInfoBinding binding;

    public static UpdateAvailableDialog newInstance(UpdateAppInfo data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);

        UpdateAvailableDialog dialog = new UpdateAvailableDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Collaborators are fetched in onCreate, which runs before onCreateDialog, so the click
        // handlers set up there can use them.
        mDialogsEventBus = getCompositionRoot().getDialogsEventBus();
        mScreenNavigator = getCompositionRoot().getScreenNavigator();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Dialog dialog = new Dialog(requireContext());
        binding = LayoutUpdateInfoBinding.inflate(LayoutInflater.from(requireContext()));
        dialog.setContentView(binding.getRoot());

        Bundle args = requireArguments();
        UpdateAppInfo data = (UpdateAppInfo) args.getSerializable("data");

        binding.title.setText(data.title);

        // The link movement method makes links inside the HTML message tappable; without it they
        // would show but not react to touch.
        binding.message.setMovementMethod(LinkMovementMethod.getInstance());
        Spanned html = Html.fromHtml(data.message, Html.FROM_HTML_MODE_COMPACT);
        binding.message.setText(html);
        binding.buttonLater.setText(data.buttonLater);
        binding.buttonUpdate.setText(data.buttonOk);
        // A required update makes the dialog non-cancellable, so onCancel does not fire and
        // continue-to-main is not posted from this dialog.
        setCancelable(!data.required);

        binding.buttonUpdate.setOnClickListener(v -> {
            mScreenNavigator.openUrl(data.storeLink);
        });

        binding.buttonLater.setOnClickListener(v -> {
            continueToMain();
            // dismiss is not a cancel, so onCancel does not run here and continue-to-main is
            // posted only once.
            dialog.dismiss();
        });

        if (data.required) {
            binding.buttonLater.setVisibility(View.GONE);
        }

        return dialog;
    }

    private void continueToMain() {
        mDialogsEventBus.postContinueToMain();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        continueToMain();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        // A full-size window with a transparent background drops the default dialog frame, so only
        // the inflated layout's own drawing shows.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
