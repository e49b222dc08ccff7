package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;
import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Realm model for the style of a block.
 */
@Getter
@Setter
@ToString
public class StyleEntity extends RealmObject {

    private String id = UUID.randomUUID().toString();

    private String code;

}
