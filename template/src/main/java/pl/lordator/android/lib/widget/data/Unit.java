package pl.lordator.android.lib.widget.data;

/**
 * The value of a stream that only signals completion.
 */
public final class Unit {

    public static final Unit UNIT = new Unit();

    private Unit() {
    }
}
