/*
 * Shows the about screen: the app name, the injected version string, a text block driven by
 * AboutTextViewPresenter, and two logos that open fixed web pages. onCreate inflates the binding,
 * injects the fields, resets the analytics area, wires the views and then records an ABOUT_APP
 * event. The activity also serves as the presenter's view and as the toolbar action listener of
 * the app-name container.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.databinding.ActivityAboutBinding;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.view.AboutView;
import pl.lordator.android.lib.apptemplate.view.activity.main.ApplicationNameContainer;
import pl.lordator.android.lib.apptemplate.view.presenter.AboutTextViewPresenter;

import rx.functions.Action1;

public class AboutActivity extends AppCompatActivity implements ApplicationNameContainer.OnAppNameActionListener, AboutView{

    @Inject
    @Named("versionName")
    public String versionName;

    @Inject
    public AppEventsReporter appEventReporter;

    @Inject
    public AboutTextViewPresenter aboutTextViewPresenter;

    @Inject
    public OnetAnalytics onetAnalytics;

    private ActivityAboutBinding binding = null;

    public static Intent createIntent(@NonNull final Activity context) {
        return new Intent(context, AboutActivity.class);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);

        // Injection must come before the next two calls, because appEventReporter,
        // aboutTextViewPresenter and onetAnalytics stay null until the component fills them.
        initializeComponent();
        appEventReporter.setAreaToDefault();
        initialize();
        onetAnalytics.trackEvent(Event.builder().name("ABOUT_APP").build());
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
        }

        // Every menu item is reported as handled, but only the home (up) item also closes the
        // screen.
        return true;
    }

    @Override
    public View getToolbarView() {
        return binding.mainLayout;
    }

    @Override
    public void onAppNameActionInvoked(@NonNull final Action1<Activity> logoAction) {
        // Runs the container's action with this activity as its argument.
        logoAction.call(this);
    }

    @Override
    public void showError(@NonNull final Object e) {

    }

    private void initialize() {
        initializeToolbar(binding.toolbar);
        binding.aboutAppName.setText(getResources().getString(R.string.app_name));
        binding.aboutAppVersion.setText(versionName);
        // Registers this activity as the listener of the app-name container, which is how
        // onAppNameActionInvoked is reached.
        binding.aboutApp.setOnToolbarActionListener(this);
        binding.raspTechLogo.setOnClickListener(view -> {
            openInBrowser("https://tech.company.example");
        });

        binding.ringLogo.setOnClickListener(view -> {
            openInBrowser("https://platform.example/");
        });
        // The view is attached before initialize so the presenter already has a target for
        // whatever it reports.
        aboutTextViewPresenter.setView(this);
        aboutTextViewPresenter.initialize();
    }

    private void initializeComponent() {
        Injector.obtain().component().inject(this);
    }

    private void initializeToolbar(@NonNull final Toolbar toolbar) {
        // getSupportActionBar may still return null after setSupportActionBar, hence the check
        // before enabling up navigation and hiding the title.
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        setSupportActionBar(toolbar);
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
    }

    public void openInBrowser(String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);

        // Starting only when some activity resolves the VIEW intent avoids
        // ActivityNotFoundException. With no app able to open the page, the tap does nothing.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
