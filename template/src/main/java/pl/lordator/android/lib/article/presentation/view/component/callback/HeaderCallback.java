package pl.lordator.android.lib.article.presentation.view.component.callback;

/** Everything a header (image, gallery, video or embed) reports. */
public interface HeaderCallback extends VideoCallback, AudioFromVideoCallback, ImageCallback, WebCallback {
}
