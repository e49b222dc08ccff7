/*
 * Builds a new article component on each call, from a module holding the given context, ad area
 * and ad keyword; component simply delegates to createArticleComponent.
 */
package pl.lordator.android.lib.article.internal.di.component;

import android.content.Context;

import pl.lordator.android.lib.article.internal.di.module.ArticleModule;

public class ArticleInjector {

    public static ArticleComponent component(
            Context context,
            String area,
            String keyword) {

        return createArticleComponent(context, area, keyword);
    }

    public static ArticleComponent createArticleComponent(
            Context context,
            String area,
            String keyword) {

        // Each call yields a separate component, so its singleton-scoped objects are shared only
        // within that component.
        return DaggerArticleComponent.builder()
                .articleModule(
                        new ArticleModule(
                                context,
                                null,
                                area,
                                keyword
                        )
                ).build();
    }
}
