/*
 * Realm record for one selectable quiz choice with an integer points value, a bucket string, a
 * heading and an optional image block. Its only constructor sets the id to a random UUID string.
 * removeChildren passes the image block, the one linked object it holds, to
 * EntityChildrenRemoverHelper. Accessors go through realmGet$/realmSet$, so a managed proxy can
 * back them with the stored row.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.quiz;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_quiz_ChoiceEntityRealmProxyInterface;

import java.util.UUID;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

public class ChoiceEntity extends RealmObject implements EntityChildrenRemover, pl_lordator_android_lib_data_onet_datasource_entity_quiz_ChoiceEntityRealmProxyInterface {
    private String id;
    /**
     * Primitive int, so an unset value reads as 0 rather than null, and getPoints and toString
     * report 0 for a choice whose points were never set.
     */
    private int points;
    private String bucket;
    private BlockEntity image;
    private String heading;


    /**
     * There is no builder or all-fields constructor here: callers create the choice empty and fill
     * it through setters, and it keeps the random id unless setId replaces it.
     */
    public ChoiceEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(UUID.randomUUID().toString());
    }

    public String getBucket() {
        return realmGet$bucket();
    }

    public String getHeading() {
        return realmGet$heading();
    }

    public String getId() {
        return realmGet$id();
    }

    public BlockEntity getImage() {
        return realmGet$image();
    }

    public int getPoints() {
        return realmGet$points();
    }

    /**
     * Only image is a link; points, bucket and heading are stored in the row itself.
     */
    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(this.realmGet$image());
    }

    public void setBucket(String bucket) {
        realmSet$bucket(bucket);
    }

    public void setHeading(String heading) {
        realmSet$heading(heading);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setImage(BlockEntity image) {
        realmSet$image(image);
    }

    public void setPoints(int points) {
        realmSet$points(points);
    }

    /**
     * Includes image through its own toString, so printing a choice also prints its image block.
     */
    @Override
    public String toString() {
        return "ChoiceEntity(id=" + this.getId() + ", points=" + this.getPoints() + ", bucket=" + this.getBucket() + ", image=" + this.getImage() + ", heading=" + this.getHeading() + ")";
    }

    @Override
    public String realmGet$bucket() {
        return this.bucket;
    }

    @Override
    public String realmGet$heading() {
        return this.heading;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public BlockEntity realmGet$image() {
        return this.image;
    }

    @Override
    public int realmGet$points() {
        return this.points;
    }

    @Override
    public void realmSet$bucket(String bucket) {
        this.bucket = bucket;
    }

    @Override
    public void realmSet$heading(String heading) {
        this.heading = heading;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$image(BlockEntity image) {
        this.image = image;
    }

    @Override
    public void realmSet$points(int points) {
        this.points = points;
    }
}
