/*
 * Styles a heading block: it sets the text and picks font and size from the level string, and it
 * centres the text for shareable frames.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cubes.blic.R;
import cubes.blic.databinding.BlockHeadingBinding;
import cubes.blic.domain.news_details.model.blocks.BlockType;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class DetailHeadingBlockItemView extends BaseRvItemView<BlockHeadingBinding, RvListener> implements RvItemView<BlockHeadingBinding, RvListener> {

    public DetailHeadingBlockItemView(BlockHeadingBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void bindHeading(String heading, String level) {
        TextView headingView = getViewBinding().heading;
        headingView.setText(heading);

        // A level that is not a number leaves the typeface and size as they were; only the stack
        // trace is printed.
        try {
            int intLevel = Integer.parseInt(level);
            // Size falls as the level rises toward 7 and grows again past it: level 1 gives
            // |1-7|+17 = 23 dp, level 2 gives 22, level 6 gives 18, level 7 gives 17.
            int headingSize = Math.abs(intLevel - 7) + 17;

            // Levels 1, 4, 5 and 6 use the medium sans font; any other number, including 2 and 3,
            // uses merriweather_bold.
            if (intLevel == 1 || intLevel == 4 || intLevel == 5 || intLevel == 6) {
                headingView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.merriweather_sans_medium));
            } else {
                headingView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.merriweather_bold));
            }

            headingView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, headingSize);
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
        }
    }

    public void applyStyleForType(BlockType type) {

        // Only ShareableFrame changes the gravity; other types leave it untouched.
        if (type == BlockType.ShareableFrame) {
            TextView headingView = getViewBinding().heading;
            headingView.setGravity(Gravity.CENTER);
        }
    }
}
