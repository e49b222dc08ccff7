/*
 * Dagger factory that builds VuukleCommentsHtmlBuilder instances from a Context provider and a
 * VuukleComments provider. It caches nothing: each get asks both providers again and returns a new
 * builder.
 */
package pl.lordator.android.lib.apptemplate.internal.comments;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.android.comments.vuukle.VuukleComments;

import dagger.internal.Factory;

public final class VuukleCommentsHtmlBuilder_Factory implements Factory<VuukleCommentsHtmlBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<VuukleComments> vuukleCommentsProvider;

  public VuukleCommentsHtmlBuilder_Factory(Provider<Context> contextProvider,
      Provider<VuukleComments> vuukleCommentsProvider) {
    this.contextProvider = contextProvider;
    this.vuukleCommentsProvider = vuukleCommentsProvider;
  }

  public static VuukleCommentsHtmlBuilder_Factory create(Provider<Context> contextProvider,
      Provider<VuukleComments> vuukleCommentsProvider) {
    return new VuukleCommentsHtmlBuilder_Factory(contextProvider, vuukleCommentsProvider);
  }

  /**
   * Lets callers that already hold the two values build an instance without going through
   * providers.
   */
  public static VuukleCommentsHtmlBuilder newInstance(Context context,
      VuukleComments vuukleComments) {
    return new VuukleCommentsHtmlBuilder(context, vuukleComments);
  }

  @Override
  public VuukleCommentsHtmlBuilder get() {
    // Context is fetched first, then VuukleComments, on every call.
    return newInstance(contextProvider.get(), vuukleCommentsProvider.get());
  }
}
