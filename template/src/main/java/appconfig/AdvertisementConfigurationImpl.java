/*
 * Builds the template's four ad settings objects: advertisement, player, sponsoring banner and
 * splash banner. Each create call builds new objects. Most values are read through
 * SecureBuildConfigKt.get with a cast. The rest are the package's version name and a fixed list of
 * detail banner sizes.
 */
package appconfig;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdSize;

import pl.lordator.android.appcoral.BuildConfigInterface;
import pl.lordator.android.appcoral.configuration.SecureBuildConfigKt;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;

/**
 * The ad settings, read from SecureBuildConfigKt. The list and magazine adders stay unset, so the
 * template's own are used.
 */
public class AdvertisementConfigurationImpl implements AppTemplateAdvertisementConfiguration {

    /**
     * Used only to look up this app's package info for the version name.
     */
    @NonNull
    private final Context context;

    public AdvertisementConfigurationImpl(@NonNull Context context) {
        this.context = context;
    }

    /**
     * The cast throws ClassCastException if the key holds another type.
     */
    private static String string(BuildConfigInterface key) {
        return (String) SecureBuildConfigKt.get(key);
    }

    /**
     * The cast throws ClassCastException for a non-Boolean value, and unboxing throws
     * NullPointerException for null.
     */
    private static boolean bool(BuildConfigInterface key) {
        return (Boolean) SecureBuildConfigKt.get(key);
    }

    /**
     * A missing package and a null version name both give an empty string, so appVersion is never
     * null.
     */
    private String versionName() {
        try {
            final String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Detail banners are offered as medium rectangle first, then banner. The description URL key
     * is the same one createPlayer reads.
     */
    @NonNull
    @Override
    public Advertisement createAdvertisement() {
        return Advertisement.builder()
                .dfpId(string(BuildConfigInterface.ADVERTISEMENT_DFP_ID))
                .site(string(BuildConfigInterface.ADVERTISEMENT_SITE))
                .lastSlotName(string(BuildConfigInterface.ADVERTISEMENT_LAST_SLOT_NAME))
                .detailBannerSlot(string(BuildConfigInterface.ADVERTISEMENT_DETAIL_SLOT))
                .detailBannerSizes(new AdSize[]{AdSize.MEDIUM_RECTANGLE, AdSize.BANNER})
                .appVersion(versionName())
                .formatId(string(BuildConfigInterface.ADVERTISEMENT_FORMAT_ID))
                .descriptionUrl(string(BuildConfigInterface.ADVERTISEMENT_DESCRIPTION_URL))
                .nativeAdsEnabled(bool(BuildConfigInterface.NATIVE_ADS_ENABLED))
                .build();
    }

    @NonNull
    @Override
    public Player createPlayer() {
        // The player reads its own DFP id, site and slot keys, separate from the article ads. Both
        // ad flags come from separate keys, one for the article and one for the list.
        return Player.builder()
                .adsOnArticle(bool(BuildConfigInterface.PLAYER_ADS_ON_ARTICLE))
                .adsOnList(bool(BuildConfigInterface.PLAYER_ADS_ON_LIST))
                .dfpId(string(BuildConfigInterface.PLAYER_DFP_ID))
                .site(string(BuildConfigInterface.PLAYER_SITE))
                .area(string(BuildConfigInterface.PLAYER_AREA))
                .dfpSlot(string(BuildConfigInterface.PLAYER_DFP_SLOT))
                .dfpCmsId(string(BuildConfigInterface.PLAYER_DFP_CMS_ID))
                .appId(string(BuildConfigInterface.PLAYER_APP_ID))
                .descriptionUrl(string(BuildConfigInterface.ADVERTISEMENT_DESCRIPTION_URL))
                .build();
    }

    @NonNull
    @Override
    public SponsoringBanner createSponsoringBanner() {
        // The sponsoring banner gets only an area and a slot, with no enabled flag.
        return SponsoringBanner.builder()
                .area(string(BuildConfigInterface.SPONSORING_BANNER_AREA))
                .slot(string(BuildConfigInterface.SPONSORING_BANNER_SLOT))
                .build();
    }

    @NonNull
    @Override
    public SplashBanner createSplashBanner() {
        // Unlike the sponsoring banner, the splash banner carries an enabled flag alongside its
        // area and slot.
        return SplashBanner.builder()
                .enabled(bool(BuildConfigInterface.SPLASH_BANNER_ENABLED))
                .area(string(BuildConfigInterface.SPLASH_BANNER_AREA))
                .slot(string(BuildConfigInterface.SPLASH_BANNER_SLOT))
                .build();
    }
}
