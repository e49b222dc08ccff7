/*
 * Provides one shared RecycledViewPool in which view types 0 through 11 may each keep up to 400
 * holders. The pool refuses holders whose renderer is a NewsVideoRenderer, DfpAdRenderer or
 * NativeAdRenderer, so those views are never handed out for reuse. It counts holders going in and
 * out, and records a new peak once the count passes 10.
 */
package pl.lordator.android.lib.apptemplate.view.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererViewHolder;

import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DfpAdRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.NativeAdRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;
import pl.lordator.android.lib.toolkit.basic.L;

public class AppTemplateRecyclerViewPoolProvider implements RecyclerViewPoolProvider {

    private static final int MAX_CACHE_SIZE = 400;
    /**
     * Only view types 0 to 11 get the raised limit; any other type keeps the pool's default limit.
     */
    private static final int TOTAL_VIEW_TYPE_COUNT = 12;

    private RecycledViewPool recycledViewPool = new RecycledViewPool() {

        public int maxHolderCount = 0;
        public int holderCount = 0;

        @Override
        public RecyclerView.ViewHolder getRecycledView(int viewType) {
            RecyclerView.ViewHolder holder = super.getRecycledView(viewType);

            if (holder != null) {
                holderCount--;
            }

            return holder;
        }

        @Override
        public void putRecycledView(RecyclerView.ViewHolder holder) {
            // Holders that are not RendererViewHolder instances skip this check and are always
            // stored.
            if (holder instanceof RendererViewHolder) {
                Renderer renderer = ((RendererViewHolder)holder).getRenderer();

                boolean isVideo = renderer instanceof NewsVideoRenderer;
                boolean isAd = renderer instanceof DfpAdRenderer || renderer instanceof NativeAdRenderer;

                // Returning before super.putRecycledView means the holder is dropped and not
                // counted.
                if (isVideo || isAd) {
                    // do not store those
                    return;
                }
            }

            holderCount++;

            // For example, counts of 11 and then 12 each set a new peak; falling back to 11 and
            // rising to 12 again does not.
            if (holderCount > 10 && holderCount > maxHolderCount) {
                maxHolderCount = holderCount;
                L.d("Max holder count: " + maxHolderCount);
            }

            super.putRecycledView(holder);
        }
    };

    public AppTemplateRecyclerViewPoolProvider() {
        for (int i = 0; i < TOTAL_VIEW_TYPE_COUNT; i++) {
            recycledViewPool.setMaxRecycledViews(i, MAX_CACHE_SIZE);
        }
    }

    @Override
    public RecycledViewPool getRecyclerViewPool() {
        return recycledViewPool;
    }
}
