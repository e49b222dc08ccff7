/*
 * Supplies DeepLinkNavigator instances to the injection framework. create() returns one shared
 * factory held in InstanceHolder, and each call to get() or newInstance() builds a new navigator.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import dagger.internal.Factory;

public final class DeepLinkNavigator_Factory implements Factory<DeepLinkNavigator> {
  @Override
  public DeepLinkNavigator get() {
    return newInstance();
  }

  public static DeepLinkNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkNavigator newInstance() {
    return new DeepLinkNavigator();
  }

  public static final class InstanceHolder {
    private static final DeepLinkNavigator_Factory INSTANCE = new DeepLinkNavigator_Factory();

    private InstanceHolder() {}
  }
}
