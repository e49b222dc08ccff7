/*
 * Realm record that keeps a set of flags as one raw JSON string, which may be null, under a random
 * UUID id set in the constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import androidx.annotation.Nullable;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class FlagsEntity extends RealmObject {
    @Setter
    @Getter
    private String id;

    @Nullable
    @Setter
    @Getter
    private String flagsJson;

    public FlagsEntity() {
        id = UUID.randomUUID().toString();
    }
}
