package cubes.blic.screens.common.views;

import android.content.Context;
import android.view.View;

/**
 * Holds the root view that a view class draws into.
 */
public abstract class BaseView implements ViewMvc {

    private View mRootView;

    @Override
    public View getRootView() {
        return mRootView;
    }

    protected void setRootView(View rootView) {
        mRootView = rootView;
    }

    protected Context getContext() {
        return getRootView().getContext();
    }
}
