package pl.lordator.android.lib.apptemplate;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "pl.lordator.android.lib.apptemplate";
  public static final String BUILD_TYPE = "release";
  public static final String DEFAULT_ADS_AREA = "pozostale";
  public static final String DEFAULT_API_URL = "https://mobile-api.publisher.example/";
  public static final String MENU_REGULATIONS_CODENAME = "rulesLink";
  public static final String PREMIUM_TAG = "tp_paid";
  public static final String RASP_TECH = "https://tech.publisher-group.example";
  public static final String RING_PUBLISHING = "https://publishing-platform.example/";
}
