/*
 * Mutable gallery record of six string fields, with the constructor, accessors, builder and
 * toString generated by Lombok.
 */
package pl.lordator.android.lib.domain.onet.model.gallery;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@Getter
@Setter
@ToString
@Builder
public class Uuid {
    private String displayName;
    private String name;
    private String note;
    private String uuid;
    private String idref;
    private String link;
}
