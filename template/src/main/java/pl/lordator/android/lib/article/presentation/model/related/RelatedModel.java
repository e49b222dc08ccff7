/*
 * Immutable value for one related or recommended article, made with its builder, compared by all
 * its fields, and shareable through ArticleFragment.ShareModel.
 */
package pl.lordator.android.lib.article.presentation.model.related;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.article.presentation.model.Model;

/** A related or recommended article; type 1 is lifestyle (large image), other types normal. */
@Getter
@Builder
@EqualsAndHashCode
public class RelatedModel implements Model, ArticleFragment.ShareModel {
    private final String id;
    private final String title;
    private final String image;
    private final String url;
    private final int type;
    private final String nameType;
    private final String dateCreated;
    private final String dateModified;
    private final String datePublished;

    /**
     * The share description is the title, as the model has no separate description field.
     */
    @Override
    public String getDescription() {
        return title;
    }
}
