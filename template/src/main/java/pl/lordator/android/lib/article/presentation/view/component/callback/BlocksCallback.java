/*
 * Merges ten callback interfaces, among them the UrlCallback that table cells use, into one type
 * that declares nothing further.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

public abstract interface BlocksCallback
  extends TextCallback, UrlCallback, VideoCallback, WebCallback, ImageCallback, GalleryCallback, ExtraButtonCallback, PromotionCallback, PaymentCallback, AudioFromVideoCallback
{}
