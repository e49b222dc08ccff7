/*
 * Dagger factory for UiExecutor: one shared factory instance, created lazily through the holder
 * class, builds a UiExecutor with no dependencies.
 */
package pl.lordator.android.lib.toolkit.domain.executor.implicitly;

import dagger.internal.Factory;

/**
 * Factory class for {@link UiExecutor}.
 */
public final class UiExecutor_Factory implements Factory<UiExecutor> {

    public static UiExecutor_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UiExecutor newInstance() {
        return new UiExecutor();
    }

    @Override
    public UiExecutor get() {
        // Each call constructs a new UiExecutor, because this factory keeps no instance.
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final UiExecutor_Factory INSTANCE = new UiExecutor_Factory();

        private InstanceHolder() {}
    }
}
