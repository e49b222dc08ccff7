/*
 * Provides ImageHeaderDomainMapper instances to Dagger. The mapper needs no dependencies, so one
 * shared factory serves every create call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import dagger.internal.Factory;

/**
 * Factory class for {@link ImageHeaderDomainMapper}.
 */
public final class ImageHeaderDomainMapper_Factory implements Factory<ImageHeaderDomainMapper> {
  @Override
  public ImageHeaderDomainMapper get() {
    return newInstance();
  }

  public static ImageHeaderDomainMapper_Factory create() {
    // The holder class creates the single factory only when create is first called, through lazy
    // class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static ImageHeaderDomainMapper newInstance() {
    return new ImageHeaderDomainMapper();
  }

  private static final class InstanceHolder {
    private static final ImageHeaderDomainMapper_Factory INSTANCE = new ImageHeaderDomainMapper_Factory();
  }
}
