/*
 * Item model for the list adapters: it binds itself to an item view, names its layout for
 * view-type selection, and reports identity and content equality for diffing. By default, contents
 * compare equal and a font-size update returns the same item.
 */
package cubes.blic.screens.common.rv.base_items;

import androidx.viewbinding.ViewBinding;

import cubes.blic.screens.news_details.font_size.FontSize;

public interface RvItem<Listener> {
    void bind(RvItemView<? extends ViewBinding, Listener> rvItemView);

    int getLayout();

    boolean sameItem(RvItem<Listener> rvItem);

    default boolean sameContent(RvItem<Listener> rvItem) {
        return true;
    }

    default RvItem<Listener> updateFontSize(FontSize fontSize) {
        return this;
    }
}
