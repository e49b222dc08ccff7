/*
 * Builds the labels model from Android resources. Each of three labels takes its text from a
 * string resource and its text and background colors from color resources, and the builder
 * combines them. The class is a stateless static utility, so any Context with resources can be
 * passed.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import pl.lordator.android.lib.domain.onet.R;
import pl.lordator.android.lib.domain.onet.model.OnetLabels;
import pl.lordator.android.lib.labeltextview.Label;

public final class GetOnetLabels {

    /**
     * Private so the class is only used through its static methods.
     */
    private GetOnetLabels() {
    }

    private static Label label(Resources resources, @StringRes int stringResId, @ColorRes int color, @ColorRes int backgroundColor) {
        return new Label(resources.getString(stringResId), resources.getColor(color), resources.getColor(backgroundColor));
    }

    public static OnetLabels onetLabels(Context context) {
        return OnetLabels.builder()
                .live(label(context.getResources(), R.string.onet_label_live, R.color.onet_label_live_text, R.color.onet_label_live_background))
                .onlyInOnet(label(context.getResources(), R.string.onet_label_onet_only, R.color.onet_label_only_in_onet_text, R.color.onet_label_only_in_onet_background))
                .urgent(label(context.getResources(), R.string.onet_label_urgent, R.color.onet_label_urgent_text, R.color.onet_label_urgent_background))
                .build();
    }
}
