/*
 * Holds an article id made of an article UUID and a service UUID joined by a colon, together with
 * the two parts. The one-string constructor splits the id through separate(), and the two-string
 * constructor joins the parts, so either way all three fields are set. The no-argument constructor
 * leaves them null.
 */
package pl.lordator.android.lib.data.onet;

import androidx.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import pl.lordator.android.lib.toolkit.basic.Preconditions;

/**
 * Used for join articleUUID and serviceUUID into one article id and for splitting it back.
 */
public class UuidExtractor {
    public static final String UUID_SEPARATOR = ":";
    @NonNull
    public String articleId;
    @NonNull
    public String articleUuid;
    @NonNull
    public String serviceUuid;

    public UuidExtractor() {}

    @NonNull
    public String createArticleId(@NonNull String... elements) {
        // Null elements are dropped before joining, so ("a", null) yields "a" rather than
        // "a:null".
        return Stream.of(elements).filter(element -> element != null).collect(Collectors.joining(UUID_SEPARATOR));
    }

    @NonNull
    public String getArticleId() {
        return articleId;
    }

    @NonNull
    public String getArticleUuid() {
        return articleUuid;
    }

    @NonNull
    public String getServiceUuid() {
        return serviceUuid;
    }

    public void separate() {
        final String[] idParts = getArticleId().split(UUID_SEPARATOR);
        final int partsCount = idParts.length;
        Preconditions preconditions = Preconditions.INSTANCE;
        // Only the first two parts are read, so "x:y:z" gives x and y. An id without a colon
        // splits into one part, and index 1 then throws ArrayIndexOutOfBoundsException.
        articleUuid = idParts[0];
        serviceUuid = idParts[1];
    }

    public UuidExtractor(@NonNull String articleId) {
        this.articleId = articleId;
        Preconditions preconditions = Preconditions.INSTANCE;
        separate();
    }

    public UuidExtractor(@NonNull String articleUuid, @NonNull String serviceUuid) {
        // The id round-trips through separate() only when neither part contains a colon.
        articleId = createArticleId(articleUuid, serviceUuid);
        this.articleUuid = articleUuid;
        this.serviceUuid = serviceUuid;
    }
}
