/*
 * One row of a related-items list. Its layout is chosen by a type code, with title, image, share
 * icon and title placeholder children. initialize(type) must run before render, because render
 * uses the child references looked up there. render hides the row for a null model; otherwise it
 * shows title, image and share icon in place of the placeholder and wires the clicks. Clicks reach
 * the RelatedCallback together with the position set by setPositionInParent, but only when the
 * model has a non-empty id.
 */
package pl.lordator.android.lib.article.presentation.view.component.related;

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

public class RelatedItemView extends RelativeLayout {

    private int positionInParent;

    @Nullable
    public RelatedModel related;

    private TextView title;
    private View placeholder;
    private View shareIcon;

    @Nullable
    private RelatedCallback relatedCallback;

    public RelatedItemView(Context context) {
        this(context, null);
    }

    public RelatedItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelatedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Type 1 picks the lifestyle layout; 2 and every other value fall through to the normal
     * layout.
     */
    @LayoutRes
    private int getLayout(int type) {
        switch (type) {
            case 1:
                return R.layout.view_related_lifestyle;
            case 2:
            default:
                return R.layout.view_related_normal;
        }
    }

    public void initialize(int type) {
        // The chosen layout is inflated with this view as its root, so its children are added
        // directly to this RelativeLayout.
        inflate(getContext(), getLayout(type), this);

        title = (TextView) findViewById(R.id.related_title);
        placeholder = findViewById(R.id.related_title_placeholder);
        shareIcon = findViewById(R.id.related_share);
    }

    public void render(@Nullable RelatedModel related) {
        if (related == null) {
            setVisibility(GONE);
            return;
        }

        // The last rendered model is kept so that both click handlers report it.
        this.related = related;

        setVisibility(VISIBLE);

        title.setText(related.getTitle());
        title.setVisibility(VISIBLE);

        placeholder.setVisibility(GONE);

        // The image view is looked up on each render rather than kept from initialize.
        SimpleDraweeView drawee = (SimpleDraweeView) findViewById(R.id.related_drawee);
        drawee.setImageURI(related.getImage());

        // Listeners are set again on every render, replacing the previous ones.
        setOnClickListener(this::handleItemClick);

        shareIcon.setVisibility(VISIBLE);
        shareIcon.setOnClickListener(this::handleShareClick);
    }

    private void handleItemClick(View view) {
        onClicked();
    }

    private void handleShareClick(View view) {
        onShareClicked();
    }

    private void onClicked() {
        // A click is ignored when there is no callback, no model, or an empty id.
        if (relatedCallback != null
                && related != null && !TextUtils.isEmpty(related.getId())) {

            relatedCallback.onRelatedClicked(related, positionInParent);

        }
    }

    private void onShareClicked() {
        if (relatedCallback != null
                && related != null && !TextUtils.isEmpty(related.getId())) {

            relatedCallback.onShareRelatedClicked(related, positionInParent);

        }
    }

    /**
     * This value is reported as the position in both callback methods; RelatedSectionView passes
     * the row's index in its layout list.
     */
    public void setPositionInParent(int positionInParent) {
        this.positionInParent = positionInParent;
    }

    public void setRelatedCallback(@Nullable RelatedCallback relatedCallback) {
        this.relatedCallback = relatedCallback;
    }

}
