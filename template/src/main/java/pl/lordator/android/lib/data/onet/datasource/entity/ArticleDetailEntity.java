package pl.lordator.android.lib.data.onet.datasource.entity;

import androidx.annotation.NonNull;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class ArticleDetailEntity extends RealmObject implements EntityChildrenRemover {
    /**
     * As the primary key, the id identifies one stored row per article.
     */
    @PrimaryKey
    private String id;
    private String serviceUuid;
    private String categoryId;
    private String categoryName;
    private RealmList<ContentEntity> contents;
    private QuizEntity quiz;
    private AudioFileEntity audio;
    private String type;
    private String kind;
    private boolean paid;
    private String identifier;
    private String title;
    private String dateCreated;
    private String datePublished;
    private String dateLastModified;
    private String canonicalUrl;
    private String liveblogUrl;
    private ImageEntity image;
    private CopyrightEntity copyright;
    /**
     * This single deprecated author is kept alongside the authors string list.
     */
    @Deprecated
    private AuthorEntity author;
    private RealmList<String> authors;
    private RealmList<String> contentSources;
    private RealmList<TagEntity> tags;
    private RealmList<String> taxonomies;
    private RealmList<String> categories;
    private FlagsEntity flags;
    private StatsEntity stats;
    private RealmList<TopicEntity> topics;
    private long storeTime;
    private String partnerUrl;
    private String dfpArea;
    private String geoCode;

    /**
     * Sets the id and returns this, so the id can be set inside a call chain.
     */
    public ArticleDetailEntity updateId(@NonNull String id){
        setId(id);
        return this;
    }

    @Override
    public void removeChildren() {
        // The String lists hold no child objects and are not passed here.
        EntityChildrenRemoverHelper.removeChildren(contents);
        EntityChildrenRemoverHelper.removeChildren(image);
        EntityChildrenRemoverHelper.removeChildren(copyright);
        // The deprecated author is still passed, so its nested object is covered too.
        EntityChildrenRemoverHelper.removeChildren(author);
        EntityChildrenRemoverHelper.removeChildren(flags);
        EntityChildrenRemoverHelper.removeChildren(stats);
        EntityChildrenRemoverHelper.removeChildren(topics);
        EntityChildrenRemoverHelper.removeChildren(quiz);
        EntityChildrenRemoverHelper.removeChildren(audio);
    }
}
