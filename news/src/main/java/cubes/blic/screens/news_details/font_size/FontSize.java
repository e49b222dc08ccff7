/*
 * Four reading sizes in ascending order, each carrying its text size in dp.
 */
package cubes.blic.screens.news_details.font_size;

public enum FontSize {

    Small(17),
    Default(19),
    Large(21),
    ExtraLarge(24),
    ;

    public final int textSize;

    FontSize(int textSize) {
        this.textSize = textSize;
    }
}
