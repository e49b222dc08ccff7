/*
 * One suggested item: id, title, image, lead, address and type, with its modified, created and
 * published dates kept as unparsed strings.
 */
package pl.lordator.lib.api.onet.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class SuggestedResult {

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
