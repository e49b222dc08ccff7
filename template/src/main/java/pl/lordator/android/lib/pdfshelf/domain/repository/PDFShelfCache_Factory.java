/*
 * Supplies PDFShelfCache objects built from the Context that the stored provider returns. The
 * components use this factory without memoizing it, so each get creates a new cache object around
 * the component's one cached Context.
 */
package pl.lordator.android.lib.pdfshelf.domain.repository;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PDFShelfCache_Factory implements Factory<PDFShelfCache> {
  private final Provider<Context> contextProvider;

  public PDFShelfCache_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PDFShelfCache get() {
    return newInstance(contextProvider.get());
  }

  public static PDFShelfCache_Factory create(Provider<Context> contextProvider) {
    return new PDFShelfCache_Factory(contextProvider);
  }

  public static PDFShelfCache newInstance(Context context) {
    return new PDFShelfCache(context);
  }
}
