/*
 * Groups an article's descriptive data (authors, tags, categories, date strings, URLs, Flags and
 * Stats), built through Lombok's builder or all-args constructor.
 */
package pl.lordator.android.lib.domain.article.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;
import pl.lordator.android.lib.baseui.model.Model;

@Getter
@Builder
@AllArgsConstructor
@ToString
public class Meta extends Model {

    /**
     * Marked deprecated beside the authors list; with no setters generated, this and every other
     * field stays fixed after construction.
     */
    @Deprecated
    private String author;

    private List<String> authors;

    private List<String> contentSources;

    private List<Tag> tags;

    private String categoryId;

    private String categoryName;

    private List<String> taxonomies;

    private List<String> categories;

    private String datePublished;

    private String dateLastModified;

    private String dateCreated;

    private String logoUrl;

    private String logoNote;

    private String articleUrl;

    private String imageAuthor;

    private Flags flags;

    private Stats stats;

    private String dfpArea;

    private String articleAuthorImageOcdn;

}
