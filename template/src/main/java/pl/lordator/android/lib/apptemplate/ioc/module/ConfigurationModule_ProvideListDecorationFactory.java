/*
 * Supplies a RecyclerView.ItemDecoration to Dagger by delegating to provideListDecoration on the
 * ConfigurationModule given at construction, calling it again on every get rather than caching the
 * result.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;

public final class ConfigurationModule_ProvideListDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvideListDecorationFactory(ConfigurationModule module) {
    this.module = module;
  }

  /**
   * A null decoration is passed through unchecked here, so anything injected with it must handle
   * the case where no decoration is supplied.
   */
  @Nullable
  @Override
  public RecyclerView.ItemDecoration get() {
    return provideListDecoration(module);
  }

  public static ConfigurationModule_ProvideListDecorationFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvideListDecorationFactory(module);
  }

  @Nullable
  public static RecyclerView.ItemDecoration provideListDecoration(ConfigurationModule instance) {
    return instance.provideListDecoration();
  }
}
