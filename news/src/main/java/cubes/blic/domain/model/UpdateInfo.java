/*
 * Holds version data, store links for Google Play and Huawei AppGallery, prompt texts, a reminder
 * interval in days and a list of critical version codes. Only the critical title and message are
 * final; every other field can be reassigned.
 */
package cubes.blic.domain.model;

import java.util.List;

public class UpdateInfo {

    public String versionName;

    public int versionCode;

    public String googlePlayLink;

    public String huaweiAppGalleryLink;

    public boolean required;
    public String title;
    public String message;
    public String buttonOk;
    public String buttonLater;
    public int reminderAfterDays;
    public List<Integer> criticalVersions;

    public final String criticalTitle;
    public final String criticalMessage;

    /**
     * In the parameter list criticalVersions comes before reminderAfterDays, the reverse of the
     * field order, so positional callers must follow the constructor, not the fields.
     */
    public UpdateInfo(String versionName, int versionCode, String googlePlayLink,
                      String huaweiAppGalleryLink, boolean required, String title,
                      String message, String buttonOk, String buttonLater, List<Integer> criticalVersions,
                      int reminderAfterDays, String criticalTitle, String criticalMessage) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.googlePlayLink = googlePlayLink;
        this.huaweiAppGalleryLink = huaweiAppGalleryLink;
        this.required = required;
        this.title = title;
        this.message = message;
        this.buttonOk = buttonOk;
        this.buttonLater = buttonLater;
        this.reminderAfterDays = reminderAfterDays;
        this.criticalVersions = criticalVersions;

        this.criticalTitle = criticalTitle;
        this.criticalMessage = criticalMessage;
    }
}
