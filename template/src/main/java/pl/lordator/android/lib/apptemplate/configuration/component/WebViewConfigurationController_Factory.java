/*
 * Dagger factory for WebViewConfigurationController, which has no dependencies, so one shared
 * factory serves every caller while get still builds a new controller each time.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import dagger.internal.Factory;

public final class WebViewConfigurationController_Factory implements Factory<WebViewConfigurationController> {
  @Override
  public WebViewConfigurationController get() {
    return newInstance();
  }

  public static WebViewConfigurationController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewConfigurationController newInstance() {
    return new WebViewConfigurationController();
  }

  /**
   * INSTANCE is created when this holder class is first used, which happens on the first create
   * call.
   */
  public static final class InstanceHolder {
    private static final WebViewConfigurationController_Factory INSTANCE = new WebViewConfigurationController_Factory();

    private InstanceHolder() {}
  }
}
