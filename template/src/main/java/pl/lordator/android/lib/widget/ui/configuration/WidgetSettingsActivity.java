/*
 * Configuration screen for a home-screen app widget. It reads the widget id from the launching
 * intent and shows categories from GetCategories. When one is tapped, it saves a
 * WidgetConfiguration, requests news for that category, refreshes the widget layout and finishes
 * with RESULT_OK. The result is set to RESULT_CANCELED first, so leaving any other way reports a
 * cancelled setup. Categories are requested in onResume and the subscription is dropped in
 * onPause, so the list reloads each time the screen returns to the foreground.
 */
package pl.lordator.android.lib.widget.ui.configuration;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.widget.DI;
import pl.lordator.android.lib.widget.R;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.databinding.ActivityWidgetSettingsBinding;
import pl.lordator.android.lib.widget.domain.model.WidgetCategory;
import pl.lordator.android.lib.widget.domain.model.WidgetConfiguration;
import pl.lordator.android.lib.widget.domain.model.WidgetLayoutType;
import pl.lordator.android.lib.widget.domain.usecase.GetCategories;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;
import pl.lordator.android.lib.widget.ui.appwidget.AppWidgetPresenter;

import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

public abstract class WidgetSettingsActivity extends AppCompatActivity {
    @Inject
    public GetCategories getCategories;

    @Inject
    public UpdateNews updateNews;

    @Inject
    public WidgetConfigStorage widgetConfigStorage;

    @Inject
    public AppWidgetPresenter appWidgetPresenter;

    private WidgetCategoriesAdapter widgetCategoriesAdapter;

    private int widgetId;

    private Subscription subscription;

    /**
     * Supplied by each subclass and stored as the default layout type of every configuration this
     * screen saves.
     */
    public abstract WidgetLayoutType getLayoutType();

    /**
     * Falls back to INVALID_APPWIDGET_ID both when the intent carries no extras and when the id
     * extra is absent, and onCreate finishes on that value.
     */
    private int getWidgetId() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            return extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        return AppWidgetManager.INVALID_APPWIDGET_ID;
    }

    private WidgetConfiguration createWidgetConfiguration(String category) {
        return WidgetConfiguration.builder()
                .widgetId(widgetId)
                .categoryId(category)
                .defaultLayoutType(getLayoutType())
                .build();
    }

    /**
     * Saves the configuration, asks for news for the chosen category and redraws the widget. It
     * then replaces the earlier cancelled result with RESULT_OK, carrying the same widget id,
     * before closing.
     */
    private void handleCategorySelected(String category) {
        widgetConfigStorage.addUpdateWidgetConfig(createWidgetConfiguration(category));
        updateNews.updateNewsForCategory(category);
        appWidgetPresenter.updateLayout(widgetId);
        setActivityResult(widgetId, RESULT_OK);
        finish();
    }

    private void handleCategoriesLoaded(List<WidgetCategory> categories) {
        widgetCategoriesAdapter.setCategories(categories);
    }

    /**
     * An error only shows a short toast and logs. The list keeps whatever it showed before, and
     * nothing retries until the next onResume.
     */
    private void handleCategoriesError(Throwable throwable) {
        Toast.makeText(this, R.string.mobsdk_widget_settings_activity_error_message, Toast.LENGTH_SHORT).show();
        L.e("Error while fetching categories", throwable);
    }


    /**
     * The widget id goes back in the result intent, as the widget host expects from a
     * configuration activity.
     */
    private void setActivityResult(int widgetId, int code) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        setResult(code, returnIntent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        widgetId = getWidgetId();
        // Set before any check, so finishing early or the user backing out both report the setup
        // as cancelled.
        setActivityResult(widgetId, RESULT_CANCELED);

        // With no valid id there is nothing to configure, and returning here also skips injection
        // and the layout.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }

        // Fills the @Inject fields, so none of them may be used before this line.
        DI.obtain(this).getAppComponent().inject(this);
        ActivityWidgetSettingsBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_widget_settings);
        binding.categoriesList.setLayoutManager(new LinearLayoutManager(this));
        widgetCategoriesAdapter = new WidgetCategoriesAdapter(this);
        // Taps on a category name arrive in handleCategorySelected with that category's id.
        widgetCategoriesAdapter
                .setOnCategoryClickedListener(this::handleCategorySelected);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.mobsdk_widget_settings_activity_toolbar_title));
        }
        binding.categoriesList.setAdapter(widgetCategoriesAdapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops category delivery while paused; the subscription it ends was created in the
        // matching onResume.
        subscription.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Results are observed on the main thread because handleCategoriesLoaded updates the
        // adapter. Each resume starts a fresh request and subscription.
        subscription = getCategories.getCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCategoriesLoaded, this::handleCategoriesError);
    }
}
