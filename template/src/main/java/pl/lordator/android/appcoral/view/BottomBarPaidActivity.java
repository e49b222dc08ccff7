/*
 * Paid-content screen with a bottom navigation bar. A static factory builds its intent with the
 * navigation item to preselect. onCreate injects dependencies, adds the bar to the sticky
 * container, selects that item and hands the bar to the navigation presenter.
 */
package pl.lordator.android.appcoral.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.makonda.blic.R;

import javax.inject.Inject;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity;

import appcomponent.BlicAppComponent;

import zj.BottomNavigationPresenter;

public class BottomBarPaidActivity extends PaidActivity {
    public static final int DEFAULT_NAVIGATION_ID = 0;

    public static Intent createIntent(@NonNull Context context, @IdRes int defaultSelectedNavigationId) {
        Intent intent = new Intent(context, BottomBarPaidActivity.class);

        // Starting an activity from a context that is not an activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof AppCompatActivity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("extra_current_navigation_id_res", defaultSelectedNavigationId);

        return intent;
    }

    public static void start(@NonNull Context context, @IdRes int selectedNavigationId) {
        context.startActivity(createIntent(context, selectedNavigationId));
    }

    @Inject
    public BottomNavigationPresenter navigationPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so navigationPresenter is already set when any
        // base-class creation code runs.
        final Injector injector = Injector.obtain();
        ((BlicAppComponent) injector.component()).inject(this);
        super.onCreate(savedInstanceState);

        // With attachToRoot true, inflate returns the sticky container itself, so the bar is
        // looked up inside that container.
        BottomNavigationView navigationView = (BottomNavigationView) getLayoutInflater().inflate(R.layout.activity_main_bottom_navigation, findViewById(R.id.sticky_container), true).findViewById(R.id.bottom_navigation_view);
        // An intent with no extras falls back to DEFAULT_NAVIGATION_ID. Extras that lack the key
        // also give 0 from getInt.
        navigationView.setSelectedItemId((Integer) Optional.ofNullable(getIntent().getExtras())
                .map(extras -> extras.getInt("extra_current_navigation_id_res"))
                .orElse(DEFAULT_NAVIGATION_ID));
        navigationPresenter.init(this, navigationView);

        // change toolbar title
        TextView title = findViewById(R.id.toolbar_title);
        if (title != null) {
            title.setText(R.string.bottom_bar_paid_activity_title);
        }
    }
}
