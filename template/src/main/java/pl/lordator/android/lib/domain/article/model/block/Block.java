/*
 * Defines the common base for article content blocks: each subclass reports through getType one of
 * the integer codes in Type, which callers can switch on to pick how a block is handled.
 */
package pl.lordator.android.lib.domain.article.model.block;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import pl.lordator.android.lib.baseui.model.Model;

public abstract class Block extends Model {

    public abstract int getType();

    /**
     * SOURCE retention means the annotation is dropped at compile time, while the constants are
     * compile-time ints inlined into the code that uses them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int UNKNOWN = 0;
        int CHAPTER = 1;
        int HEADING = 2;
        int PARAGRAPH = 3;
        int QUESTION = 4;
        int ANSWER = 5;
        int QUOTATION = 6;
        int MVP = 7;
        int YOUTUBE = 8;
        int IMAGE = 9;
        int UNORDERED_LIST = 10;
        int ORDERED_LIST = 11;
        int PREFORMATTED = 12;
        int WEBVIEW = 14;
        int EMBEDDED_APPLICATION = 15;
        int GALLERY = 16;
        int GALLERY_HEADER = 17;
        int GROUP = 18;
        int TABLE = 19;
        int SLOT_PAYWALL = 20;
    }
}
