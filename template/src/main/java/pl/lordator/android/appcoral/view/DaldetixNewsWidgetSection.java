/*
 * Custom article section that hosts a news widget. The constructor creates the widget with a
 * configuration of ads switches and asset typefaces. While the widget is attached to a window, it
 * is hooked to the nearest scrolling ancestor, a NestedScrollView or a RecyclerView, so scroll
 * positions flow to it. render puts the widget into the container only once and routes its link
 * taps to the section callback.
 */
package pl.lordator.android.appcoral.view;

import daldetix.newswidget.DaldetixNewsWidget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.makonda.blic.R;

import java.util.Objects;

import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionView;
import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Custom section view rendering daldetix widget.
 */
public class DaldetixNewsWidgetSection extends CustomSectionView {
    public final static int DEFAULT_FLAGS = 0;

    public DaldetixNewsWidget newsWidget;
    public final int bottomMargin;
    public final int separatorColor;
    public final LinearLayout container;
    public NestedScrollView scrollView;
    public RecyclerView recyclerView;
    /**
     * Buffer reused by both listeners for getLocationInWindow; index 1 holds the widget's vertical
     * position in the window.
     */
    public final int[] location = new int[2];
    // Forwards the scroll view's position to the widget
    public final ViewTreeObserver.OnScrollChangedListener scrollChangedListener = () -> {
        // scrollView is nulled on detach, so a callback that arrives after that does nothing.
        if (newsWidget != null && scrollView != null) {
            newsWidget.getLocationInWindow(location);
            newsWidget.onScrollChanged(location[1], scrollView.getScrollY());
        }
    };
    // Forwards the list's scroll position to the widget
    public final RecyclerView.OnScrollListener recyclerScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            super.onScrolled(view, dx, dy);
            DaldetixNewsWidget widget = newsWidget;
            if(widget != null && view != null) {
                widget.getLocationInWindow(location);
                // For a list, the content offset comes from computeVerticalScrollOffset instead of
                // getScrollY.
                newsWidget.onScrollChanged(location[1], view.computeVerticalScrollOffset());
                return;
            }
            Objects.toString(widget);
            L log = L.INSTANCE;
        }
    };

    @SuppressWarnings("deprecation")
    public DaldetixNewsWidgetSection(Context context) {
        this(context, null);
    }

    public DaldetixNewsWidgetSection(Context context, AttributeSet attrs) {
        this(context, attrs, DEFAULT_FLAGS);
    }

    public DaldetixNewsWidgetSection(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The bottom padding and background colour are applied later by render.
        bottomMargin = (int) getResources().getDimension(R.dimen.sneak_peek_layout_marginBottom);
        separatorColor = getResources().getColor(R.color.apptemplate_list_separator_color);

        // The section starts INVISIBLE, and nothing in this class makes it visible again.
        setVisibility(INVISIBLE);
        // The container must already be in this view's hierarchy when the superclass constructor
        // returns; otherwise the field is null when render uses it.
        container = findViewById(R.id.daldetixWidgetContainer);
        // The widget is built with the same attributes and style as the section.
        newsWidget = new DaldetixNewsWidget(context, attrs, defStyle);
        LinearLayout.LayoutParams newLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        newsWidget.setLayoutParams(newLayoutParams);

        // Facebook ads need the global ads switch plus both the Facebook SDK and Audience Network
        // to be initialized; Google ads follow the ads switch alone. Typefaces are loaded eagerly
        // here, so a missing font asset makes construction throw.
        DaldetixNewsWidget.Config config = new DaldetixNewsWidget.Config.Builder()
                .setId("rasAbl1")
                .setFacebookAdsEnabled(AdsManager.isAdsEnabled() && FacebookSdk.isInitialized() && AudienceNetworkAds.isInitialized(getContext().getApplicationContext()))
                .setGoogleAdsEnabled(AdsManager.isAdsEnabled())
                .setBoldTypeface(loadTypeface(R.string.apptemplate_typeface_bold))
                .setBoldItalicTypeface(loadTypeface(R.string.apptemplate_typeface_bold_italic))
                .setItalicTypeface(loadTypeface(R.string.apptemplate_typeface_italic))
                .setRegularTypeface(loadTypeface(R.string.apptemplate_typeface_regular))
                .build();
        newsWidget.setConfiguration(config);
        // While attached, the widget follows the scrolling of the article (a NestedScrollView) or
        // of the list (a RecyclerView) it sits in.
        newsWidget.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                // The walk starts from this section's parent, not the widget's, and stops at the
                // first matching ancestor, so the closest scroller wins. With neither kind of
                // ancestor, no listener is added.
                for (android.view.ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
                    if (parent instanceof NestedScrollView) {
                        scrollView = (NestedScrollView) parent;
                        scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
                        return;
                    }
                    if (parent instanceof RecyclerView) {
                        recyclerView = (RecyclerView) parent;
                        recyclerView.addOnScrollListener(recyclerScrollListener);
                        return;
                    }
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                // Removing and nulling both references lets the next attach register again without
                // doubling the listeners.
                if (scrollView != null) {
                    scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
                    scrollView = null;
                }
                if (recyclerView != null) {
                    recyclerView.removeOnScrollListener(recyclerScrollListener);
                    recyclerView = null;
                }
            }
        });
    }

    @Override
    public void render() {
        // A second render call finds the widget already in the container and returns, because
        // adding a view that already has a parent would throw.
        if(container.getChildCount() > 0) {
            return;
        }
        // A tapped widget article opens the way the article's other custom-section links do.
        newsWidget.setListener(url -> {
            if (customSectionCallback != null && url != null) {
                customSectionCallback.onCustomSectionClicked(url);
            }
        });
        container.addView(newsWidget);

        // The bottom padding leaves a strip of the separator-coloured background below the
        // content.
        setPadding(0, 0, 0, bottomMargin);
        setBackgroundColor(separatorColor);
    }

    /**
     * The string resource holds the font's file name under assets; createFromAsset throws if that
     * file is missing.
     */
    public final Typeface loadTypeface(@StringRes int typefaceFileNameResource) {
        return Typeface.createFromAsset(getContext().getAssets(), getContext().getString(typefaceFileNameResource));
    }


}
