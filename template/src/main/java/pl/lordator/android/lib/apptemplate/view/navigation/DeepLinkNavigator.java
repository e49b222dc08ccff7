/*
 * Stores the navigation targets read from a deep-link session's JSON parameters and answers
 * whether the app was opened through such a link. init() copies five string keys into fields, and
 * isOpenByBranch(), canOpenNativeDetail() and createDetailModel() then read those fields. Before
 * init() runs, every field is null, so both checks return false. cleanExtraCategoryCodename() lets
 * a caller clear the category alone while leaving the other targets in place.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import org.json.JSONObject;

import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.toolkit.basic.L;

public class DeepLinkNavigator {

    public static final String SHOW_CATEGORY = "show_category";
    public static final String SHOW_TAB = "show_tab";
    public static final String SHOW_VIEW = "show_view";
    public static final String UUID = "uuid";
    public static final String SERVICE_UUID = "serviceUuid";

    @Nullable
    private String extraCategoryCodename;

    @Nullable
    private String extraServiceUuid;

    @Nullable
    private String extraTabCodename;

    @Nullable
    private String extraUuid;

    @Nullable
    private String extraViewCodename;

    /**
     * Takes no arguments so the injection framework can create it directly, and every field stays
     * null until init runs.
     */
    @Inject
    public DeepLinkNavigator() {
        // logger touched, nothing is written
        L logger = L.INSTANCE;
    }

    /**
     * Both ids are required. For example, a uuid with an empty serviceUuid gives false, and
     * createDetailModel would then build a model without the service id.
     */
    public boolean canOpenNativeDetail() {
        return !TextUtils.isEmpty(extraUuid) && !TextUtils.isEmpty(extraServiceUuid);
    }

    public void cleanExtraCategoryCodename() {
        extraCategoryCodename = null;
    }

    public DetailModel createDetailModel() {
        return DetailModel
                .builder()
                .articleUuid(extraUuid)
                .serviceUuid(extraServiceUuid)
                .build();
    }

    public @Nullable String getExtraCategoryCodename() {
        return extraCategoryCodename;
    }

    public @Nullable String getExtraTabCodename() {
        return extraTabCodename;
    }

    public @Nullable String getExtraViewCodename() {
        return extraViewCodename;
    }

    /**
     * A null argument leaves every field unchanged, which on a fresh instance means all null.
     * optString returns an empty string for an absent key, so after a non-null init each field is
     * non-null. The checks here use TextUtils.isEmpty, which treats null and empty the same way.
     */
    public void init(@Nullable JSONObject branchInitSessionParams) {
        if (branchInitSessionParams == null) {
            L logger = L.INSTANCE;
            return;
        }

        this.extraCategoryCodename = branchInitSessionParams.optString(SHOW_CATEGORY);
        this.extraTabCodename = branchInitSessionParams.optString(SHOW_TAB);
        this.extraViewCodename = branchInitSessionParams.optString(SHOW_VIEW);
        this.extraUuid = branchInitSessionParams.optString(UUID);
        this.extraServiceUuid = branchInitSessionParams.optString(SERVICE_UUID);

        // logged values are evaluated, nothing is written
        toString();
        branchInitSessionParams.toString();
        L logger = L.INSTANCE;
    }

    /**
     * Returns true if any of the three codenames is non-empty or both detail ids are present. A
     * uuid given without serviceUuid does not count on its own.
     */
    public boolean isOpenByBranch() {
        return !TextUtils.isEmpty(extraCategoryCodename)
                || !TextUtils.isEmpty(extraTabCodename)
                || !TextUtils.isEmpty(extraViewCodename)
                || canOpenNativeDetail();
    }

    @Override
    public String toString() {
        return "DeepLinkNavigator(" +
                "extraCategoryCodename=" + getExtraCategoryCodename() +
                ", extraViewCodename=" + getExtraViewCodename() +
                ", extraTabCodename=" + getExtraTabCodename() +
                ", extraUuid=" + extraUuid +
                ", extraServiceUuid=" + extraServiceUuid +
                ")";
    }
}
