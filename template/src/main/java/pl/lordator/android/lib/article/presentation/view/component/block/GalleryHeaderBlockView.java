/*
 * Block view that shows a gallery header: a position text such as "position of total" built from a
 * string resource, and a title. The no-argument render hands this view to BlockRenderHelper, while
 * render with a model fills the two text views found in the inflated layout. The view returns
 * itself from getView, keeps its model only through setBlockModel, and does nothing for lifecycle,
 * state, scroll-stop and text size calls.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.block.GalleryHeaderBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.BlockViewHelper;

public class GalleryHeaderBlockView extends LinearLayout implements BlockView<GalleryHeaderBlockModel> {

    private GalleryHeaderBlockModel blockModel;

    public GalleryHeaderBlockView(Context context) {
        this(context, null);
    }

    public GalleryHeaderBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor path ends here, so the number and title text views are always present for
     * render.
     */
    public GalleryHeaderBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_gallery_header_block, this);
    }

    @Override
    public void render() {
        // Rendering is left to the shared helper, with this view passed in.
        BlockRenderHelper.render(this);
    }

    @Override
    public GalleryHeaderBlockModel getBlockModel() {
        return blockModel;
    }

    /**
     * Example: a model with position 3 and total 10 has both numbers formatted into the string
     * resource and shown in the number view, with the title shown below it; the model is not
     * stored.
     */
    @Override
    public void render(@NonNull GalleryHeaderBlockModel galleryHeaderBlockModel) {
        ((TextView) findViewById(R.id.number)).setText(getContext().getString(R.string.article_gallery_header,
                galleryHeaderBlockModel.getPosition(),
                galleryHeaderBlockModel.getTotalNumber()));

        ((TextView) findViewById(R.id.title)).setText(galleryHeaderBlockModel.getTitle());
    }

    @Override
    public void showPaidContent() {
        BlockViewHelper.showPaidContent(this);
    }

    @Override
    public void onVerticalScrollStopped() {
        // do nothing
    }

    @Override
    public void resume() {
        // do nothing
    }

    @Override
    public void pause() {
        // do nothing
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        // do nothing
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
        // do nothing
    }

    @Override
    public void destroy() {
        // do nothing
    }

    @Override
    public View getView() {
        // The block is its own view, so the renderer adds this object to its container and posts
        // render steps to it.
        return this;
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int textSizeFactor) {
        // do nothing
    }

    /**
     * The only place the model is kept, since render with a model does not store it.
     */
    @Override
    public void setBlockModel(GalleryHeaderBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    @Override
    public void updateInjections(ArticleComponent component) {
        // Injection is left to the shared helper, which receives this view and the component.
        BlockViewHelper.updateInjections(this, component);
    }

}
