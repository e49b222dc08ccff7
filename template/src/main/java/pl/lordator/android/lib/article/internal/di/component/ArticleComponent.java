/*
 * Dagger component for the article library that joins ArticleModule and ArticleUseCaseModule. It
 * fills the @Inject fields of the fragment, views, renderers, presenter, mapper and gallery
 * activity, none of which Dagger constructs itself. Being @Singleton, each component instance
 * holds one copy of every @Singleton binding, such as the executors and use cases. That copy is
 * shared by all objects the component injects.
 */
package pl.lordator.android.lib.article.internal.di.component;

import javax.inject.Singleton;

import dagger.Component;
import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule;
import pl.lordator.android.lib.article.mapper.ArticleModelDataMapper;
import pl.lordator.android.lib.article.presentation.presenter.RelatedPresenter;
import pl.lordator.android.lib.article.presentation.view.component.AdvertisementRenderer;
import pl.lordator.android.lib.article.presentation.view.component.ArticleContainer;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewFactory;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.gallery.GalleryActivity;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedSectionViewRenderer;

/** One article screen's object graph; {@link DaggerArticleComponent} is its generated form. */
@Singleton
@Component(modules = {ArticleModule.class, ArticleUseCaseModule.class})
public interface ArticleComponent {
    // Members injection: each of these objects already exists when its matching inject is called,
    // which fills its fields and must happen before those fields are used.
    void inject(ArticleFragment fragment);

    void inject(ArticleContainer articleContainer);

    void inject(AdvertisementRenderer advertisementRenderer);

    void inject(BlockViewFactory viewFactory);

    void inject(RelatedSectionViewRenderer relatedSectionViewRenderer);

    void inject(RelatedPresenter relatedPresenter);

    void inject(BlockViewRenderer blockViewRenderer);

    void inject(GalleryActivity galleryActivity);

    // Also injected after construction, so its dependencies come from the same component as the
    // screen's other objects.
    void inject(ArticleModelDataMapper mapper);
}
