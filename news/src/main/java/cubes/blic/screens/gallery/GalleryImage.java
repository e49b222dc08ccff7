package cubes.blic.screens.gallery;

import android.os.Parcel;
import android.os.Parcelable;

public class GalleryImage implements Parcelable {
    public final String url;
    public final String description;
    public final String copyright;
    public final String title;

    public GalleryImage(String url, String description, String copyright, String title) {
        this.url = url;
        this.description = description;
        this.copyright = copyright;
        this.title = title;
    }

    public boolean hasSource() {
        return copyright != null && !copyright.isEmpty();
    }

    public boolean hasDesc() {
        return description != null && !description.isEmpty();
    }

    public boolean hasTitle() {
        return title != null && !title.isEmpty();
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; reordering either side would
     * shift values into the wrong fields. Null strings survive the round trip.
     */
    protected GalleryImage(Parcel in) {
        url = in.readString();
        description = in.readString();
        copyright = in.readString();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(description);
        dest.writeString(copyright);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<GalleryImage> CREATOR = new Creator<GalleryImage>() {
        @Override
        public GalleryImage createFromParcel(Parcel in) {
            return new GalleryImage(in);
        }

        @Override
        public GalleryImage[] newArray(int size) {
            return new GalleryImage[size];
        }
    };
}
