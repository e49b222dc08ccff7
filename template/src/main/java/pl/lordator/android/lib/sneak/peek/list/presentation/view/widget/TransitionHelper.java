/*
 * Registers, on an activity, an exit shared-element callback that makes UrlDrawView shared
 * elements visible again once the return transition ends. Other view types among the shared
 * elements are left untouched.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.app.Activity;
import android.app.SharedElementCallback;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

import java.util.List;

public class TransitionHelper {

    public static void fixReturnFromShareBug(Activity activity) {
        setExitSharedCallback(activity);
    }

    /**
     * Activity.setExitSharedElementCallback exists only from API 21 (Lollipop).
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static void setExitSharedCallback(Activity activity) {
        activity.setExitSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                // Runs the base callback first; the visibility reset follows it.
                super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots);
                // make the shared image views visible again once the transition has ended
                for (View view : sharedElements) {
                    if (view instanceof UrlDrawView) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }
}
