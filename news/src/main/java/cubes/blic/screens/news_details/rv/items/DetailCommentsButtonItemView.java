/*
 * Configures the comments button in the details list from three inputs: whether comments are on,
 * how many exist, and whether the article is sport. showCommentsButton decides the label, icon,
 * visibility and click handling, and a fixed tint is then applied for sport articles.
 */
package cubes.blic.screens.news_details.rv.items;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.button.MaterialButton;

import cubes.blic.R;
import cubes.blic.databinding.RvDetailCommentsButtonBinding;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class DetailCommentsButtonItemView
        extends BaseRvItemView<RvDetailCommentsButtonBinding, RvListener>
        implements RvItemView<RvDetailCommentsButtonBinding, RvListener> {

    public DetailCommentsButtonItemView(RvDetailCommentsButtonBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void bindCommentsButton(boolean commentsEnabled,
                                   int commentsCount,
                                   boolean isSport) {

        showCommentsButton(commentsEnabled, commentsCount);

        // The tint is applied only for sport articles, after the label and icon have been set.
        if(isSport){

            int color = Color.parseColor("#35679B");

            getViewBinding().leaveComment.setBackgroundTintList(ColorStateList.valueOf(color));
        }
    }

    private void showCommentsButton(boolean commentsEnabled, int commentsCount) {
        final MaterialButton leaveComment = getViewBinding().leaveComment;

        // Disabled comments hide the button and return before any click listener is attached.
        if (!commentsEnabled) {
            leaveComment.setVisibility(View.GONE);
            return;

        } else if (commentsCount > 0) {
            leaveComment.setText("Prikaži sve komentare (" + commentsCount + ")");
            leaveComment.setIcon(null);

        } else {
            // A count of zero, or a negative count, falls through to the invite-first-comment
            // label with a white send icon placed after the text.
            leaveComment.setText("Pošaljite prvi komentar");
            leaveComment.setIcon(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_send_comment, null));
            leaveComment.setIconTint(ColorStateList.valueOf(Color.WHITE));
            leaveComment.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_END);
        }

        leaveComment.setVisibility(View.VISIBLE);
        // Both visible cases route the click to the listener's leave-comment callback.
        leaveComment.setOnClickListener(view -> getListener().onLeaveCommentClick());
    }
}
