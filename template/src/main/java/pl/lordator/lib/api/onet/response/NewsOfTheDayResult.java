package pl.lordator.lib.api.onet.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Result of getNewsOfTheDay: the audio news of the day.
 */
@Getter
@Setter
@ToString
public class NewsOfTheDayResult {

    private String id;

    private String title;

    private String audioUrl;

    private String dateCreated;

    private String datePublished;
}
