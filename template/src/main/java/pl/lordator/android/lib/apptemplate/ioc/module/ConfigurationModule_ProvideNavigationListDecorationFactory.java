/*
 * Supplies the navigation list's RecyclerView.ItemDecoration from ConfigurationModule through
 * either get() or the static method, and both end in the same module call.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;

public final class ConfigurationModule_ProvideNavigationListDecorationFactory
    implements Factory<RecyclerView.ItemDecoration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvideNavigationListDecorationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public RecyclerView.ItemDecoration get() {
    return provideNavigationListDecoration(module);
  }

  public static ConfigurationModule_ProvideNavigationListDecorationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvideNavigationListDecorationFactory(module);
  }

  @Nullable
  public static RecyclerView.ItemDecoration provideNavigationListDecoration(ConfigurationModule instance) {
    return instance.provideNavigationListDecoration();
  }
}
