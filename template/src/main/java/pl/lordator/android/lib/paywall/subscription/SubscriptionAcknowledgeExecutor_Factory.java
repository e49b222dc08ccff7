/*
 * Supplies SubscriptionAcknowledgeExecutor objects, which take no dependencies, so one shared
 * factory serves every caller while each get still builds a new executor.
 */
package pl.lordator.android.lib.paywall.subscription;

import dagger.internal.Factory;

public final class SubscriptionAcknowledgeExecutor_Factory implements Factory<SubscriptionAcknowledgeExecutor> {
  @Override
  public SubscriptionAcknowledgeExecutor get() {
    return newInstance();
  }

  public static SubscriptionAcknowledgeExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionAcknowledgeExecutor newInstance() {
    return new SubscriptionAcknowledgeExecutor();
  }

  /**
   * The holder class creates the shared factory only when create first reads INSTANCE, through
   * Java's lazy class initialization.
   */
  public static final class InstanceHolder {
    private static final SubscriptionAcknowledgeExecutor_Factory INSTANCE = new SubscriptionAcknowledgeExecutor_Factory();

    private InstanceHolder() {}
  }
}
