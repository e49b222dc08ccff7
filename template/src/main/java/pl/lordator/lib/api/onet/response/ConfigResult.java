package pl.lordator.lib.api.onet.response;

import java.util.List;

import pl.lordator.lib.api.onet.response.config.Item;
import pl.lordator.lib.api.onet.response.config.PromotedLinks;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Result of getAppConfig: the news lists (categories) of the app, its links and settings.
 */
@Getter
@Setter
@ToString
public class ConfigResult {

    private List<Item> newsLists;

    private PromotedLinks promotedLinks;

    private List<Item> settings;

    private List<Item> specialNewsLists;

    private String geoCode;
}
