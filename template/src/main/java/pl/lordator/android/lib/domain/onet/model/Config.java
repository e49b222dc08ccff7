/*
 * Mutable Lombok-generated holder for the app configuration: the category list, promoted and
 * settings links with a title for the promoted ones, special news lists and a geo code.
 */
package pl.lordator.android.lib.domain.onet.model;

import static lombok.AccessLevel.PRIVATE;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;
import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.onet.model.config.PromotedLink;

@SuppressWarnings({"WeakerAccess"})
@AllArgsConstructor
@FieldDefaults(level = PRIVATE, makeFinal = false)
@Getter
@Setter
@ToString
@Builder
public class Config extends Model {

    private List<Category> categories;
    private List<PromotedLink> promotedLinks;
    private List<PromotedLink> settingsLinks;
    private String promotedLinksTitle;
    // These are Category objects too, so the same codename-based equality applies to them.
    private List<Category> specialNewsLists;
    private String geoCode;

}
