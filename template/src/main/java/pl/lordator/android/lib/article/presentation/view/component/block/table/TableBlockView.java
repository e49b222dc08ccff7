/*
 * Wraps a TableView in a horizontal scroll container and exposes it as an article block. The
 * TableView is built in the constructor. It is added as the only child when render(model) runs,
 * and that method passes the model straight to it. setUrlCallback is also forwarded to the table.
 * The lifecycle and state hooks are empty, and paid content and injections go to BlockViewHelper.
 */
package pl.lordator.android.lib.article.presentation.view.component.block.table;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.block.TableBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockView;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockRenderHelper;
import pl.lordator.android.lib.article.presentation.view.component.callback.UrlCallback;
import pl.lordator.android.lib.article.presentation.view.component.BlockViewHelper;

public class TableBlockView
  extends HorizontalScrollView
  implements BlockView<TableBlockModel>
{
  private TableBlockModel blockModel;
  /**
   * Created once per block view. render(model) attaches this instance and setUrlCallback
   * configures the same instance.
   */
  @NonNull
  private final TableView tableView;
  
  public TableBlockView(Context paramContext)
  {
    this(paramContext, null);
  }
  
  public TableBlockView(Context paramContext, AttributeSet paramAttributeSet)
  {
    this(paramContext, paramAttributeSet, 0);
  }
  
  public TableBlockView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    this.tableView = new TableView(paramContext);
  }
  
  public void destroy() {}
  
  public TableBlockModel getBlockModel()
  {
    return this.blockModel;
  }
  
  public View getView()
  {
    return this;
  }
  
  public void onVerticalScrollStopped() {}
  
  public void pause() {}
  
  public void render()
  {
    BlockRenderHelper.render(this);
  }
  
  /**
   * Each call adds the table as a child again, and TableView.render appends rows without clearing,
   * so this is meant to run once per instance. setUrlCallback must come first or cell links are
   * not applied.
   */
  public void render(@NonNull TableBlockModel paramTableBlockModel)
  {
    addView(this.tableView);
    this.tableView.render(paramTableBlockModel);
  }
  
  public void restoreState(@Nullable Bundle paramBundle) {}
  
  public void resume() {}
  
  public void saveState(@NonNull Bundle paramBundle) {}
  
  public void setBlockModel(TableBlockModel paramTableBlockModel)
  {
    this.blockModel = paramTableBlockModel;
  }
  
  /**
   * Empty, so table cell text does not follow the text size factor.
   */
  public void setTextSizeFactor(@IntRange(from=-3L, to=3L) int paramInt) {}
  
  public void setUrlCallback(@Nullable UrlCallback paramUrlCallback)
  {
    this.tableView.setUrlCallback(paramUrlCallback);
  }
  
  public void showPaidContent()
  {
    BlockViewHelper.showPaidContent(this);
  }
  
  public void updateInjections(ArticleComponent paramArticleComponent)
  {
    BlockViewHelper.updateInjections(this, paramArticleComponent);
  }
}
