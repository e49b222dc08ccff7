/*
 * Gathers nine callback interfaces, from header to tags, into one contract and adds a vertical
 * scroll change notification taking two integers.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

public abstract interface ArticleCallback
  extends HeaderCallback, BlocksCallback, SocialCallback, TextToSpeechCallback, CommentsCallback, RelatedCallback, AudioFromVideoCallback, CustomSectionCallback, TagsCallback
{
  public abstract void onVerticalScrollChanged(int paramInt1, int paramInt2);
}
