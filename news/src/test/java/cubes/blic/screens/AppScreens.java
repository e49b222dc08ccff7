/*
 * Setup and teardown for the screen tests. The constructor starts the news API and Daldetix
 * servers, points the "daldetix.baseUrl" system property at the second server and registers two
 * content providers. close() undoes all of this. The static helpers start an activity and then run
 * the main looper in real time, so answers from the servers get handled. Others find a resumed
 * fragment anywhere in the fragment tree, or flatten a view tree into its views or its visible
 * texts.
 */
package cubes.blic.screens;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.startup.InitializationProvider;

import com.squareup.picasso.PicassoProvider;

import cubes.blic.NewsApiStandIn;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import stubs.daldetix.DaldetixServer;
import stubs.newsapi.NewsApiServer;

/**
 * Test support for the screen tests: the stand-in servers, the manifest's providers, activities
 * run until the network answers, and the views and fragments they show.
 */
public final class AppScreens implements AutoCloseable {

    /**
     * Owned here; closed in close() together with the Daldetix server.
     */
    private final NewsApiServer mNewsApi;
    private final DaldetixServer mDaldetix;

    public AppScreens() throws Exception {
        mNewsApi = NewsApiStandIn.start();
        mDaldetix = DaldetixServer.start();
        // Set before any screen starts, so code that reads this property gets this test's server;
        // close() clears it again.
        System.setProperty("daldetix.baseUrl", mDaldetix.baseUrl());
        // Creates the provider under the given authority and calls its onCreate, so what it
        // initialises at app start exists before any activity is built.
        Robolectric.setupContentProvider(InitializationProvider.class, "cubes.blic.androidx-startup");
        Robolectric.setupContentProvider(PicassoProvider.class, "cubes.blic.com.squareup.picasso");
    }

    public NewsApiServer newsApi() {
        return mNewsApi;
    }

    public DaldetixServer daldetix() {
        return mDaldetix;
    }

    @Override
    public void close() {
        mNewsApi.close();
        mDaldetix.close();
        System.clearProperty("daldetix.baseUrl");
    }

    /**
     * setup() drives the activity through create, start and resume to visible; settle() then lets
     * network answers posted to the main looper arrive.
     */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper a while, so network answers and posted work are handled. */
    public static void settle() {
        // At 20 ms per round, this is roughly 75 rounds of running the main looper.
        settle(1500);
    }

    /**
     * Uses wall-clock time rather than the looper's clock, because answers arrive on other threads
     * in real time. Each round runs whatever has been posted to the main looper, then sleeps 20
     * ms. An interrupt fails the test with an AssertionError.
     */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The first fragment of this type in the activity, searched through child fragments. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return fragment(activity.getSupportFragmentManager(), type);
    }

    /**
     * Depth-first in each manager's order. A fragment matches only if it is of the type and
     * resumed. The children of a fragment that does not match are still searched. Returns null
     * when nothing matches.
     */
    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
            T child = fragment(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The view and every view under it, in layout order. */
    public static List<View> views(View view) {
        // Pre-order: each group comes before its children, and the children come in index order.
        List<View> views = new ArrayList<>();
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return views;
    }

    /** The texts of every TextView under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /**
     * Visibility is checked only on the TextView itself, so a visible TextView inside a hidden
     * group is still collected. Subclasses such as EditText and Button count as well. Texts are
     * trimmed.
     */
    public static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
