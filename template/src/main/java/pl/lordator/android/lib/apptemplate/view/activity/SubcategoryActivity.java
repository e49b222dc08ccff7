/*
 * Shows one subcategory's news list on its own screen. onCreate injects dependencies before
 * super.onCreate, reads the subcategory passed in by createIntent, sets up the toolbar and adds a
 * news list fragment, and finishes at once when no subcategory came in. Lifecycle events go to an
 * injected decorator, whose EMPTY instance does nothing. A recycled view pool is handed out to
 * lists through RecyclerViewPoolProvider, and the audio and video callbacks are left empty.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerStub;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.view.activity.main.FragmentFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.AppTemplateRecyclerViewPoolProvider;
import pl.lordator.android.lib.apptemplate.view.fragment.RecyclerViewPoolProvider;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;

import rx.functions.Action2;

public class SubcategoryActivity extends BaseListActivity implements RecyclerViewPoolProvider {

    /**
     * Extra key shared by createIntent and initializeSubcategoryModel.
     */
    private static final String EXTRA_SUBCATEGORY = "EXTRA_SUBCATEGORY";

    @Inject
    public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @Inject
    public SubcategoryActivityDecorator subcategoryActivityDecorator;
    /**
     * Pool returned by getRecyclerViewPool; lists that share it can reuse item views.
     */
    private RecyclerViewPoolProvider recyclerViewPoolProvider = new AppTemplateRecyclerViewPoolProvider();
    @Nullable
    private SubcategoriesModel.SubcategoryModel subcategory;

    /**
     * The model is read back with getSerializableExtra, so it has to be Serializable.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull SubcategoriesModel.SubcategoryModel subcategory) {
        final Intent intent = new Intent(context, SubcategoryActivity.class);
        intent.putExtra(EXTRA_SUBCATEGORY, subcategory);
        return intent;
    }

    private void initializeComponent() {
        Injector.obtain().component().inject(this);
    }

    /**
     * A fragment already in the container, such as one restored after recreation, is kept, so only
     * one list is ever added. The refresh and visibility flags are set right after commit, which
     * runs later, so the fragment has them before it attaches. With no subcategory the screen
     * closes.
     */
    private void initializeFragment() {
        if (subcategory != null) {
            if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
                final NewsListFragment fragment = FragmentFactory.createNewsFragment(subcategory);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
                fragment.setForceRefresh(true);
                fragment.setUserVisibleHint(true);
            }
        } else {
            finish();
        }
    }

    private void initializeSubcategoryModel() {
        // A null intent or a missing extra leaves subcategory null, which makes initializeFragment
        // finish the activity.
        subcategory = getIntent() == null ? null : (SubcategoriesModel.SubcategoryModel) getIntent().getSerializableExtra(EXTRA_SUBCATEGORY);
    }

    /**
     * The built-in title is hidden and the subcategory title goes into a custom TextView instead;
     * the back icon is set only when an action bar exists.
     */
    private void initializeToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            toolbar.setNavigationIcon(R.drawable.ic_action_back);
        }
        if (subcategory != null)
            ((TextView) findViewById(R.id.subcategory_toolbar_title)).setText(subcategory.getTitle());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_subcategory;
    }

    @Override
    public RecyclerView.RecycledViewPool getRecyclerViewPool() {
        return recyclerViewPoolProvider.getRecyclerViewPool();
    }

    @Override
    public void onAudioFromVideoConverterCreated(int conversionId, Action2<String, Integer> reference) {
    }

    @Override
    public void onAudioFromVideoConverterDestroyed(int conversionId) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are ready for anything the
        // superclass does there.
        initializeComponent();
        super.onCreate(savedInstanceState);
        // The model has to be read before the toolbar and fragment steps, since both use it.
        initializeSubcategoryModel();
        initializeToolbar();
        initializeFragment();

        if (appConfiguration.isAudioPlayerEnabled()) {
            AudioPlayerStub.replaceByAudioPlayer(this);
        }

        subcategoryActivityDecorator.onCreate(this);
        // The subcategory onCreate is called only when a subcategory was passed; without one, the
        // activity is already finishing by this point.
        if (subcategory != null) {
            subcategoryActivityDecorator.onCreate(subcategory);
        }
    }

    @Override
    public void onDestroy() {
        subcategoryActivityDecorator.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onListTouched() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen; every item is reported as handled, so no later handler sees any of
        // them.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onPause() {
        // The decorator pauses before the superclass does and resumes after it, so the two calls
        // mirror each other.
        subcategoryActivityDecorator.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        subcategoryActivityDecorator.onResume();
    }

    @Override
    public void playAudioVideo(SneakPeekVideoModel videoModel) {
    }

    /**
     * Adds a subcategory-aware onCreate to the base decorator hooks; EMPTY implements every hook
     * as a no-op.
     */
    public interface SubcategoryActivityDecorator extends BaseActivityDecorator {
        SubcategoryActivityDecorator EMPTY = new SubcategoryActivityDecorator() {
            @Override
            public void onCreate(@NonNull Activity activity) {
                // do nothing
            }

            @Override
            public void onCreate(@NonNull SubcategoriesModel.SubcategoryModel subcategory) {
                // do nothing
            }

            @Override
            public void onDestroy() {
                // do nothing
            }

            @Override
            public void onPause() {
                // do nothing
            }

            @Override
            public void onResume() {
                // do nothing
            }
        };

        void onCreate(@NonNull SubcategoriesModel.SubcategoryModel subcategory);
    }
}
