/*
 * Base for article headers, where each subclass reports one constant from the Type set.
 */
package pl.lordator.android.lib.domain.article.model.header;

import androidx.annotation.IntDef;

import lombok.ToString;
import pl.lordator.android.lib.baseui.model.Model;

@ToString
public abstract class Header extends Model {

    /**
     * Set while the base class is being built, before subclass fields exist, so every getType
     * override must return a constant.
     */
    private final @Type
    int type = getType();

    @Type
    public abstract int getType();

    @IntDef({Type.IMAGE, Type.GALLERY, Type.MVP, Type.EMBED})
    public @interface Type {

        int IMAGE = 0;
        int GALLERY = 1;
        int MVP = 2;
        int EMBED = 3;
    }
}
