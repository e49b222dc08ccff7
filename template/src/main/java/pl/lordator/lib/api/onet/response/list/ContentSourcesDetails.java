/*
 * A content source, made of its uuid, its name and its image.
 */
package pl.lordator.lib.api.onet.response.list;

import pl.lordator.lib.api.onet.response.base.Image;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ContentSourcesDetails {

    private String uuid;

    private String name;

    private Image image;
}
