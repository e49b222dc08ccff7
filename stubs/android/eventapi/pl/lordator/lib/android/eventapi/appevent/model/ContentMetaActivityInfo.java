// Stand-in for the in-house event API library (EventApi, AppEvent), whose library and server
// can't be had here. It keeps the configuration it is given and sends nothing.
package pl.lordator.lib.android.eventapi.appevent.model;

public final class ContentMetaActivityInfo {
    public final int scrollPosition;
    public final int scrollRange;

    private ContentMetaActivityInfo(int scrollPosition, int scrollRange) {
        this.scrollPosition = scrollPosition;
        this.scrollRange = scrollRange;
    }

    public static Builder builder(int scrollPosition, int scrollRange) {
        return new Builder(scrollPosition, scrollRange);
    }

    public static final class Builder {
        private final int scrollPosition;
        private final int scrollRange;

        private Builder(int scrollPosition, int scrollRange) {
            this.scrollPosition = scrollPosition;
            this.scrollRange = scrollRange;
        }

        public ContentMetaActivityInfo build() {
            return new ContentMetaActivityInfo(scrollPosition, scrollRange);
        }
    }
}
