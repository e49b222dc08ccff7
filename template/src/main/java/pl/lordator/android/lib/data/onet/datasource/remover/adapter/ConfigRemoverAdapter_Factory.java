/*
 * Supplies ConfigRemoverAdapter to dagger. create returns the one factory held in InstanceHolder,
 * created when that class is first loaded, and get builds a new adapter per call.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import dagger.internal.Factory;

public final class ConfigRemoverAdapter_Factory implements Factory<ConfigRemoverAdapter> {
  @Override
  public ConfigRemoverAdapter get() {
    return newInstance();
  }

  public static ConfigRemoverAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigRemoverAdapter newInstance() {
    return new ConfigRemoverAdapter();
  }

  public static final class InstanceHolder {
    private static final ConfigRemoverAdapter_Factory INSTANCE = new ConfigRemoverAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
