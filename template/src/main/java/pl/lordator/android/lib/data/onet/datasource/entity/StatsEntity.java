package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;
import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Realm model for the social stats of an article.
 */
@Getter
@Setter
@ToString
public class StatsEntity extends RealmObject {

    private String id = UUID.randomUUID().toString();

    private int popularity;

    private int facebookShare;

    private int forumComments;

}
