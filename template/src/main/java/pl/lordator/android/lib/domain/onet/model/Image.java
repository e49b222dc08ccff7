/*
 * Mutable Lombok-generated holder for one image: its URL, uuid, caption, publication id, width and
 * height.
 */
package pl.lordator.android.lib.domain.onet.model;

import static lombok.AccessLevel.PRIVATE;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@AllArgsConstructor
@FieldDefaults(level = PRIVATE, makeFinal = false)
@Getter
@Setter
@ToString
@Builder
public class Image {

    private String url;

    private String uuid;

    private String caption;

    private PublicationId publicationId;

    /**
     * Left at 0 when the builder does not set it.
     */
    private int width;

    private int height;

}
