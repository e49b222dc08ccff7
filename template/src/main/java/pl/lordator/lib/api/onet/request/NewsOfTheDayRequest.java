package pl.lordator.lib.api.onet.request;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * Params of getNewsOfTheDay; the server picks the news of the current day.
 */
@Getter
@Builder
@ToString
public class NewsOfTheDayRequest {

    private final String date;
}
