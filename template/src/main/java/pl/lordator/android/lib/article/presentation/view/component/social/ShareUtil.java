/*
 * Two static helpers for the share items: a package lookup through the PackageManager, and a jump
 * to a package's store page.
 */
package pl.lordator.android.lib.article.presentation.view.component.social;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.NonNull;

/** Checks for a sharing app, and sends the user to the store when it is missing. */
public final class ShareUtil {

    private ShareUtil() {
    }

    public static boolean isApplicationInstalled(@NonNull Activity activity, @NonNull String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package the PackageManager does
            // not know, and that is reported as not installed.
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void gotoMarket(@NonNull Activity activity, @NonNull String packageName) {
        try {
            // The market: link opens a store app. When no activity handles it, the same page is
            // opened as a web link.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
