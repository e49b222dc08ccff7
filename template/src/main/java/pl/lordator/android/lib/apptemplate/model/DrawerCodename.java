/*
 * Holds string codenames used to tell drawer entries apart.
 */
package pl.lordator.android.lib.apptemplate.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface DrawerCodename {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Codename {

        String LOGIN = "login";

        String LOGOUT = "logout";

        String PDF_SHELF = "pdf_shelf";

    }
}
