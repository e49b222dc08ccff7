/*
 * Dagger Factory that builds a new HeaderViewRenderer on every get, taking a fresh
 * HeaderViewFactory from its provider each time. newInstance accepts Object and casts it, so an
 * argument of the wrong type fails with ClassCastException at that call.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HeaderViewRenderer_Factory implements Factory<HeaderViewRenderer> {
  private final Provider<HeaderViewFactory> headerViewFactoryProvider;

  public HeaderViewRenderer_Factory(Provider<HeaderViewFactory> headerViewFactoryProvider) {
    this.headerViewFactoryProvider = headerViewFactoryProvider;
  }

  @Override
  public HeaderViewRenderer get() {
    return newInstance(headerViewFactoryProvider.get());
  }

  public static HeaderViewRenderer_Factory create(Provider<HeaderViewFactory> headerViewFactoryProvider) {
    return new HeaderViewRenderer_Factory(headerViewFactoryProvider);
  }

  public static HeaderViewRenderer newInstance(Object headerViewFactory) {
    return new HeaderViewRenderer((HeaderViewFactory) headerViewFactory);
  }
}
