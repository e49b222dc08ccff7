/*
 * Converts a domain article's numeric kind into the integer article type used by the presentation
 * layer.
 */
package pl.lordator.android.lib.article.mapper;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.article.model.Article;

class ArticleTypeDataMapper {

    @Inject
    public ArticleTypeDataMapper()
    {

    }

    // Maps the domain article kind to the presentation article type; unknown kinds give 0.
    public int map(@NonNull final Article article){
        // Kind 3 becomes 2 and kinds 4 to 7 keep their value; kind 2, kind 0 and any other
        // unlisted kind fall to the default.
        switch (article.getKind())
        {
            case 1:
                return 1;
            case 3:
                return 2;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            default:
                return 0;
        }
    }
}
