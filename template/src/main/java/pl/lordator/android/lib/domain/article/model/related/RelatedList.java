/*
 * Lombok-built model that wraps a list of Related items, with an all-args constructor, builder,
 * getter and toString.
 */
package pl.lordator.android.lib.domain.article.model.related;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.baseui.model.Model;

@AllArgsConstructor
@Builder
@Getter
@ToString
public class RelatedList extends Model {
	private List<Related> relatedList;
}
