/*
 * Dagger factory for DetailsModelMapper. One shared factory object creates a new mapper on every
 * get() call.
 */
package pl.lordator.android.lib.apptemplate.mapper;

import dagger.internal.Factory;

public final class DetailsModelMapper_Factory implements Factory<DetailsModelMapper> {

    /**
     * Holder class, so INSTANCE is created only when create() first touches it.
     */
    public static final class InstanceHolder {
        private static final DetailsModelMapper_Factory INSTANCE = new DetailsModelMapper_Factory();

        private InstanceHolder() {
        }
    }

    public static DetailsModelMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DetailsModelMapper newInstance() {
        return new DetailsModelMapper();
    }

    @Override
    public DetailsModelMapper get() {
        return newInstance();
    }
}
