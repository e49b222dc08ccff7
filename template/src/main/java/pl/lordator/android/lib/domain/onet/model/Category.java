/*
 * Mutable model of one news category, with display settings, optional child categories and preview
 * entries, a query for further content, and ad and pinning flags. Lombok generates the
 * all-arguments constructor, getters, setters, toString and a builder over the private non-final
 * fields. Identity rests on codename alone, which both equals and hashCode use.
 */
package pl.lordator.android.lib.domain.onet.model;

import static lombok.AccessLevel.PRIVATE;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;

@AllArgsConstructor
@FieldDefaults(level = PRIVATE, makeFinal = false)
@Getter
@Setter
@ToString
@Builder
public class Category {

    @Nullable
    private String title;

    @Nullable
    private String codename;

    @ViewLayoutType
    private int viewLayout;

    @Type
    private int type;

    private boolean isHidden;

    private boolean isNativeAdsDisabled;

    @Nullable
    private NextQuery query;

    @Nullable
    private List<Category> children;

    @Nullable
    private List<SneakPeek> entries;

    @Color
    private int color;

    private boolean sponsoredLayout;

    private String hexColor;

    @Hue
    private int fontHue;

    @Nullable
    private String area;

    @Nullable
    private String keyword;

    @Nullable
    private String listId;

    @Nullable
    private Liveblog liveblog;

    @Nullable
    private TabSettings tabSettings;

    @DrawableRes
    private int icon;

    private boolean pinned;

    /**
     * Plain int constants for viewLayout; the annotation only marks which constant set a field
     * takes, and nothing shown enforces it.
     */
    public @interface ViewLayoutType {
        int VIEW_LAYOUT_STANDARD = 1;
        int VIEW_LAYOUT_LIFESTYLE = 2;
        int VIEW_LAYOUT_MAGAZINE = 3;
    }

    public @interface Type {

        int TYPE_NEWS = 4;

        int TYPE_LOCAL = 5;

        int TYPE_MAGAZINE = 6;

        int TYPE_HOME = 7;
    }

    public @interface Color {

        int COLOR_BLACK = 2;

        int COLOR_RED = 1;

        int COLOR_BLUE = 3;
    }

    public @interface Hue {

        int DARK_HUE = 1;

        int LIGHT_HUE = 2;
    }

    // Categories are identified by their codename only
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is used instead of instanceof, so a subclass instance never equals a plain
        // Category.
        if (o != null && getClass() == o.getClass()) {
            Category category = (Category) o;
            // Two null codenames compare equal. Instances with different
            // titles or settings compare equal if their codenames match.
            return codename == null ? category.codename == null : codename.equals(category.codename);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals: null codenames hash to 0 and equal codenames hash alike. Changing
        // codename through its setter changes the hash, so it must stay fixed while the object
        // sits in a hash-based set or map.
        return codename == null ? 0 : codename.hashCode();
    }

    public boolean isHpLive() {
        // Calling equals on the literal keeps this false, with no NullPointerException, when
        // listId is null.
        return "hpLive".equals(listId);
    }

}
