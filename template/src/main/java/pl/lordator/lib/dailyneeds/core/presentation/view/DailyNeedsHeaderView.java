/*
 * Abstract horizontal header with a title section and a row of icon actions. The constructor reads
 * the background and text from styled attributes and prepares the model and a progress bar.
 * onFinishInflate inflates the header layout, takes the title factory from configuration or a
 * default, and draws the header. Every later change to actions, model or factory goes through
 * updateHeaderViews, which rebuilds the tagged title view and the action icons.
 * showLoadingProgressBar swaps the icons for the progress bar until the next rebuild, and
 * subclasses supply the widget type passed to the factory.
 */
package pl.lordator.lib.dailyneeds.core.presentation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import dailyneeds.R;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import h0.i_2;

import java.util.ArrayList;
import java.util.List;

import lombok.Builder;

import pl.lordator.lib.dailyneeds.core.HeaderTitleSectionViewFactory;
import pl.lordator.lib.dailyneeds.core.internal.ioc.Injector;
import pl.lordator.lib.dailyneeds.core.presentation.model.DailyNeedsHeaderModel;
import pl.lordator.lib.dailyneeds.core.view.DefaultHeaderTitleSectionViewFactory;

import wo.a_2;
import wo.b_2;

public abstract class DailyNeedsHeaderView extends LinearLayout {

    private String headerText;
    private DailyNeedsHeaderModel dailyNeedsHeaderModel;
    private HeaderTitleSectionViewFactory headerTitleSectionViewFactory;
    private FrameLayout titleSectionContainer;
    private LinearLayout headerActionsContainer;
    private String headerViewTag = "headerViewTag";
    private List<HeaderAction> headerActions = new ArrayList<>();
    private a_2 onTitleSectionClickedListener;
    private ProgressBar progressBar;

    public DailyNeedsHeaderView(Context context) {
        this(context, null);
    }

    public DailyNeedsHeaderView(Context context, @Nullable AttributeSet attrs) {
        // Uses the DailyNeedsHeaderStyle theme attribute as the default style.
        this(context, attrs, R.attr.DailyNeedsHeaderStyle);
    }

    public DailyNeedsHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // _DailyNeedsHeaderDefaultStyle applies only when the theme does not resolve defStyleAttr.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DailyNeedsHeaderView, defStyleAttr, R.style._DailyNeedsHeaderDefaultStyle);
        readStyledAttributes(typedArray);
        // recycle must come after reading, because the array cannot be used afterwards.
        typedArray.recycle();
        initialize();
    }

    public abstract String getWidgetType();

    private void addHeaderActions() {
        // Actions with icon resource 0 have no drawable and are skipped; the rest are added in
        // list order.
        i_2.of(headerActions)
                .filter(headerAction -> headerAction.getIconResource() != 0)
                .forEach(headerAction -> {
                    if (headerAction.getIconResource() != 0) {
                        headerActionsContainer.addView(createHeaderActionView(headerAction));
                    }
                });
    }

    private void addHeaderTitleSection() {
        View titleSectionView = headerTitleSectionViewFactory.getTitleSectionView(getWidgetType(), dailyNeedsHeaderModel, LayoutInflater.from(getContext()), titleSectionContainer);
        // The tag lets removeOldHeaderTitleSection find and remove exactly this view without
        // touching other children of the container.
        titleSectionView.setTag(headerViewTag);
        titleSectionContainer.addView(titleSectionView);
    }

    @NonNull
    private ImageView createHeaderActionView(HeaderAction headerAction) {
        final View actionView = LayoutInflater.from(getContext()).inflate(R.layout.daily_needs_core_header_action, this, false);
        final ImageView actionItem = actionView.findViewById(R.id.header_action_item);
        actionItem.setImageResource(headerAction.getIconResource());
        // The click handler passes the action's id to its callback; actions without a callback get
        // no listener.
        if (headerAction.getItemClickedCallback() != null) {
            actionItem.setOnClickListener(view -> headerAction.getItemClickedCallback().call(headerAction.getId()));
        }
        return actionItem;
    }

    private ProgressBar inflateProgress() {
        final View progressBarView = LayoutInflater.from(getContext()).inflate(R.layout.daily_needs_core_header_loading, this, false);
        // Created once in the constructor and reused by each showLoadingProgressBar call.
        return progressBarView.findViewById(R.id.header_progress_bar);
    }

    private void initialize() {
        setOrientation(LinearLayout.HORIZONTAL);
        dailyNeedsHeaderModel = new DailyNeedsHeaderModel();
        // headerText is null when the layout sets no text attribute.
        dailyNeedsHeaderModel.title = headerText;
        progressBar = inflateProgress();
    }

    private void readStyledAttributes(TypedArray typedArray) {
        ViewCompat.setBackground(this, typedArray.getDrawable(R.styleable.DailyNeedsHeaderView_android_background));
        headerText = typedArray.getString(R.styleable.DailyNeedsHeaderView_android_text);
    }

    private void removeOldHeaderActions() {
        headerActionsContainer.removeAllViews();
    }

    private void removeOldHeaderTitleSection() {
        View titleSectionView = titleSectionContainer.findViewWithTag(headerViewTag);
        if (titleSectionView != null) {
            titleSectionContainer.removeView(titleSectionView);
        }
    }


    private void updateHeaderViews() {
        // Both containers are null until onFinishInflate, so earlier calls only store state, which
        // onFinishInflate then draws.
        if (titleSectionContainer != null) {
            removeOldHeaderTitleSection();
            addHeaderTitleSection();
        }

        if (headerActionsContainer != null) {
            removeOldHeaderActions();
            addHeaderActions();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // With attachToRoot true, inflate returns the parent, so rootView is this header itself.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.daily_needs_core_header, this, true);
        headerTitleSectionViewFactory = Injector.dailyNeedsConfiguration(getContext()).getHeaderTitleSectionViewFactory();

        // Falls back to the default factory when the configuration supplies none.
        if (headerTitleSectionViewFactory == null) {
            headerTitleSectionViewFactory = new DefaultHeaderTitleSectionViewFactory();
        }
        titleSectionContainer = rootView.findViewById(R.id.title_section_container);
        // The listener is read on each click, so one set later still takes effect.
        titleSectionContainer.setOnClickListener(view -> {
            if (onTitleSectionClickedListener != null) {
                onTitleSectionClickedListener.call();
            }
        });
        headerActionsContainer = rootView.findViewById(R.id.action_view_container);
        updateHeaderViews();
    }

    public void setHeaderActions(List<HeaderAction> actions) {
        // A null list just clears the actions. The elements are copied, so later changes to the
        // caller's list do not reach this view.
        headerActions.clear();
        if (actions != null) {
            headerActions.addAll(actions);
        }
        updateHeaderViews();
    }

    public void setOnTitleSectionClickedListener(a_2 onTitleSectionClickedListener) {
        this.onTitleSectionClickedListener = onTitleSectionClickedListener;
    }

    public void setTitleSectionViewFactory(HeaderTitleSectionViewFactory viewFactory) {
        // Must be called after onFinishInflate.
        if (titleSectionContainer == null) {
            throw new IllegalStateException("View wasn't initialized from XML");
        }
        // An equal factory skips the rebuild.
        if (!headerTitleSectionViewFactory.equals(viewFactory)) {
            headerTitleSectionViewFactory = viewFactory;
            updateHeaderViews();
        }
    }

    public void showLoadingProgressBar() {
        // The progress bar replaces the icons until the next updateHeaderViews rebuilds them.
        // removeAllViews also detaches the bar first when it is shown twice in a row.
        if (headerActionsContainer != null) {
            removeOldHeaderActions();
            headerActionsContainer.addView(progressBar);
        }
    }

    public void updateHeaderView(final DailyNeedsHeaderModel dailyNeedsHeaderModel) {
        // Replaces the whole model, including the title that initialize took from the XML text.
        this.dailyNeedsHeaderModel = dailyNeedsHeaderModel;
        updateHeaderViews();
    }

    /**
     * Value holder for one header icon: the id passed to its callback, a label, a drawable
     * resource and the callback.
     */
    @SuppressWarnings("PMD.DataClass")
    public static class HeaderAction {

        private int id;
        private String label;
        @DrawableRes
        private int iconResource;
        private b_2<Integer> itemClickedCallback;

        @SuppressFBWarnings(justification = "generated code")
        @Builder
        public HeaderAction(int id, String label, int iconResource, b_2<Integer> itemClickedCallback) {
            this.id = id;
            this.label = label;
            this.iconResource = iconResource;
            this.itemClickedCallback = itemClickedCallback;
        }

        @SuppressFBWarnings(justification = "generated code")
        public int getIconResource() {
            return iconResource;
        }

        @SuppressFBWarnings(justification = "generated code")
        public int getId() {
            return id;
        }

        @SuppressFBWarnings(justification = "generated code")
        public b_2<Integer> getItemClickedCallback() {
            return itemClickedCallback;
        }

        @SuppressFBWarnings(justification = "generated code")
        public String getLabel() {
            return label;
        }
    }
}
