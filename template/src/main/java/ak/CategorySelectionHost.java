/*
 * Subscribes to the cached config from FetchController and renders each emitted config on the main
 * thread. Rendering searches the config's category tree for the codename and keeps the found
 * category's children that pass both MainPresenter checks in categories, which the view gets as
 * tabs. notifyCategoryChanged only maps a pager position onto that stored list, so it reports
 * nothing until a render has succeeded. A missing config, codename, category or child list ends in
 * showError instead.
 */
package ak;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.view.presenter.MainPresenter;
import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.baseui.view.UiView;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Presenter of the subcategories screen: finds the category by its codename in the cached config
 * and hands its subcategories (those with a title and a visible query) to the view as tabs.
 */
public class CategorySelectionHost extends BasePresenter<CategorySelectionHost.Listener, Model> {

    /**
     * Source of the config; only its cached copy is read here.
     */
    @NonNull
    private final FetchController fetchController;
    /**
     * Subcategories shown as tabs, in tab order.
     */
    @Nullable
    public List<Category> categories;

    @Inject
    public CategorySelectionHost(@NonNull FetchController fetchController) {
        this.fetchController = fetchController;
    }

    /**
     * The subscription goes to releaseOnDestroy. A null categoryCodename is allowed and leads to
     * the view's error state.
     */
    public void initialize(@Nullable String categoryCodename) {
        releaseOnDestroy(fetchController.getConfigFromCache()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<Config>() {
                    @Override
                    public void onError(Throwable e) {
                        // Keeps the base subscriber's error handling, then shows the error only
                        // while a view is attached.
                        super.onError(e);
                        if (mView != null) {
                            mView.showError(e);
                        }
                    }

                    @Override
                    public void onNext(Config config) {
                        render(config, categoryCodename);
                    }
                }));
    }

    /**
     * Without a view this returns early. Both early returns leave categories at its previous
     * value, so positions still map onto the old tabs. Example: codename "sport" two levels down
     * with children [A titled and visible, B untitled] gives tabs [A].
     */
    public void render(@Nullable Config config, @Nullable String categoryCodename) {
        if (mView == null) {
            return;
        }
        // A null config or codename skips the search and goes straight to the error.
        Category category = config == null || categoryCodename == null ? null
                : find(config.getCategories(), categoryCodename);
        if (category == null || category.getChildren() == null) {
            mView.showError(new Throwable("No subcategories of " + categoryCodename));
            return;
        }
        // The filtered list may be empty; an empty list is still rendered, not treated as an
        // error.
        categories = Stream.of(category.getChildren())
                .filter(MainPresenter::hasTitle)
                .filter(MainPresenter::isVisibleQueryCategory)
                .collect(Collectors.toList());
        mView.renderTabs(categories);
    }

    /**
     * Tells the view which subcategory the pager settled on; a position without a tab is ignored.
     */
    public void notifyCategoryChanged(int position) {
        if (mView != null && categories != null && position >= 0 && position < categories.size()) {
            mView.onCategoryChanged(categories.get(position));
        }
    }

    /**
     * Depth-first and pre-order: a category is checked before its children, and an earlier
     * sibling's whole subtree before later siblings. With a duplicated codename, the first match
     * in that order wins. Null entries and null child lists are skipped.
     */
    @Nullable
    private static Category find(@Nullable List<Category> categories, @NonNull String codename) {
        if (categories == null) {
            return null;
        }
        for (Category category : categories) {
            if (category == null) {
                continue;
            }
            if (codename.equals(category.getCodename())) {
                return category;
            }
            Category child = find(category.getChildren(), codename);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    public interface Listener extends UiView {

        void renderTabs(@NonNull List<Category> categories);

        void showError(@NonNull Object error);

        void onCategoryChanged(@NonNull Category category);
    }
}
