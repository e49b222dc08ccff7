package pl.lordator.android.lib.apptemplate.view.fragment.news;

/**
 * An ad source of a list that follows the list's lifecycle.
 */
public interface LifecycleAdProvider {

    void clear();

    void destroy();

    void executePendingAdRequests();

    void render();
}
