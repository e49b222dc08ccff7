/*
 * Hosts a group of child blocks in one vertical body and passes lifecycle, scroll and render calls
 * on to them. init builds a view for each child model through the factory, adds it to the body and
 * records it in blockViewMap, which render, pause, resume and destroy then walk; image blocks also
 * receive scroll offsets. render first makes children of a promo group clickable, and it can reach
 * only the children that init has already built.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.GroupBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.VerticalScrollListener;
import pl.lordator.android.lib.article.presentation.view.component.callback.PromotionCallback;

public class GroupBlockView extends LinearLayout implements BlockView<GroupBlockModel>, VerticalScrollListener, ParentView {

    private GroupBlockModel blockModel;

    /**
     * Maps each child model to its built view; filled by init and set to null by destroy. A child
     * equal to an earlier one by BlockModel's equals replaces that entry, though both views stay
     * in the layout.
     */
    private Map<BlockModel, BlockView> blockViewMap = new HashMap<>();

    private List<VerticalScrollListener> blockListeningScroll = new ArrayList<>();

    private PromotionCallback promotionCallback;

    public GroupBlockView(Context context) {
        this(context, null);
    }

    /**
     * A child the factory cannot build gets no map entry, no listener and no place in the layout.
     * Margins are cleared before addView, so the child is attached with them already zeroed.
     */
    private void addBlockModelView(@NonNull BlockViewFactory factory, @NonNull BlockModel blockModel, @NonNull LinearLayout body, @Nullable String groupType) {
        BlockView blockView = factory.create(blockModel, body, true, groupType);
        if (blockView != null) {
            clearMarginLayoutParams(blockView.getView());
            addListeners(blockModel, blockView);
            blockViewMap.put(blockModel, blockView);
            body.addView(blockView.getView());
        }
    }

    private void addListeners(@NonNull BlockModel blockModel, @NonNull BlockView blockView) {
        // type 10 is an image block, which follows the scroll position
        if (blockModel.getType() == 10) {
            // Relies on the factory returning an ImageBlockView for this type; the image reads the
            // group's top and width through this ParentView.
            ImageBlockView imageBlockView = (ImageBlockView) blockView;
            imageBlockView.setParentViewPosition(this);
            blockListeningScroll.add(imageBlockView);
        }
    }

    /**
     * Top and bottom margins stay; a view with no layout params is left unchanged.
     */
    public void clearMarginLayoutParams(View view) {
        if (view.getLayoutParams() != null) {
            MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
        }
    }

    @Override
    public void destroy() {
        // After this, pause and resume get a null map, which Stream.ofNullable turns into an empty
        // stream, so they do nothing.
        Stream.ofNullable(blockViewMap).forEach(o -> o.getValue().destroy());
        blockViewMap.clear();
        blockViewMap = null;
    }

    @Override
    public int getParentTop() {
        return getTop();
    }

    @Override
    public int getParentWidth() {
        return getWidth();
    }

    public void init(@NonNull GroupBlockModel model, @NonNull BlockViewFactory factory) {
        // The body is searched for inside this view, so the layout holding context_group_body must
        // already be inflated here; every child is built with the group's type.
        LinearLayout body = findViewById(R.id.context_group_body);
        Stream.of(model.getBlockModelList()).withoutNulls().forEach(blockModel -> addBlockModelView(factory, blockModel, body, model.getGroupType()));
    }


    @Override
    public void onVerticalScrollChanged(int scrollY) {
        Stream.of(blockListeningScroll)
                       .forEach(imageBlockView -> imageBlockView.onVerticalScrollChanged(scrollY));
    }

    @Override
    public void onVerticalScrollStopped() {
    }

    @Override
    public void pause() {
        Stream.ofNullable(blockViewMap).forEach(o -> o.getValue().pause());
    }

    @Override
    public void resume() {
        Stream.ofNullable(blockViewMap).forEach(o -> o.getValue().resume());
    }

    /**
     * Overloads View.setOnClickListener. Only a group whose type is "promo" in any letter case,
     * such as "PROMO", and whose URL is non-null is wired; each built child then sends that URL to
     * promotionCallback when tapped.
     */
    public void setOnClickListener(@NonNull GroupBlockModel groupBlockModel) {
        if ("promo".equalsIgnoreCase(groupBlockModel.getGroupType()) && groupBlockModel.getUrl() != null) {
            Stream.of(groupBlockModel.getBlockModelList())
                           .filter(blockViewMap::containsKey)
                           .forEach(blockModel -> blockViewMap.get(blockModel).getView().setOnClickListener(v -> promotionCallback.onPromotionGroupClicked(groupBlockModel.getUrl())));
        }
    }

    /**
     * The click listeners read this field at tap time, so it must be set before a promo child is
     * tapped.
     */
    public void setPromotionCallback(PromotionCallback promotionCallback) {
        this.promotionCallback = promotionCallback;
    }

    public GroupBlockView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupBlockView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public GroupBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void render(@NonNull GroupBlockModel block) {
        // Click listeners are set before the children render. Children the factory could not
        // build have no view and are skipped.
        setOnClickListener(block);
        Stream.of(block.getBlockModelList())
                       .withoutNulls()
                       .filter(blockViewMap::containsKey)
                       .forEach(blockModel -> blockViewMap.get(blockModel).render(blockModel));
    }

    @Override
    public void restoreState(@Nullable Bundle state) {
        //do nothing
    }

    @Override
    public void saveState(@NonNull Bundle state) {
        //do nothing
    }

    @Override
    public void setBlockModel(GroupBlockModel blockModel) {
        this.blockModel = blockModel;
    }


    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int factor) {
        //do nothing
    }
}
