package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The url is the primary key, so one row is kept per url.
 */
@Getter
@Setter
@ToString
public class ArticleIdEntity extends RealmObject {
    @PrimaryKey
    private String url;
    private String uuid;
    private String serviceUuid;
}
