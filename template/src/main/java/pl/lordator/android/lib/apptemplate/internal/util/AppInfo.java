/*
 * Reads the application name string resource once, at construction, and hands back that same
 * string on every later call.
 */
package pl.lordator.android.lib.apptemplate.internal.util;

import android.content.Context;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.R;

public class AppInfo {

    private String appName;

    @Inject
    public AppInfo(Context context) {
        this.appName = context.getString(R.string.app_name);
    }

    public String getAppName() {
        return appName;
    }

}
