/*
 * Realm entity for an author. An instance initializer gives each new instance a random UUID string
 * as its id, which is not a primary key.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class AuthorEntity extends RealmObject {
    private String id;

    private String uuid;
    private String name;
    private String url;

    {
        setId(UUID.randomUUID().toString());
    }
}
