/*
 * Static predicates that classify a BlockModel by comparing its integer getType() against one
 * fixed code per block kind. Each method checks exactly one distinct code, so a block matches at
 * most one predicate, and a type code that none of them checks matches none.
 */
package pl.lordator.android.lib.article.util;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;

public final class BlockModelUtil {

    /**
     * Private so the class is used only through its static methods.
     */
    private BlockModelUtil() {
    }

    public static boolean isAnswer(BlockModel blockModel) {

        // Calls getType() on the argument directly, so passing null throws NullPointerException,
        // and the same holds for every predicate here.
        return 4 == blockModel.getType();
    }

    public static boolean isChapter(BlockModel blockModel) {

        return 1 == blockModel.getType();
    }

    public static boolean isFirstParagraph(BlockModel blockModel) {

        return 5 == blockModel.getType();
    }

    public static boolean isGalleryHeader(BlockModel blockModel) {

        return 19 == blockModel.getType();
    }

    public static boolean isHeading(BlockModel blockModel) {

        return 2 == blockModel.getType();
    }

    public static boolean isImage(BlockModel blockModel) {

        return 10 == blockModel.getType();
    }

    public static boolean isParagraph(BlockModel blockModel) {

        return 6 == blockModel.getType();
    }

    public static boolean isPreformatted(BlockModel blockModel) {

        return 14 == blockModel.getType();
    }

    public static boolean isQuestion(BlockModel blockModel) {

        return 3 == blockModel.getType();
    }

    public static boolean isQuotation(BlockModel blockModel) {

        return 7 == blockModel.getType();
    }
}
