/*
 * Realm record holding a liveblog's URL with its own uuid and a service uuid; unlike most entities
 * here it gets no generated id.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class LiveblogEntity extends RealmObject {

    @Getter
    @Setter
    private String url;

    @Getter
    @Setter
    private String uuid;

    @Getter
    @Setter
    private String serviceUuid;

}
