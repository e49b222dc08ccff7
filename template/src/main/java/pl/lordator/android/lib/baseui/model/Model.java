package pl.lordator.android.lib.baseui.model;

/**
 * Base of the domain and presentation models.
 */
public class Model {
}
