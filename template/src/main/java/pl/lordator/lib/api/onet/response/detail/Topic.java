/*
 * A topic, made of its uuid, its display name and its path.
 */
package pl.lordator.lib.api.onet.response.detail;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class Topic {

    private String uuid;

    private String name;

    private String path;
}
