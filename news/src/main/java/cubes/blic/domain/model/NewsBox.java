/*
 * Immutable record grouping a news item list with a title and title-visibility flag.
 */
package cubes.blic.domain.model;

import java.util.List;

public record NewsBox(
        String title,
        boolean displayTitle,
        List<NewsListItem> data

) { }
