package pl.lordator.android.lib.toolkit.domain;

/**
 * The one value of a result that carries no data.
 */
public final class Unit {

    public static final Unit UNIT = new Unit();

    private Unit() {}

    @Override
    public String toString() {
        return "Unit";
    }
}
