/*
 * Stores one tag in Realm with Lombok accessors. Each new instance gets a random UUID id unless a
 * setter replaces it.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;
import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Realm model for a tag of an article.
 */
@Getter
@Setter
@ToString
public class TagEntity extends RealmObject {

    private String id = UUID.randomUUID().toString();

    private String name;

    private String displayName;

    private String uuid;

    private String idref;

    private String link;

    private String note;

}
