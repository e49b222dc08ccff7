package pl.lordator.android.lib.domain.article.model.block.text;

import pl.lordator.android.lib.domain.article.model.block.Block;

/**
 * A block that shows text.
 */
public abstract class TextBlock extends Block {

    public abstract String getText();
}
