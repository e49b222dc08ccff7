/*
 * Serializable, Lombok-backed value for one detail-screen entry. It has nullable identifiers, URL,
 * title, push id and modification date. Its type is computed from the fields: an entry with both
 * UUIDs non-empty is an article, and every other entry is a web view.
 */
package pl.lordator.android.lib.apptemplate.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import pl.lordator.android.lib.baseui.model.Model;

@Data
@Builder
@AllArgsConstructor
public class DetailModel extends Model implements Serializable {

    @Nullable
    private final String articleUuid;

    @Nullable
    private final String serviceUuid;

    @Nullable
    private final String url;

    @Nullable
    private final String title;

    @Nullable
    private final String pushId;

    @Nullable
    private final String dateLastModified;

    private boolean isArticle() {
        return !TextUtils.isEmpty(getArticleUuid()) && !TextUtils.isEmpty(getServiceUuid());
    }

    private boolean isWebView() {
        return !TextUtils.isEmpty(getUrl());
    }

    /**
     * The WEB_VIEW result is a fallback, not a check. Article "a" with service "" and no URL still
     * returns WEB_VIEW.
     */
    public int getType() {
        return isArticle() ? DetailType.ARTICLE : DetailType.WEB_VIEW;
    }

    /**
     * Plain int constants. With SOURCE retention, the annotation is not kept at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DetailType {

        int ARTICLE = 0;
        int WEB_VIEW = 1;

    }

}
