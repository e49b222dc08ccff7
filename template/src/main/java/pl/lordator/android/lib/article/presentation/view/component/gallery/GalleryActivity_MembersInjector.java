/*
 * Dagger members injector that fills the galleryActivityTracker field of a GalleryActivity.
 * injectMembers gets a tracker from the provider and passes it to the static
 * injectGalleryActivityTracker, which writes the field. Each call asks the provider again, so
 * injecting twice may replace the tracker.
 */
package pl.lordator.android.lib.article.presentation.view.component.gallery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  private final Provider<GalleryActivityTracker> galleryActivityTrackerProvider;

  public GalleryActivity_MembersInjector(
      Provider<GalleryActivityTracker> galleryActivityTrackerProvider) {
    this.galleryActivityTrackerProvider = galleryActivityTrackerProvider;
  }

  public static MembersInjector<GalleryActivity> create(
      Provider<GalleryActivityTracker> galleryActivityTrackerProvider) {
    return new GalleryActivity_MembersInjector(galleryActivityTrackerProvider);
  }

  public static void injectGalleryActivityTracker(GalleryActivity instance,
      GalleryActivityTracker galleryActivityTracker) {
    // The field is assigned directly, so it must not be private, and any tracker already set is
    // overwritten.
    instance.galleryActivityTracker = galleryActivityTracker;
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    injectGalleryActivityTracker(instance, galleryActivityTrackerProvider.get());
  }
}
