// Stand-in for Prebid Mobile SDK 2.x's global settings (org.prebid:prebid-mobile-sdk), which no
// registry here serves. It keeps the host, account and context; no bid request is ever sent.
package org.prebid.mobile;

import android.content.Context;

public final class PrebidMobile {

    private static Host prebidServerHost = Host.APPNEXUS;
    private static String prebidServerAccountId = "";
    private static Context applicationContext;

    private PrebidMobile() {
    }

    public static void setPrebidServerHost(Host host) {
        prebidServerHost = host;
    }

    public static void setPrebidServerAccountId(String accountId) {
        prebidServerAccountId = accountId;
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context != null ? context.getApplicationContext() : null;
    }

}
