/*
 * Dagger factory for JobExecutor: one shared factory instance, created lazily through the holder
 * class, builds a new JobExecutor with no dependencies.
 */
package pl.lordator.android.lib.toolkit.domain.executor.implicitly;

import dagger.internal.Factory;

/**
 * Factory class for {@link JobExecutor}.
 */
public final class JobExecutor_Factory implements Factory<JobExecutor> {

    public static JobExecutor_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static JobExecutor newInstance() {
        return new JobExecutor();
    }

    @Override
    public JobExecutor get() {
        // Nothing is cached, so each call returns a fresh instance.
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();

        private InstanceHolder() {}
    }
}
