/*
 * Sets the public articleConfiguration field of an existing RelatedPresenter. injectMembers takes
 * the value from a stored provider, while the static injectArticleConfiguration takes a given
 * value and simply assigns the field.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class RelatedPresenter_MembersInjector implements MembersInjector<RelatedPresenter> {
    private final Provider<ArticleConfiguration> articleConfigurationProvider;

    public RelatedPresenter_MembersInjector(Provider<ArticleConfiguration> articleConfigurationProvider) {
        this.articleConfigurationProvider = articleConfigurationProvider;
    }

    public static MembersInjector<RelatedPresenter> create(Provider<ArticleConfiguration> articleConfigurationProvider) {
        return new RelatedPresenter_MembersInjector(articleConfigurationProvider);
    }

    public static void injectArticleConfiguration(RelatedPresenter instance, ArticleConfiguration articleConfiguration) {
        instance.articleConfiguration = articleConfiguration;
    }

    /**
     * Reads the provider once per call, so each injected presenter gets whatever value the
     * provider returns at that moment.
     */
    @Override
    public void injectMembers(RelatedPresenter instance) {
        injectArticleConfiguration(instance, articleConfigurationProvider.get());
    }
}
