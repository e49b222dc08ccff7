/*
 * Shows a long-duration Snackbar with the builder-supplied message and action text, then recolors
 * the action and restyles the message view before showing it.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import lombok.AllArgsConstructor;
import lombok.Builder;

import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.toolkit.basic.Preconditions;

@Builder
@AllArgsConstructor
public class SnackbarView {

	/**
	 * Upper limit of lines for the message view; longer messages are cut at three lines.
	 */
	private static final int MAX_LINE = 3;

	/**
	 * Both strings default to empty through the builder, so an unset message or action still gives
	 * non-null text.
	 */
	@NonNull
	@Builder.Default
	private String message = "";

	@NonNull
	@Builder.Default
	private String actionText = "";

	public void show(@NonNull View view) {
		final Preconditions preconditions = Preconditions.INSTANCE;

		final Context context = view.getContext();
		final Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG).setAction(actionText, button -> {
			// The action only dismisses the snackbar.
		});
		snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.sneak_peek_snackbar_action_text_color));

		// The message view is looked up by its Material id and styled only if it is found, so a
		// layout without it keeps default styling; the size 14 is in sp.
		final View snackbarTextView = ((Snackbar.SnackbarLayout) snackbar.getView()).findViewById(R.id.snackbar_text);
		if(snackbarTextView != null) {
			TextView textView = (TextView) snackbarTextView;
			textView.setMaxLines(MAX_LINE);
			textView.setTextSize(14);
			textView.setTextColor(ContextCompat.getColor(context, R.color.sneak_peek_snackbar_message_text_color));
		}

		snackbar.show();
	}
}
