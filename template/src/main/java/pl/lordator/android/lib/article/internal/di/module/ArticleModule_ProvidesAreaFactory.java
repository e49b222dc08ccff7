/*
 * Dagger factory for the ad area String bound under the adsArea name; get returns the area stored
 * in the module after checking that it is not null.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesAreaFactory
    implements
    Factory<String> {

    private final ArticleModule module;

    public ArticleModule_ProvidesAreaFactory(final ArticleModule module) {
        this.module = module;
    }

    public static ArticleModule_ProvidesAreaFactory create(final ArticleModule module) {
        return new ArticleModule_ProvidesAreaFactory(module);
    }

    public static String providesArea(final ArticleModule instance) {
        return Preconditions.checkNotNullFromProvides(
                instance.providesArea());
    }

    @Override
    public String get() {
        // This factory needs no providers, since the module already holds the value it returns.
        return providesArea(module);
    }
}
