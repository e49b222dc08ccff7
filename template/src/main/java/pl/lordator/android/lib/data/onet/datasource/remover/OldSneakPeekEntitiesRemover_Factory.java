/*
 * Supplies OldSneakPeekEntitiesRemover to dagger. create returns one shared factory held by a
 * lazily initialised holder class, while get and newInstance build a new remover on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.remover;

import dagger.internal.Factory;

public final class OldSneakPeekEntitiesRemover_Factory implements Factory<OldSneakPeekEntitiesRemover> {
  @Override
  public OldSneakPeekEntitiesRemover get() {
    return newInstance();
  }

  public static OldSneakPeekEntitiesRemover_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OldSneakPeekEntitiesRemover newInstance() {
    return new OldSneakPeekEntitiesRemover();
  }

  public static final class InstanceHolder {
    private static final OldSneakPeekEntitiesRemover_Factory INSTANCE = new OldSneakPeekEntitiesRemover_Factory();

    private InstanceHolder() {
    }
  }
}
