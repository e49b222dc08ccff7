/*
 * Places one header view into the article layout and forwards lifecycle calls to it. render asks
 * HeaderViewFactory for a view by block type, inserts it at index 0 of the chosen container,
 * renders the model into it and stores the model. The containers come from setRootContainer and
 * setScrollContainer and must be set before render, or nothing is added. Every forwarding method
 * does nothing while there is no header view. destroy releases the view and both containers but
 * keeps the last model.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.view.component.ArticleScrollView;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.BlockViewHelper;

public class HeaderViewRenderer implements SectionView<BlockModel> {

  /**
   * Index 0 puts the header before any children already in the container.
   */
  private static final int HEADER_POSITION = 0;

  @NonNull
  private final HeaderViewFactory headerViewFactory;

  @Nullable
  private ViewGroup rootContainer;

  @Nullable
  private ViewGroup scrollContainer;

  @Nullable
  private HeaderView headerView;

  @Nullable
  private BlockModel headerBlockModel;

  @Inject
  public HeaderViewRenderer(@NonNull HeaderViewFactory headerViewFactory) {
    this.headerViewFactory = headerViewFactory;
  }

  @Override
  public void render(@Nullable BlockModel headerBlockModel) {
    // A null model, a missing container or an unsupported type each skip quietly. If the factory
    // returns null, headerView becomes null and headerBlockModel keeps its earlier value.
    if (headerBlockModel != null) {
      ViewGroup container = getContainer(headerBlockModel.getType());
      if (container != null) {
        headerView = headerViewFactory.create(headerBlockModel.getType());
        if (headerView != null) {
          container.addView(headerView, HEADER_POSITION);
          headerView.render(headerBlockModel);

          // Stored only once a view has actually been added.
          this.headerBlockModel = headerBlockModel;
        }
      }
    }
  }

  @Override
  public void setTextSizeFactor(
      @IntRange(from = -3, to = 3) int position
  ) {
    if (headerView != null) {
      headerView.setTextSizeFactor(position);
    }
  }

  @Override
  public void resume() {
    if (headerView != null) {
      headerView.resume();
    }
  }

  @Override
  public void pause() {
    if (headerView != null) {
      headerView.pause();
    }
  }

  @Override
  public void destroy() {
    if (headerView != null) {
      // The view is destroyed before the reference is dropped, so it can release its own
      // resources.
      headerView.destroy();
      headerView = null;
    }

    // After destroy, both containers must be set again before another render can add anything.
    rootContainer = null;
    scrollContainer = null;
  }

  @Override
  public void saveState(@NonNull Bundle bundle) {
    if (headerView != null) {
      headerView.saveState(bundle);
    }
  }

  @Override
  public void restoreState(@Nullable Bundle bundle) {
    if (headerView != null) {
      headerView.restoreState(bundle);
    }
  }

  /**
   * Returns null until a header has been added; destroy does not clear it.
   */
  @Nullable
  public BlockModel getHeaderBlockModel() {
    return headerBlockModel;
  }

  public void setRootContainer(@NonNull ViewGroup rootContainer) {
    this.rootContainer = rootContainer;
  }

  public void setScrollContainer(@Nullable ViewGroup scrollContainer) {
    this.scrollContainer = scrollContainer;
  }

  // Video headers (type 8) go to the root container, all others to the scroll container.
  @Nullable
  private ViewGroup getContainer(int blockType) {
    return blockType == 8 ? rootContainer : scrollContainer;
  }

  /**
   * Must be called before render for a gallery header to receive the scroll view.
   */
  public void setNestedScrollView(@NonNull ArticleScrollView scrollView) {
    headerViewFactory.setNestedScrollView(scrollView);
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
