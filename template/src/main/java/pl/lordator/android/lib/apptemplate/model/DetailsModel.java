/*
 * Serializable detail-screen payload that pairs a required current entry with an optional list of
 * entries, an optional paging query and optional push information.
 */
package pl.lordator.android.lib.apptemplate.model;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;

import pl.lordator.android.lib.baseui.model.Model;

@Getter
@Builder
@AllArgsConstructor
public class DetailsModel extends Model implements Serializable {

    @Nullable
    private final QueryModel query;

    @Nullable
    private final List<DetailModel> allDetails;

    /**
     * Lombok's NonNull makes the constructor, and therefore build(), throw NullPointerException
     * when currentDetail is null.
     */
    @NonNull
    private final DetailModel currentDetail;

    @Nullable
    private final PushInfoModel pushInfoModel;

    /**
     * True whenever push info was set, whatever its fields hold.
     */
    public boolean isFromPush() {
        return pushInfoModel != null;
    }

}
