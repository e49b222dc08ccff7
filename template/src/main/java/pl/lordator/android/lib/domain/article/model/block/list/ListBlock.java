package pl.lordator.android.lib.domain.article.model.block.list;

import java.util.List;

import pl.lordator.android.lib.domain.article.model.block.Block;

/**
 * A block that shows a list of lines.
 */
public abstract class ListBlock extends Block {

    public abstract List<String> getList();
}
