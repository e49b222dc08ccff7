package appconfig;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.makonda.blic.R;

import pl.lordator.android.appcoral.StickyView;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.TransferPresenter;
import pl.lordator.android.lib.apptemplate.view.activity.main.TransferView;
import pl.lordator.android.lib.domain.onet.model.Category;

import zj.BottomNavigationPresenter;

/**
 * The app's part of the main and subcategories screens: the sticky ad, loaded for the category
 * shown, and the bottom bar in the sticky container (the subcategories screen puts its own bar
 * there first).
 */
public class StickyBarDecorator implements MainActivity.MainActivityDecorator {

    @Nullable
    private StickyView stickyView;

    @Override
    public void onCreate(@NonNull Activity activity) {
        stickyView = activity.findViewById(R.id.sticky_view);
        // onCreate runs again on a refresh or a new intent: the bar goes in once.
        if (activity.findViewById(R.id.bottom_navigation_view) == null) {
            BottomNavigationView navigationView = activity.getLayoutInflater()
                    .inflate(R.layout.activity_main_bottom_navigation, activity.findViewById(R.id.sticky_container), true)
                    .findViewById(R.id.bottom_navigation_view);
            new BottomNavigationPresenter().init(activity, navigationView);
        }
    }

    @Override
    public void onCategoryChanged(@NonNull Category category, boolean autoplay) {
        if (stickyView != null) {
            stickyView.load(category.getArea());
        }
    }

    @Override
    public void transferViewsAndPresenters(@NonNull TransferView views, @NonNull TransferPresenter presenters) {
    }

    @Override
    public void onResume() {
        if (stickyView != null) {
            stickyView.resume();
        }
    }

    @Override
    public void onPause() {
        if (stickyView != null) {
            stickyView.pause();
        }
    }

    @Override
    public void onDestroy() {
        if (stickyView != null) {
            stickyView.destroy();
        }
    }
}
