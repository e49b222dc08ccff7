package pl.lordator.android.lib.apptemplate.model;

import pl.lordator.android.lib.baseui.model.Model;

/**
 * Model type of the Splash presenter; it carries no data.
 */
public class SplashModel extends Model {
}
