/*
 * Holds three int counters for an article, set only through the builder or all-args constructor,
 * since Lombok generates getters alone.
 */
package pl.lordator.android.lib.domain.article.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;
import pl.lordator.android.lib.baseui.model.Model;

@Getter
@Builder
@ToString
@AllArgsConstructor
public class Stats extends Model {

    private int popularity;

    private int facebookShare;

    private int forumComments;

}
