/*
 * Shows one recommended article as a title, an image and a share icon, and reports taps to a
 * RelatedCallback. initialize(layoutLook) must run before render, because it inflates the layout
 * and looks up the title, placeholder and share views that render then uses. Taps on the item or
 * its share icon are forwarded only for a rendered model with a non-empty id, together with the
 * position set through setPositionInParent.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

public class RecommendedItemView extends RelativeLayout {

    @Nullable
    public RelatedModel related;

    private int positionInParent;
    private TextView title;
    private View placeholder;
    private View shareIcon;

    @Nullable
    private RelatedCallback relatedCallback;

    public RecommendedItemView(Context context) {
        this(context, null);
    }

    public RecommendedItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @LayoutRes
    private int getLayout(int layoutLook) {
        // Look 1 selects the lifestyle layout. Every other value, including the 2 passed by
        // RecommendedSectionView, falls back to the normal layout.
        switch (layoutLook) {
            case 1:
                return R.layout.view_related_lifestyle;
        }
        return R.layout.view_related_normal;
    }

    public void initialize(int layoutLook) {
        inflate(getContext(), getLayout(layoutLook), this);
        title = findViewById(R.id.related_title);
        placeholder = findViewById(R.id.related_title_placeholder);
        shareIcon = findViewById(R.id.related_share);
    }

    public void render(@Nullable RelatedModel related) {
        // A null model hides the whole item and keeps any model and listeners from an earlier
        // render.
        if (related == null) {
            setVisibility(View.GONE);
            return;
        }
        this.related = related;
        title.setText(related.getTitle());
        title.setVisibility(VISIBLE);
        // The placeholder is hidden once a real title is shown in its place.
        placeholder.setVisibility(GONE);
        SimpleDraweeView image = findViewById(R.id.related_drawee);
        image.setImageURI(related.getImage());
        // Listeners are attached on every render and replace earlier ones, so taps before the
        // first non-null render do nothing.
        this.setOnClickListener(v -> onClicked());
        shareIcon.setVisibility(VISIBLE);
        shareIcon.setOnClickListener(v -> onShareClicked());
    }

    public void setPositionInParent(int position) {
        this.positionInParent = position;
    }

    public void setRelatedCallback(@Nullable RelatedCallback relatedCallback) {
        this.relatedCallback = relatedCallback;
    }

    private void onClicked() {
        // A null or empty id blocks the callback, so a model without an id stays inert even while
        // it is displayed.
        if (relatedCallback != null && related != null && !TextUtils.isEmpty(related.getId())) {
            relatedCallback.onRelatedClicked(related, positionInParent);
        }
    }

    private void onShareClicked() {
        if (relatedCallback != null && related != null && !TextUtils.isEmpty(related.getId())) {
            relatedCallback.onShareRelatedClicked(related, positionInParent);
        }
    }
}
