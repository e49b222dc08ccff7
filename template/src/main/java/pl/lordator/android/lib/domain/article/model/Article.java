/*
 * Holds one article's data as a Lombok-generated bean with getters, setters, a builder and an
 * all-args constructor. Nested Header, Meta, Block list, Quiz and AudioFile objects carry the
 * content, and the int kind field takes one of the codes listed in Kind.
 */
package pl.lordator.android.lib.domain.article.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.article.model.audio.AudioFile;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.header.Header;
import pl.lordator.android.lib.domain.article.model.quiz.Quiz;

@Getter
@Setter
@Builder
@AllArgsConstructor
@ToString
public class Article extends Model {

    private String id;

    private String serviceUuid;

    private int kind;

    private Header header;

    private Meta meta;

    private String title;

    private List<Block> blocks;

    private List<String> keywords;

    private Quiz quiz;

    private AudioFile audioFile;

    private String geoCode;

    private long storeTime;

    /**
     * SOURCE retention drops this annotation at compile time, so it only groups the int codes, and
     * the kind field itself accepts any int.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Kind {

        int ARTICLE = 0;

        int GALLERY = 1;

        int VIDEO = 3;

        int QUIZ = 4;

        int LIVE_VIDEO = 5;

        int LIVE_BLOG = 6;

        int LISTICLE = 7;

        int NEWS = 8;

        int PODCAST = 9;

        int POLL = 10;

        int INTERVIEW = 11;

    }

}
