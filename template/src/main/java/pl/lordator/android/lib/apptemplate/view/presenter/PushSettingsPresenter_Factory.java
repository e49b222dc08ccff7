/*
 * Builds PushSettingsPresenter instances for dependency injection: get() takes a PushManager from
 * the stored provider on each call and passes it to newInstance, which calls the constructor;
 * create() is a static way to build the factory from the same provider.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.push.PushManager;

public final class PushSettingsPresenter_Factory implements dagger.internal.Factory<PushSettingsPresenter> {
  private final Provider<PushManager> pushManagerProvider;

  public PushSettingsPresenter_Factory(Provider<PushManager> pushManagerProvider) {
    this.pushManagerProvider = pushManagerProvider;
  }

  @Override
  public PushSettingsPresenter get() {
    return newInstance(pushManagerProvider.get());
  }

  public static PushSettingsPresenter_Factory create(Provider<PushManager> pushManagerProvider) {
    return new PushSettingsPresenter_Factory(pushManagerProvider);
  }

  public static PushSettingsPresenter newInstance(PushManager pushManager) {
    return new PushSettingsPresenter(pushManager);
  }
}
