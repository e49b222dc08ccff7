package appconfig;

import com.google.android.gms.ads.AdSize;

/**
 * The size the sticky bar's ad is requested in.
 */
public final class AdSizeProvider {

    public static final AdSize AD_SIZE = AdSize.BANNER;

    private AdSizeProvider() {
    }
}
