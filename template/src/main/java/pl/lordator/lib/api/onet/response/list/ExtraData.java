/*
 * Extra data of a list document: its original image, all author and content source names, its tag
 * uuids and its material kind.
 */
package pl.lordator.lib.api.onet.response.list;

import java.util.List;

import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.base.Uuid;
import pl.lordator.lib.api.onet.response.detail.Kind;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ExtraData {

    private Image originalImage;

    private List<String> allAuthors;

    private List<String> allContentSources;

    private List<Uuid> tagsList;

    private Kind materialKind;
}
