/*
 * Common contract for article blocks. Each one exposes its root view, and font resizing does
 * nothing unless a block overrides it.
 */
package cubes.blic.screens.news_details.blocks;

import android.view.View;

import cubes.blic.screens.news_details.font_size.FontSize;

public interface BlockView {
    View getView();
    default void setFontSize(FontSize size) {
        return;
    }
}
