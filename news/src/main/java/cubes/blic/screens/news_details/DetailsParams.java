/*
 * Serializable holder for one article's API url, so lists of them fit in intent extras.
 */
package cubes.blic.screens.news_details;

import java.io.Serializable;

public record DetailsParams(String apiUrl) implements Serializable {

}
