/*
 * Builds SneakPeekEntityMapper instances through dagger's Factory from five providers, one for
 * each constructor dependency. The providers are stored when the factory is constructed. Each get
 * pulls a value from every provider and passes them to newInstance, which calls the mapper's
 * constructor directly. create is the static way to wire the providers, and newInstance also lets
 * callers build a mapper from ready objects without providers.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SneakPeekEntityMapper_Factory implements Factory<SneakPeekEntityMapper> {
  /**
   * Each provider field matches one constructor parameter of the mapper and is read only inside
   * get.
   */
  private final Provider<ContentImageEntityMapper> contentImageEntityMapperProvider;

  private final Provider<ListEntityMapper> listEntityMapperProvider;

  private final Provider<AuthorsDetailsEntityMapper> authorsDetailsEntityMapperProvider;

  private final Provider<ContentSourcesEntityMapper> contentSourcesEntityMapperProvider;

  private final Provider<TagsEntityMapper> tagsEntityMapperProvider;

  public SneakPeekEntityMapper_Factory(
      Provider<ContentImageEntityMapper> contentImageEntityMapperProvider,
      Provider<ListEntityMapper> listEntityMapperProvider,
      Provider<AuthorsDetailsEntityMapper> authorsDetailsEntityMapperProvider,
      Provider<ContentSourcesEntityMapper> contentSourcesEntityMapperProvider,
      Provider<TagsEntityMapper> tagsEntityMapperProvider) {
    this.contentImageEntityMapperProvider = contentImageEntityMapperProvider;
    this.listEntityMapperProvider = listEntityMapperProvider;
    this.authorsDetailsEntityMapperProvider = authorsDetailsEntityMapperProvider;
    this.contentSourcesEntityMapperProvider = contentSourcesEntityMapperProvider;
    this.tagsEntityMapperProvider = tagsEntityMapperProvider;
  }

  @Override
  public SneakPeekEntityMapper get() {
    // All five providers are resolved again on each call, so a new mapper is returned every time.
    // Whether its dependencies are shared depends on those providers.
    return newInstance(contentImageEntityMapperProvider.get(), listEntityMapperProvider.get(),
        authorsDetailsEntityMapperProvider.get(), contentSourcesEntityMapperProvider.get(),
        tagsEntityMapperProvider.get());
  }

  public static SneakPeekEntityMapper_Factory create(
      Provider<ContentImageEntityMapper> contentImageEntityMapperProvider,
      Provider<ListEntityMapper> listEntityMapperProvider,
      Provider<AuthorsDetailsEntityMapper> authorsDetailsEntityMapperProvider,
      Provider<ContentSourcesEntityMapper> contentSourcesEntityMapperProvider,
      Provider<TagsEntityMapper> tagsEntityMapperProvider) {
    return new SneakPeekEntityMapper_Factory(contentImageEntityMapperProvider, listEntityMapperProvider, authorsDetailsEntityMapperProvider, contentSourcesEntityMapperProvider, tagsEntityMapperProvider);
  }

  /**
   * Arguments are passed to the constructor by position. All five have distinct types, so
   * reordering the constructor parameters would fail to compile rather than silently mix them up.
   */
  public static SneakPeekEntityMapper newInstance(
      ContentImageEntityMapper contentImageEntityMapper, ListEntityMapper listEntityMapper,
      AuthorsDetailsEntityMapper authorsDetailsEntityMapper,
      ContentSourcesEntityMapper contentSourcesEntityMapper, TagsEntityMapper tagsEntityMapper) {
    return new SneakPeekEntityMapper(contentImageEntityMapper, listEntityMapper, authorsDetailsEntityMapper, contentSourcesEntityMapper, tagsEntityMapper);
  }
}
