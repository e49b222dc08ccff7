package pl.lordator.lib.splash.ad.internal.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * One splash ad from the ad server's csr.json reply. Status 1 is a campaign; 0 and -1 mean there
 * is nothing to show.
 */
public class AdItem {

    private int status;
    private int width;
    private int height;
    /**
     * Display time in seconds.
     */
    private int time;
    @Nullable
    private String image;
    @Nullable
    private String click;
    @Nullable
    private String text;
    @Nullable
    private String textColor;
    @Nullable
    private List<String> impressions;

    public AdItem(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public int getWidthInPixels() {
        return width;
    }

    public int getHeightInPixels() {
        return height;
    }

    public int getTime() {
        return time;
    }

    @Nullable
    public String getImage() {
        return image;
    }

    @Nullable
    public String getClick() {
        return click;
    }

    @Nullable
    public String getText() {
        return text;
    }

    @Nullable
    public String getTextColor() {
        return textColor;
    }

    public List<String> getImpressions() {
        return impressions == null ? new ArrayList<>() : impressions;
    }

    /**
     * A campaign with an image and a size to draw it at.
     */
    public boolean isFilled() {
        return status == 1 && !TextUtils.isEmpty(image) && width > 0 && height > 0;
    }

    @Override
    public String toString() {
        return "AdItem{status=" + status + ", width=" + width + ", height=" + height + ", time="
                + time + ", image='" + image + "', click='" + click + "'}";
    }
}
