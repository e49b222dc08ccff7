package pl.lordator.lib.sponsoring.internal.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * One ad from the ad server's csr.json reply. Status 1 is a campaign, 0 nothing to show, -1 no
 * campaign (or an unreadable reply).
 */
public class AdItem {

    private int status;
    private int version;
    private int width;
    private int height;
    @Nullable
    private String image;
    @Nullable
    private String click;
    @Nullable
    private String bgColor;
    @Nullable
    private List<String> impressions;

    public AdItem(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public int getVersion() {
        return version;
    }

    public int getWidthInPixels() {
        return width;
    }

    public int getHeightInPixels() {
        return height;
    }

    @Nullable
    public String getImage() {
        return image;
    }

    @Nullable
    public String getClick() {
        return click;
    }

    public boolean hasClick() {
        return !TextUtils.isEmpty(click);
    }

    @Nullable
    public String getBrandingBackgroundColor() {
        return bgColor;
    }

    public List<String> getImpressions() {
        return impressions == null ? new ArrayList<>() : impressions;
    }

    /**
     * An item without an image or without a size has nothing to draw.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(image) || width <= 0 || height <= 0;
    }

    public boolean isFilled() {
        return status == 1 && !isEmpty();
    }

    @Override
    public String toString() {
        return "AdItem{status=" + status + ", version=" + version + ", width=" + width
                + ", height=" + height + ", image='" + image + "', click='" + click + "'}";
    }
}
