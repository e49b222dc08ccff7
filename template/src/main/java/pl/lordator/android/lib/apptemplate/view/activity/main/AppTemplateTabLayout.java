/*
 * Turns a list of Category objects into styled tabs, each with its own background color, text
 * color, optional logo and indicator color. setCategory must run before any tab is added, because
 * addTab reads categories by tab position, and onDraw and the page listener read the color lists
 * by the same index. Each tab gets a custom layout with a LabelTextView title and a
 * SimpleDraweeView logo that Fresco loads; once the logo is set, the title is hidden. onDraw
 * paints each tab's background color behind it, and the ViewPager listener changes the indicator
 * color to the text color of the page that has settled.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.TabSettings;
import pl.lordator.android.lib.labeltextview.LabelTextView;

import com.facebook.imagepipeline.image.ImageInfo;

import com.facebook.drawee.controller.BaseControllerListener;

public class AppTemplateTabLayout extends TypefaceTabLayout {

    // Views
    private LinearLayout slidingTabIndicator;

    // Lists
    // - Data
    private List<Category> categories;
    // - Colors
    private ArrayList<Integer> colors;
    /**
     * Both lists are filled by setCategory with exactly one entry per category, in category order,
     * so index i matches tab position i.
     */
    private List<ColorDrawable> colorDrawables;

    public AppTemplateTabLayout(Context context) {
        this(context, null, 0);
    }

    public AppTemplateTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppTemplateTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeSlidingTabIndicator();
    }

    /**
     * Keeps the layout's first child only if it is a LinearLayout; otherwise the field stays null
     * and onDraw paints no tab backgrounds.
     */
    private void initializeSlidingTabIndicator() {
        if (slidingTabIndicator == null) {
            if (getChildAt(0) instanceof LinearLayout) {
                slidingTabIndicator = (LinearLayout) getChildAt(0);
            }
        }
    }

    /**
     * Reads only the first two parts and rejects a split with fewer than two. Only plain digits
     * pass: "16:9" is accepted, while "-1:2" and "1.5:1" are not.
     */
    private boolean isNumber(String[] split) {
        return split.length >= 2 && !TextUtils.isEmpty(split[0]) && !TextUtils.isEmpty(split[1]) &&
               TextUtils.isDigitsOnly(split[0]) && TextUtils.isDigitsOnly(split[1]);
    }

    @SuppressWarnings("ConstantConditions")
    private void setTabText(LabelTextView labelTextView, Category category, TabSettings tabSettings) {
        if (!TextUtils.isEmpty(category.getTitle())) {
            labelTextView.setText(category.getTitle());
            setTextFont(labelTextView);
            setTextColor(labelTextView, tabSettings);
        }
    }

    /**
     * Width is the ratio's first number times the current layout height, divided by the second
     * number, using integer division. For "16:9" with height 90, width is 16*90/9 = 160. A ratio
     * that is non-numeric, has a zero second part or is empty leaves the width unchanged.
     */
    private void setTabWidth(@Nullable String logoRatio, SimpleDraweeView image) {
        if (!TextUtils.isEmpty(logoRatio)) {
            String[] split = logoRatio.split(":");
            if (isNumber(split) && Integer.parseInt(split[1]) != 0) {
                int height = image.getLayoutParams().height;
                int width = (Integer.parseInt(split[0]) * height) / Integer.parseInt(split[1]);
                image.getLayoutParams().width = width;
            }
        }
    }

    /**
     * The color is applied only when HexValidator.validate accepts the string, so Color.parseColor
     * only sees values that passed that check.
     */
    private void setTextColor(@NonNull LabelTextView labelTextView, @NonNull TabSettings tabSettings) {
        if (!TextUtils.isEmpty(tabSettings.getTextColor())) {
            if (HexValidator.validate(tabSettings.getTextColor())) {
                labelTextView.setTextColor(Color.parseColor(tabSettings.getTextColor()));
            }
        }
    }

    /**
     * Looks up the category by position, so categories must already be set and must hold an entry
     * at this index. The custom view is set before super.addTab so the tab is added with it
     * already in place. When a category has no TabSettings, only the font is applied.
     */
    @Override
    public void addTab(@NonNull TabLayout.Tab tab, int position, boolean setSelected) {
        Category category = categories.get(position);
        TabSettings tabSettings = category.getTabSettings();
        tab.setCustomView(R.layout.custom_tab_item);
        super.addTab(tab, position, setSelected);
        View customView = tab.getCustomView();
        if (customView != null) {
            LabelTextView labelTextView = customView.findViewById(R.id.tabText);
            if (tabSettings == null) {
                setTextFont(labelTextView);
                return;
            }
            setTabText(labelTextView, category, tabSettings);
            if (!TextUtils.isEmpty(tabSettings.getLogoUrl())) {
                String logoRatio = tabSettings.getLogoRatio();
                SimpleDraweeView image = customView.findViewById(R.id.image);
                setTabWidth(logoRatio, image);
                image.setVisibility(View.VISIBLE);
                // On success the title is hidden so the logo alone fills the tab. On failure the
                // error is only logged and the title stays visible.
                BaseControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        timber.log.Timber.e(throwable.getLocalizedMessage());
                    }

                    @Override
                    public void onFinalImageSet(
                            String id,
                            @Nullable ImageInfo imageInfo,
                            @Nullable Animatable animatable) {
                        labelTextView.setVisibility(View.GONE);
                    }

                };
                image.setController(com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder().setControllerListener(controllerListener).setUri(tabSettings.getLogoUrl()).build());
            }
        }
    }

    /**
     * Backgrounds are drawn before super.onDraw so the indicator and the tab content paint over
     * them. Bounds come from each tab view's current position, and this expects colorDrawables to
     * hold at least as many entries as there are tab views.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (slidingTabIndicator != null) {
            for (int i = 0; i < slidingTabIndicator.getChildCount(); i++) {
                View childAt = slidingTabIndicator.getChildAt(i);
                if (colorDrawables.get(i) != null) {
                    ColorDrawable currentPageColorDrawable = colorDrawables.get(i);
                    currentPageColorDrawable.setBounds(childAt.getLeft(), childAt.getTop(), childAt.getRight(), childAt.getBottom());
                    currentPageColorDrawable.draw(canvas);
                }
            }
        }
        super.onDraw(canvas);
    }

    /**
     * A color that is missing or rejected by HexValidator falls back to a resource default.
     * Categories without TabSettings get both defaults. The default background is one
     * ColorDrawable instance, shared by every entry that uses it.
     */
    public void setCategory(List<Category> categories) {
        this.categories = categories;
        this.colorDrawables = new ArrayList<>();
        this.colors = new ArrayList<>();
        ColorDrawable defaultTabBackgroundColor = new ColorDrawable(getResources().getColor(R.color.apptemplate_tab_background_color));
        int defaultTabTextColor = getResources().getColor(R.color.apptemplate_tab_text_color);
        for (Category category : categories) {
            TabSettings tabSettings = category.getTabSettings();
            if (tabSettings != null) {
                if (!TextUtils.isEmpty(tabSettings.getBackgroundColor())) {
                    if (HexValidator.validate(tabSettings.getBackgroundColor())) {
                        colorDrawables.add(new ColorDrawable(Color.parseColor(tabSettings.getBackgroundColor())));
                    } else {
                        colorDrawables.add(defaultTabBackgroundColor);
                    }
                } else {
                    colorDrawables.add(defaultTabBackgroundColor);
                }
                if (!TextUtils.isEmpty(tabSettings.getTextColor())) {
                    if (HexValidator.validate(tabSettings.getTextColor())) {
                        colors.add(Color.parseColor(tabSettings.getTextColor()));
                    } else {
                        colors.add(defaultTabTextColor);
                    }
                } else {
                    colors.add(defaultTabTextColor);
                }
            } else {
                colorDrawables.add(defaultTabBackgroundColor);
                colors.add(defaultTabTextColor);
            }
        }
    }

    /**
     * The listener is registered before super.setupWithViewPager. onPageScrolled reports
     * positionOffsetPixels as 0 only when a page sits exactly in place, so the color changes only
     * then. For example, when a swipe settles on page 2, the indicator takes colors.get(2).
     */
    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (positionOffsetPixels != 0) return;
                    setSelectedTabIndicatorColor(colors.get(position));
                }
            });
        }
        super.setupWithViewPager(viewPager);
    }

}
