// Stand-in for JW Player 4.x's LicenseUtil (not reached here): keeps the key it is given.
package com.jwplayer.pub.api.license;

import android.content.Context;

public class LicenseUtil {

    private static String sLicenseKey;

    public void setLicenseKey(Context context, String licenseKey) {
        sLicenseKey = licenseKey;
    }

    public static String getLicenseKey() {
        return sLicenseKey;
    }
}
