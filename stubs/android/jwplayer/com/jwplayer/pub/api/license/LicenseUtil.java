// Stand-in for JW Player 4.x's LicenseUtil (not reached here): keeps the key it is given, which
// the stand-in JWPlayer's setup checks (and refuses: no key can be verified here).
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
