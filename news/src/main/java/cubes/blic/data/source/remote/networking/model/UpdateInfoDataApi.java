/*
 * Gson model of the update prompt that the configuration response carries under killSwitch. It
 * holds the prompt texts and button labels, version and minimum SDK numbers, store links, a
 * required flag and a reminder interval. A separate list of critical version codes has its own
 * title and message. toString prints every field.
 */
package cubes.blic.data.source.remote.networking.model;

import java.util.ArrayList;
import java.util.List;

public class UpdateInfoDataApi {

    public String title;

    public String message;

    public String button_ok;

    public String button_later;

    public int minSdk;

    public String versionName;

    public int versionCode;

    public String googlePlayLink;

    public String huaweiAppGalleryLink;

    public boolean required;

    public int reminderAfterDays;

    /**
     * Initialised empty, so the list is non-null when the key is absent from the JSON.
     */
    public List<Integer> criticalVersions = new ArrayList<>();

    public String criticalTitle;

    public String criticalMessage;

    @Override
    public String toString() {
        return "UpdateInfoDataApi{" +
                "title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", button_ok='" + button_ok + '\'' +
                ", button_later='" + button_later + '\'' +
                ", minSdk=" + minSdk +
                ", versionName='" + versionName + '\'' +
                ", versionCode=" + versionCode +
                ", googlePlayLink='" + googlePlayLink + '\'' +
                ", huaweiAppGalleryLink='" + huaweiAppGalleryLink + '\'' +
                ", required=" + required +
                ", reminderAfterDays=" + reminderAfterDays +
                ", criticalVersions=" + criticalVersions +
                ", criticalTitle='" + criticalTitle + '\'' +
                ", criticalMessage='" + criticalMessage + '\'' +
                '}';
    }
}
