/*
 * Lays out recommended items vertically below a header inflated from view_recommended. render
 * rebuilds every item view from the given list, creating each with the current callback, its index
 * as position and layout look 2. It skips the rebuild when the list equals the one rendered last.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

public class RecommendedSectionView extends LinearLayout {

    /**
     * Copy of the last rendered list. The comparison uses List.equals, so whether a rebuild is
     * skipped depends on how RelatedModel defines equality.
     */
    private List<RelatedModel> addedItems = new ArrayList<>();
    @Nullable
    private RelatedCallback relatedCallback;

    public RecommendedSectionView(Context context) {
        this(context, null);
    }

    public RecommendedSectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendedSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_recommended, this);
    }

    public void render(@NonNull List<RelatedModel> relatedList) {
        if (addedItems.equals(relatedList)) {
            return;
        }
        addedItems.clear();
        // keep the header inflated from the layout, drop previously added items
        if (getChildCount() > 1) {
            removeViews(1, getChildCount() - 1);
        }
        for (int i = 0; i < relatedList.size(); i++) {
            RelatedModel related = relatedList.get(i);
            RecommendedItemView relatedView = new RecommendedItemView(getContext());
            // Each item keeps the callback it was given when created, so a later
            // setRelatedCallback only affects items built by the next render.
            relatedView.setRelatedCallback(relatedCallback);
            relatedView.setPositionInParent(i);
            relatedView.initialize(2);
            relatedView.render(related);
            addView(relatedView);
            addedItems.add(related);
        }
    }

    public void setRelatedCallback(@Nullable RelatedCallback relatedCallback) {
        this.relatedCallback = relatedCallback;
    }

}
