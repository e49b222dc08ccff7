/*
 * Base Android view that wraps a data-bound layout with progress, error and content containers,
 * and switches between them by setting a state on its view model. Window lifecycle drives it:
 * onFinishInflate builds the binding, attaching hands the view to the presenter and starts
 * loading, and detaching cancels loading and unbinds. The presenter then calls the show methods
 * and displayContent to render results. While the window is visible, a countdown from the shared
 * TimerHelper triggers analytics view tracking.
 */
package pl.lordator.lib.dailyneeds.core.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dailyneeds.R;

import databinding.DailyNeedsCoreBinding;

import h0.h_2;

import java.util.Random;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.dailyneeds.core.internal.analytics.AnalyticsProvider;
import pl.lordator.lib.dailyneeds.core.internal.util.TimerHelper;
import pl.lordator.lib.dailyneeds.core.presentation.model.CoreViewState;
import pl.lordator.lib.dailyneeds.core.presentation.model.DailyNeedsContentModel;
import pl.lordator.lib.dailyneeds.core.presentation.model.DailyNeedsCoreViewModel;
import pl.lordator.lib.dailyneeds.core.view.DailyNeedsCorePresenter;

import ro.g_2;

/**
 * Use this as a base for any Daily Needs view you like.
 * Consume widget model in renderView function.
 */
public abstract class DailyNeedsCoreView<T extends DailyNeedsContentModel> extends FrameLayout implements DailyNeedsCoreViewInterface<T> {

    private DailyNeedsCoreBinding viewDataBinding;
    private DailyNeedsCoreViewModel coreViewModel;
    /**
     * Field initializers run after the FrameLayout constructor, so getContext() is already
     * available here.
     */
    private TimerHelper timerHelper = TimerHelper.getInstance(getContext().getApplicationContext());
    /**
     * This view's own countdown; the helper is shared by every core view.
     */
    private g_2 timerSubscription;

    public DailyNeedsCoreView(@NonNull Context context) {
        this(context, null);
    }

    public DailyNeedsCoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DailyNeedsCoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DailyNeedsCoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Can be overridden to provide an analytics provider; there is none by default.
     *
     * @return analytics provider or null
     */
    @Nullable
    public AnalyticsProvider getAnalyticsProvider() {
        return null;
    }

    @Nullable
    public abstract DailyNeedsCorePresenter<T> getDailyNeedsCorePresenter();

    private void inflateLayout() {
        // The binding exists only from onFinishInflate on, and the show methods and getErrorView
        // dereference it, so they need the view to have been inflated from XML.
        viewDataBinding = DailyNeedsCoreBinding.inflate(LayoutInflater.from(getContext()), this, true);
        coreViewModel = new DailyNeedsCoreViewModel();
        viewDataBinding.setCoreViewModel(coreViewModel);
        // Adds the progress view once; nothing here removes it from progressContainer afterwards.
        initProgressView();
    }

    private void initProgressView() {
        viewDataBinding.progressContainer.addView(getProgressView());
    }

    private void setRandomErrorText(View errorView) {
        String[] dailyNeedsErrorTexts = getContext().getResources().getStringArray(R.array.daily_needs_error_text);
        // nextInt picks an index in [0, length), so three texts give 0, 1 or 2. An empty array
        // makes nextInt throw IllegalArgumentException.
        String dailyNeedsErrorText = dailyNeedsErrorTexts[new Random().nextInt(dailyNeedsErrorTexts.length)];

        View errorText = errorView.findViewById(R.id.dailyNeedsErrorRefreshText);
        // This check is also false when the id is absent, because findViewById then returns null.
        if (errorText instanceof TextView) {
            ((TextView) errorText).setText(dailyNeedsErrorText);
        }
    }

    private void trackWidgetView() {
        if (getAnalyticsProvider() != null) {
            getAnalyticsProvider().trackWidgetView();
        }
    }

    public void displayContent(@NonNull View content) {
        h_2.ofNullable(viewDataBinding)
                .map(DailyNeedsCoreView::getContentContainer)
                .ifPresent(contentContainer -> replaceContent(content, contentContainer));
    }

    private static FrameLayout getContentContainer(DailyNeedsCoreBinding dailyNeedsCoreBinding) {
        return dailyNeedsCoreBinding.contentContainer;
    }

    private static void replaceContent(View content, FrameLayout contentContainer) {
        // Clearing first keeps exactly one content view in the container.
        contentContainer.removeAllViews();
        contentContainer.addView(content);
    }

    public View getErrorView(Throwable throwable) {
        // Inflated without attaching; showError adds it to errorContainer after clearing the old
        // one.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.daily_needs_core_error_view, viewDataBinding.errorContainer, false);
        setRandomErrorText(view);

        view.findViewById(R.id.dailyNeedsErrorRefreshButton).setOnClickListener(View -> {

            // The presenter is looked up on each click, so a null presenter makes the button do
            // nothing.
            DailyNeedsCorePresenter<T> dailyNeedsCorePresenter = getDailyNeedsCorePresenter();
            if (dailyNeedsCorePresenter != null) {
                dailyNeedsCorePresenter.refreshContent();
            }

        });
        return view;
    }

    public View getProgressView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.daily_needs_core_progress_view, viewDataBinding.progressContainer, false);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // setView comes before loadContent so the presenter already holds this view when loading
        // begins.
        DailyNeedsCorePresenter<T> dailyNeedsCorePresenter = getDailyNeedsCorePresenter();
        if (dailyNeedsCorePresenter != null) {
            dailyNeedsCorePresenter.setView(this);
            dailyNeedsCorePresenter.loadContent();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        DailyNeedsCorePresenter<T> dailyNeedsCorePresenter = getDailyNeedsCorePresenter();

        if (dailyNeedsCorePresenter != null) {
            // Loading is cancelled before the view is removed from the presenter.
            dailyNeedsCorePresenter.cancelAnyLoading();
            dailyNeedsCorePresenter.setView(null);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        inflateLayout();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Each time the window becomes visible a new countdown starts, and any other visibility
        // cancels it. Each tick records a widget view, which does nothing without an analytics
        // provider.
        if (visibility == VISIBLE) {
            timerSubscription = timerHelper.subscribe(aLong -> {
                trackWidgetView();
            });
        } else if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
    }

    @Override
    public void renderView(T viewModel) {
        // The default view renders nothing.
        L.flow("DailyNeedsCoreView");
    }

    @Override
    public void showContent() {
        // Only changes the state; the content view itself is placed by displayContent.
        coreViewModel.state.set(CoreViewState.CONTENT);
    }

    @Override
    public void showError(@NonNull Throwable throwable) {
        // Clearing first stops repeated errors from stacking several error views.
        viewDataBinding.errorContainer.removeAllViews();
        viewDataBinding.errorContainer.addView(getErrorView(throwable));
        coreViewModel.state.set(CoreViewState.ERROR);

        L.flow("DailyNeedsCoreView").e("Render core view error" + throwable);
    }

    @Override
    public void showLoading() {
        coreViewModel.state.set(CoreViewState.LOADING);
    }

    @Override
    public void showNoContent() {
        coreViewModel.state.set(CoreViewState.EMPTY_CONTENT);
    }
}
