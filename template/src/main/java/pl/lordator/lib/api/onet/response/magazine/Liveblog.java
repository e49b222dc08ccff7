/*
 * A liveblog, identified by its own uuid and its service's uuid, with its address.
 */
package pl.lordator.lib.api.onet.response.magazine;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class Liveblog {

    private String uuid;

    private String serviceUuid;

    private String url;
}
