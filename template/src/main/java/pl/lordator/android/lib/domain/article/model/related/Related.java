/*
 * Immutable model of one related item, built by Lombok with an all-args constructor, builder,
 * getters and toString; dates are kept as plain strings.
 */
package pl.lordator.android.lib.domain.article.model.related;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.baseui.model.Model;

@AllArgsConstructor
@Builder
@Getter
@ToString
public class Related extends Model {
	private String id;
	private String title;
	private String image;
	private String lead;
	private String url;
	private String type;
	private String dateModified;
	private String dateCreated;
	private String datePublished;
}
