/*
 * Dagger factory for the ArticleCallback binding; get returns the callback object held by the
 * module.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.ArticleCallback;

public final class ArticleModule_ProvidesArticleCallbackFactory
    implements
    Factory<ArticleCallback> {

    private final ArticleModule module;

    public ArticleModule_ProvidesArticleCallbackFactory(final ArticleModule module) {
        this.module = module;
    }

    public static ArticleModule_ProvidesArticleCallbackFactory create(final ArticleModule module) {
        return new ArticleModule_ProvidesArticleCallbackFactory(module);
    }

    public static ArticleCallback providesArticleCallback(final ArticleModule instance) {
        // checkNotNullFromProvides throws NullPointerException if the module holds no callback, so
        // this binding works only when the module was constructed with one.
        return Preconditions.checkNotNullFromProvides(
                instance.providesArticleCallback());
    }

    @Override
    public ArticleCallback get() {
        return providesArticleCallback(module);
    }
}
