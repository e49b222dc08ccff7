/*
 * A single address string wrapped in an object.
 */
package pl.lordator.lib.api.onet.response.list;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class Url {

    private String url;
}
