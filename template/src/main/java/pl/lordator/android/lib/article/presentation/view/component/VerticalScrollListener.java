package pl.lordator.android.lib.article.presentation.view.component;

/** Told the scroll view's new vertical offset. */
public interface VerticalScrollListener {
    void onVerticalScrollChanged(int scrollY);
}
