/*
 * Renders the search screen and turns user input into listener calls. Text edits are debounced
 * through a main-thread handler before the field text goes out as a search. The keyboard search
 * action sends the text at once, and scrolling near the end of the list asks for the next page.
 * The show and bind methods toggle the progress bar, refresh button, initial layout, no-results
 * message and list to match one controller state. The adapter handles page appends and the paging
 * footer.
 */
package cubes.blic.screens.main.search;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cubes.blic.databinding.LayoutSearchBinding;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.views.BaseObservableView;

import java.util.Collections;
import java.util.List;

public class SearchViewImpl extends BaseObservableView<SearchView.Listener>
        implements SearchView, RvListener {

    /**
     * Not final because clearBinding sets it to null; no method may touch the views after that.
     */
    private LayoutSearchBinding mBinding;
    private final RvAdapterSearchResultsNewsList mRvAdapter =
            new RvAdapterSearchResultsNewsList(this);
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The pending debounced search, kept so that a newer keystroke or clearBinding can cancel it.
     */
    private Runnable mSearchJob;

    public SearchViewImpl(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false because the root is handed to the container rather than added
        // here.
        mBinding = LayoutSearchBinding.inflate(inflater, parent, false);
        ViewUtils.setNavigationBarPadding(mBinding.getRoot());
        ViewUtils.setStatusBarPadding(mBinding.toolbar);
        setRootView(mBinding.getRoot());

        RecyclerView recyclerView = mBinding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mRvAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int totalItemCount = layoutManager.getItemCount();
                final int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // With 20 items and item 16 the last one visible, 16 + 4 = 20 reaches the count
                // and the next page is requested. This fires on every scroll step in that range,
                // so the controller's flag keeps it to one request.
                int overScrollIndicator = 4;

                // Request the next page shortly before the end of the list is reached
                if ((lastVisibleItem + overScrollIndicator) >= totalItemCount) {
                    getListener().loadNewPage();
                }
            }
        });

        mBinding.back.setOnClickListener(v -> getListener().onBackClick());
        mBinding.refresh.setOnClickListener(v -> getListener().onRefreshClick());
        // Clearing the text goes through the watcher below, so after the debounce an empty term
        // reaches the controller, which returns to the initial state.
        mBinding.reset.setOnClickListener(v -> mBinding.editText.setText(""));

        mBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String search = mBinding.editText.getText().toString();
                // INVISIBLE keeps the button's space in the layout when the field is empty.
                mBinding.reset.setVisibility(search.isEmpty() ? View.INVISIBLE : View.VISIBLE);

                // Debounce: search only after typing pauses for 500 ms
                if (mSearchJob != null) {
                    mHandler.removeCallbacks(mSearchJob);
                }

                // The job reads the field when it runs, not when it is posted, so it sends the
                // latest text.
                mSearchJob = () -> onSearchClick();
                // Posted on the main thread's handler, so clearBinding can remove it even after
                // the root has left the window.
                mHandler.postDelayed(mSearchJob, 500);
            }
        });

        mBinding.editText.requestFocus();

        mBinding.editText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean handled = false;
            // Returning true consumes the search action; other actions fall through to the default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchClick();
                handled = true;
            }
            return handled;
        });
    }

    /**
     * Reads the text at call time, so mBinding must still be set.
     */
    private void onSearchClick() {
        String searchTerm = mBinding.editText.getText().toString();
        getListener().onSearchClick(searchTerm);
    }

    @Override
    public void bindNews(List<NewsListItem> newsList) {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.GONE);
        mBinding.noResultsMsg.setVisibility(View.GONE);
        mBinding.recyclerView.setVisibility(View.VISIBLE);
        mRvAdapter.setData(newsList);
        // Starts a new result set at the top instead of keeping the old scroll offset.
        mBinding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void showInitialState() {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.GONE);
        mBinding.initialLayout.setVisibility(View.VISIBLE);
        mBinding.noResultsMsg.setVisibility(View.GONE);
        // Drops the old results from the adapter as well as hiding the list.
        mRvAdapter.setData(Collections.emptyList());
        mBinding.recyclerView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showNoResultsState() {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.GONE);
        mBinding.initialLayout.setVisibility(View.GONE);
        mBinding.noResultsMsg.setVisibility(View.VISIBLE);
        mRvAdapter.setData(Collections.emptyList());
        mBinding.recyclerView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showLoadingState() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.refresh.setVisibility(View.GONE);
        mBinding.noResultsMsg.setVisibility(View.GONE);
        mBinding.initialLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrorLoadingState() {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.VISIBLE);
        mBinding.noResultsMsg.setVisibility(View.GONE);
        mBinding.initialLayout.setVisibility(View.GONE);
        mBinding.recyclerView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void bindNewPageNews(List<NewsListItem> newsList) {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.GONE);
        // Adds to the adapter's items rather than replacing them as bindNews does.
        mRvAdapter.addNewPage(newsList);
    }

    @Override
    public void showLoadingNewPage() {
        mRvAdapter.showLoadingNewPage();
    }

    @Override
    public void hideLoadingNewPage() {
        mRvAdapter.hideLoadingNewPage();
    }

    @Override
    public void clearBinding() {
        // The pending search is removed first, because it would read mBinding after it has been
        // set to null.
        if (mSearchJob != null) {
            mHandler.removeCallbacks(mSearchJob);
        }
        mBinding = null;
    }

    @Override
    public void onNewsClick(NewsListItem news) {
        getListener().onNewsClick(news);
    }
}
