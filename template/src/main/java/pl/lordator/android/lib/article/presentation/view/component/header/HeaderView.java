/*
 * Abstract base for article header views. At construction it sets a shared background drawable. It
 * supplies a 16:9 aspect ratio and helpers that turn a width into a height or pick a usable screen
 * width. State saving, state restoring and text sizing do nothing by default. Pause, resume,
 * paid-content display and injection updates are handed to BlockViewHelper with the view itself as
 * the target.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.view.component.HeaderSectionView;
import pl.lordator.android.lib.article.presentation.view.component.BlockViewHelper;

public abstract class HeaderView<M extends BlockModel> extends FrameLayout implements HeaderSectionView<M> {

  /**
   * 16f / 9f is about 1.778; a width is divided by this value to get the matching height.
   */
  public static final float PANORAMIC_ASPECT_RATIO = 16f / 9f;

  public HeaderView(Context context) {
    this(context, null);
  }

  public HeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setBackgroundResource(R.drawable.article_header_background);
  }

  /**
   * getPanoramicAspectRatioHeight calls this method, not the constant, so a subclass that
   * overrides it also changes the derived height.
   */
  public float getAspectRatio() {
    return PANORAMIC_ASPECT_RATIO;
  }

  /**
   * Divides the width by the aspect ratio and rounds to the nearest pixel; with the default ratio,
   * a width of 1600 gives 900.
   */
  public int getPanoramicAspectRatioHeight(float containerWidth) {
    return Math.round(containerWidth / getAspectRatio());
  }

  /**
   * getMeasuredWidth is 0 before the first measure pass, so the full display width from system
   * resources is used instead of any parent width.
   */
  public int getScreenWidth() {
    int measuredWidth = getMeasuredWidth();
    return measuredWidth <= 0 ? Resources.getSystem().getDisplayMetrics().widthPixels : measuredWidth;
  }

  /**
   * Does nothing here; subclasses that hold state override it.
   */
  @Override
  public void saveState(@NonNull Bundle bundle) {
  }

  @Override
  public void restoreState(@Nullable Bundle bundle) {
  }

  @Override
  public void setTextSizeFactor(
      @IntRange(from = -3, to = 3) int position
  ) {
  }

  @Override
  public void pause() {
    BlockViewHelper.pause(this);
  }

  @Override
  public void resume() {
    BlockViewHelper.resume(this);
  }

  @Override
  public void showPaidContent() {
    BlockViewHelper.showPaidContent(this);
  }

  @Override
  public void updateInjections(ArticleComponent articleComponent) {
    BlockViewHelper.updateInjections(this, articleComponent);
  }

}
