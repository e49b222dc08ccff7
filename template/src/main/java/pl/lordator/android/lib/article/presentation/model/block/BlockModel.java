/*
 * Base for every article block model. Each subclass reports a Type constant from getType() and is
 * built through a self-typed BlockModelBuilder, whose concrete subclass passes itself to the
 * constructor.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import pl.lordator.android.lib.article.presentation.model.Model;

public abstract class BlockModel implements Model {
    /**
     * Takes the builder only so subclass constructors can chain super(b); nothing is read from it.
     */
    public BlockModel(BlockModelBuilder<?, ?> b) {
    }

    public abstract int getType();

    /**
     * The constants are plain ints, and with SOURCE retention the annotation is gone at run time.
     * A new block kind needs a value not already listed here.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int CHAPTER = 1;
        int HEADING = 2;
        int QUESTION = 3;
        int ANSWER = 4;
        int FIRST_PARAGRAPH = 5;
        int PARAGRAPH = 6;
        int QUOTATION = 7;
        int VIDEO_MVP = 8;
        int VIDEO_YOUTUBE = 9;
        int IMAGE = 10;
        int GALLERY = 11;
        int UNORDERED_LIST = 12;
        int ORDERED_LIST = 13;
        int PREFORMATTED = 14;
        int EMBEDDED_APPLICATION = 15;
        int WEBVIEW = 16;
        int ADVERTISEMENT = 17;
        int GALLERY_HEADER = 19;
        int CONTEXT_FRAME = 20;
        int LIST_LINK = 21;
        int TABLE = 22;
        int PAYMENT = 23;
        int QUIZ_SUMMARY = 24;
        int RECOMMENDED = 25;
        int TAGS = 26;
    }

    public static abstract class BlockModelBuilder<C extends BlockModel, B extends BlockModelBuilder<C, B>> {
        public abstract C build();

        protected abstract B self();

        @Override
        public String toString() {
            return "BlockModel.BlockModelBuilder()";
        }
    }
}
