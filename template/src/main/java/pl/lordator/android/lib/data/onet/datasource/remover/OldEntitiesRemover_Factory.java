/*
 * Builds OldEntitiesRemover for dagger from five providers, one per constructor argument. create
 * wraps the providers in a factory. get pulls a fresh value from each provider on every call and
 * passes them to newInstance, which calls the constructor. No instance is cached here, so sharing
 * depends on what the providers return.
 */
package pl.lordator.android.lib.data.onet.datasource.remover;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ArticleDetailRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ConfigRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.MagazineRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.RelatedRemoverAdapter;

import dagger.internal.Factory;

public final class OldEntitiesRemover_Factory implements Factory<OldEntitiesRemover> {
  /**
   * The five providers are stored in constructor order and read only in get.
   */
  private final Provider<ConfigRemoverAdapter> configRemoverProvider;

  private final Provider<ArticleDetailRemoverAdapter> articleRemoverProvider;

  private final Provider<OldSneakPeekEntitiesRemover> sneakPeekRemoverProvider;

  private final Provider<MagazineRemoverAdapter> magazineRemoverProvider;

  private final Provider<RelatedRemoverAdapter> relatedRemoverProvider;

  public OldEntitiesRemover_Factory(Provider<ConfigRemoverAdapter> configRemoverProvider,
      Provider<ArticleDetailRemoverAdapter> articleRemoverProvider,
      Provider<OldSneakPeekEntitiesRemover> sneakPeekRemoverProvider,
      Provider<MagazineRemoverAdapter> magazineRemoverProvider,
      Provider<RelatedRemoverAdapter> relatedRemoverProvider) {
    this.configRemoverProvider = configRemoverProvider;
    this.articleRemoverProvider = articleRemoverProvider;
    this.sneakPeekRemoverProvider = sneakPeekRemoverProvider;
    this.magazineRemoverProvider = magazineRemoverProvider;
    this.relatedRemoverProvider = relatedRemoverProvider;
  }

  @Override
  public OldEntitiesRemover get() {
    // Each call asks every provider again, so unscoped providers yield new adapter instances for
    // each OldEntitiesRemover.
    return newInstance(configRemoverProvider.get(), articleRemoverProvider.get(), sneakPeekRemoverProvider.get(), magazineRemoverProvider.get(), relatedRemoverProvider.get());
  }

  public static OldEntitiesRemover_Factory create(
      Provider<ConfigRemoverAdapter> configRemoverProvider,
      Provider<ArticleDetailRemoverAdapter> articleRemoverProvider,
      Provider<OldSneakPeekEntitiesRemover> sneakPeekRemoverProvider,
      Provider<MagazineRemoverAdapter> magazineRemoverProvider,
      Provider<RelatedRemoverAdapter> relatedRemoverProvider) {
    // Each call to create builds a new factory; unlike the parameterless factories, there is no
    // shared instance.
    return new OldEntitiesRemover_Factory(configRemoverProvider, articleRemoverProvider, sneakPeekRemoverProvider, magazineRemoverProvider, relatedRemoverProvider);
  }

  public static OldEntitiesRemover newInstance(ConfigRemoverAdapter configRemoverAdapter,
      ArticleDetailRemoverAdapter oldArticleDetailsRemover,
      Object oldSneakPeekEntitiesRemover,
      MagazineRemoverAdapter oldMagazineRemover, RelatedRemoverAdapter oldRelatedRemover) {
    // The sneak-peek argument is typed Object in newInstance, so the compiler checks only its
    // position, not its type. A wrong value fails with ClassCastException at this cast.
    return new OldEntitiesRemover(configRemoverAdapter, oldArticleDetailsRemover, (OldSneakPeekEntitiesRemover) oldSneakPeekEntitiesRemover, oldMagazineRemover, oldRelatedRemover);
  }
}
