/*
 * The image content of a manifest, which holds a single image object.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import pl.lordator.lib.api.onet.response.base.Image;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ImageData {

    private Image image;
}
