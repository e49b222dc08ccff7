/*
 * An immutable article tag built with Lombok, with getters, a builder and an all-args constructor.
 */
package pl.lordator.android.lib.domain.article.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.baseui.model.Model;

/**
 * A tag of an article.
 */
@Getter
@Builder
@AllArgsConstructor
@ToString
public class Tag extends Model {

    /**
     * The all-args constructor takes the fields in this order, so reordering them changes its
     * parameters.
     */
    private String displayName;
    private String idref;
    private String link;
    private String name;
    private String uuid;
    private String note;
}
