/*
 * Dagger factory for a mapper without dependencies. create hands out one shared factory held in
 * InstanceHolder, built when that holder class is first initialised, while get still builds a new
 * mapper on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import dagger.internal.Factory;

public final class BlockTypeDomainMapper_Factory implements Factory<BlockTypeDomainMapper> {
  @Override
  public BlockTypeDomainMapper get() {
    return newInstance();
  }

  public static BlockTypeDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlockTypeDomainMapper newInstance() {
    return new BlockTypeDomainMapper();
  }

  public static final class InstanceHolder {
    private static final BlockTypeDomainMapper_Factory INSTANCE = new BlockTypeDomainMapper_Factory();

    private InstanceHolder() {
    }
  }
}
