/*
 * Article preview data. Lombok generates a getter for every field, a builder, an all-arguments
 * constructor and toString. Only videoPlayerId also gets a setter, so it is the one field that can
 * change after construction. kind and prepend hold int constants checked by the Kind and Prepend
 * IntDef annotations, which are kept in source only.
 */
package pl.lordator.android.lib.domain.onet.model.sneakpeek;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.onet.model.Image;

/**
 * Preview of one article in a list.
 */
@Getter
@Builder
@AllArgsConstructor
@ToString
public class SneakPeek extends Model {

    private String id;
    private String imageUrl;
    private String title;
    private String subTitle;
    @Kind
    private int kind;
    private String uuid;
    private String serviceUuid;
    private String shareUrl;
    private String articleUrl;
    @Setter
    private String videoPlayerId;
    private String audioStreamUrl;
    @Prepend
    private int prepend;
    private Image contentSource;
    private String dateLastModified;
    private String dateCreated;
    private String datePublished;
    private List<String> authors;
    private List<String> contentSources;
    private List<String> tags;
    private List<String> categories;
    private List<String> taxonomies;
    private List<String> flags;
    private int popularity;

    /**
     * The values skip 3, so VIDEO is 4 and LIVE_VIDEO is 5. An int outside these four is flagged
     * only by lint, not at run time.
     */
    @IntDef({Kind.ARTICLE, Kind.GALLERY, Kind.VIDEO, Kind.LIVE_VIDEO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Kind {
        int ARTICLE = 1;
        int GALLERY = 2;
        int VIDEO = 4;
        int LIVE_VIDEO = 5;
    }

    @IntDef({Prepend.LIVE, Prepend.URGENT, Prepend.ONLY_IN_ONET})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Prepend {
        int LIVE = 1;
        int URGENT = 2;
        int ONLY_IN_ONET = 3;
    }
}
