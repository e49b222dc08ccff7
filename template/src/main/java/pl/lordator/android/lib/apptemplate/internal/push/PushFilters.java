package pl.lordator.android.lib.apptemplate.internal.push;

import com.annimon.stream.IntPair;
import com.annimon.stream.function.Function;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;

/**
 * Mapping steps shared by the screens that find a pushed or deep-linked item in a list.
 */
public final class PushFilters {

    /** The index of an indexed item. */
    public static final Function<IntPair<?>, Integer> TO_INDEX = IntPair::getFirst;

    /** The article a list model stands for. */
    public static final Function<BaseSneakPeekModel, SelectedArticle> TO_SELECTED_ARTICLE =
            SelectedArticle::fromModel;

    private PushFilters() {
    }
}
