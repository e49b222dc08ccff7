/*
 * Holds an article title with flags for exclusive content, live-blog status and whether a start
 * image is displayed. All four values are set in a constructor and can be changed by setters.
 */
package pl.lordator.android.lib.article.presentation.model;

public class TitleModel implements Model {

    private String title;
    private boolean exclusive;
    private boolean isLiveBlog;
    private boolean displayStartImage;

    /**
     * Delegates to the four-argument constructor with displayStartImage set to false.
     */
    public TitleModel(String title, boolean exclusive, boolean isLiveBlog) {
        this(title, exclusive, isLiveBlog, false);
    }

    public String getTitle() {
        return title;
    }

    public boolean isDisplayStartImage() {
        return displayStartImage;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public boolean isLiveBlog() {
        return isLiveBlog;
    }

    public void setDisplayStartImage(boolean displayStartImage) {
        this.displayStartImage = displayStartImage;
    }

    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    public void setLiveBlog(boolean liveBlog) {
        // The parameter is named liveBlog, so the bare name isLiveBlog still refers to the field.
        isLiveBlog = liveBlog;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public TitleModel(String title, boolean exclusive, boolean isLiveBlog, boolean displayStartImage) {
        this.title = title;
        this.exclusive = exclusive;
        this.isLiveBlog = isLiveBlog;
        this.displayStartImage = displayStartImage;
    }
}
