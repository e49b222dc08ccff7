/*
 * Immutable value: the constructor sets all four final fields once.
 */
package pl.lordator.android.lib.widget.domain.model;

import java.util.Date;

/**
 * One news entry shown in a widget row.
 */
public class WidgetNews {

    private final String id;
    private final String title;
    private final Date time;
    private final String imageUrl;

    public WidgetNews(String id, String title, Date time, String imageUrl) {
        this.id = id;
        this.title = title;
        // Keeps the caller's Date object itself, so later changes to that Date show through
        // getTime.
        this.time = time;
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Date getTime() {
        return time;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
