/*
 * The smallest view contract: a view that hands out its root.
 */
package cubes.blic.screens.common.views;

import android.view.View;

public interface ViewMvc {

    View getRootView();

}
