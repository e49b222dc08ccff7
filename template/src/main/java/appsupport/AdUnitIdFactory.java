package appsupport;

import android.text.TextUtils;

import pl.lordator.android.appcoral.BuildConfigInterface;
import pl.lordator.android.appcoral.configuration.SecureBuildConfigKt;

/**
 * Ad unit ids in the DFP form "/dfpId/site/area/slot", as the template's list ads build them.
 */
public final class AdUnitIdFactory {

    private static final String SEPARATOR = "/";

    private AdUnitIdFactory() {
    }

    public static String create(String area, String slot) {
        return SEPARATOR + TextUtils.join(SEPARATOR, new String[]{
                (String) SecureBuildConfigKt.get(BuildConfigInterface.ADVERTISEMENT_DFP_ID),
                (String) SecureBuildConfigKt.get(BuildConfigInterface.ADVERTISEMENT_SITE),
                area,
                slot});
    }
}
