/*
 * Shows an alert that sends the user to this app's store listing. hardDialog has only the store
 * button, and a back key press there calls the listener's closeApplication. softDialog adds a
 * button that just dismisses the dialog. Each call replaces the stored alertDialog. The listener
 * has to be set before the hard dialog is shown for back presses to reach it.
 */
package pl.lordator.android.lib.apptemplate.internal.killswitchdialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.model.KillSwitchModel;

public class KillSwitchDialog {

  private AlertDialog alertDialog;

  private KillSwitchListener killSwitchListener;

  /**
   * Returning false leaves the key event unconsumed, so the dialog's own back handling still runs
   * after closeApplication.
   */
  private DialogInterface.OnKeyListener keyListener = (dialog, keyCode, event) -> {
    if (keyCode == KeyEvent.KEYCODE_BACK && killSwitchListener != null) {
      killSwitchListener.closeApplication();
    }
    return false;
  };

  public void hardDialog(final Activity activity, KillSwitchModel killSwitchModel) {
    alertDialog = new AlertDialog.Builder(activity)
        .setMessage(killSwitchModel.getMessage())
        .setPositiveButton(R.string.apptemplate_kill_switch_positive_button, (dialog, which) ->
            installApplication(activity))
        .create();
    // Touching outside does not close the dialog. Back presses go to keyListener.
    alertDialog.setCanceledOnTouchOutside(false);
    alertDialog.setOnKeyListener(keyListener);
    alertDialog.show();
  }

  public void softDialog(final Activity activity, KillSwitchModel killSwitchModel) {
    alertDialog = new AlertDialog.Builder(activity)
        .setMessage(killSwitchModel.getMessage())
        .setPositiveButton(R.string.apptemplate_kill_switch_positive_button, (dialog, which) ->
          installApplication(activity))
        .setNegativeButton(R.string.apptemplate_kill_switch_negative_button, (dialog, which) ->
          dialog.dismiss())
        .create();
    // This dialog has no key listener, so the back key never reaches closeApplication.
    alertDialog.setCanceledOnTouchOutside(false);
    alertDialog.show();
  }

  private void installApplication(Activity activity) {
    final String appPackageName = activity.getPackageName();
    // The market: scheme targets an installed store app. When no activity handles it,
    // ActivityNotFoundException switches to the web listing for the same package name.
    try {
      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
    } catch (android.content.ActivityNotFoundException anfe) {
      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
    }
  }

  /**
   * Null is accepted, and keyListener then ignores back presses.
   */
  public void setKillSwitchListener( KillSwitchListener killSwitchListener) {
    this.killSwitchListener = killSwitchListener;
  }

  public interface KillSwitchListener {
    void closeApplication();
  }
}
