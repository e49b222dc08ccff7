/*
 * An immutable label: its text plus a text colour and a background colour as packed ARGB ints,
 * with Lombok getters and toString. LabelTextView skips the label when its text is null or empty.
 */
package pl.lordator.android.lib.labeltextview;

import androidx.annotation.ColorInt;

import lombok.Getter;
import lombok.ToString;

/**
 * A label drawn before a title: its text and colours.
 */
@Getter
@ToString
public class Label {

    private final String text;

    @ColorInt
    private final int textColor;

    @ColorInt
    private final int backgroundColor;

    public Label(String text, @ColorInt int textColor, @ColorInt int backgroundColor) {
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }
}
