package pl.lordator.android.lib.data.onet.datasource.mapper;

/**
 * Maps one value to another.
 */
public interface InOutMapper<I, O> {

    O map(I input);
}
