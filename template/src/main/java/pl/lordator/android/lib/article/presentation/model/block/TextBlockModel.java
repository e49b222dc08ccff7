package pl.lordator.android.lib.article.presentation.model.block;

import lombok.Getter;
import lombok.experimental.SuperBuilder;

/** A text block: chapter, question, answer or paragraph (types 1, 3, 4, 5, 6). */
@Getter
@SuperBuilder
public class TextBlockModel extends BlockModel {
    private final int type;
    @lombok.NonNull
    private final String text;
}
