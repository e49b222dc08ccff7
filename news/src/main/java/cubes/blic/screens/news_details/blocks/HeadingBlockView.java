/*
 * Shows a heading whose text size is derived from its numeric level string. It is centered when
 * styled for a shareable frame.
 */
package cubes.blic.screens.news_details.blocks;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cubes.blic.databinding.BlockHeadingBinding;
import cubes.blic.domain.news_details.model.blocks.BlockType;
import cubes.blic.screens.common.views.BaseObservableView;

public class HeadingBlockView
        extends BaseObservableView<HeadingBlockView.Listener>
        implements BlockView {

    private final BlockHeadingBinding mBinding;

    public interface Listener {
        void openUrl(String url);
    }

    public HeadingBlockView(LayoutInflater inflater, String textHtml, String level) {
        mBinding = BlockHeadingBinding.inflate(inflater);
        setRootView(mBinding.getRoot());

        TextView textView = mBinding.heading;

        // The string is shown as is; no HTML is parsed here.
        textView.setText(textHtml);

        try {
            // Worked values: level "1" gives |1-7|*2+10 = 22sp, "2" gives 20sp, and "6" gives
            // 12sp. A level above 7 grows again, so "9" gives 14sp.
            int levelInt = Integer.parseInt(level);
            // lower heading levels get larger text
            levelInt = Math.abs(levelInt - 7) * 2 + 10;
            textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    levelInt
            );
        } catch (NumberFormatException e) {
            // A non-numeric level keeps the layout's default text size; the error is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public View getView() {
        return getRootView();
    }

    public void applyStyleForType(BlockType blockType) {
        // Only ShareableFrame changes anything; other types keep the gravity from the layout.
        if (blockType == BlockType.ShareableFrame) {
            mBinding.heading.setGravity(Gravity.CENTER);
        }
    }
}
