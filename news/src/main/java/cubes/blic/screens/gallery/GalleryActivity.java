/*
 * Shows a news item's images and embeds as a full-screen swiping gallery. start packs the blocks
 * and article details into intent extras, and onCreate reads them back. onCreate then finds the
 * page to open first, fills the adapter and sets the pager position. A page-change callback keeps
 * the "n/total" counter in step as the user swipes. Links tapped inside gallery items reach
 * openUrl through the RvListener interface and go on to the screen navigator.
 */
package cubes.blic.screens.gallery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewpager2.widget.ViewPager2;

import cubes.blic.common.analytics.AnalyticsEvent;
import cubes.blic.common.analytics.AnalyticsManager;
import cubes.blic.databinding.LayoutGalleryBinding;
import cubes.blic.domain.news_details.model.blocks.Block;
import cubes.blic.domain.news_details.model.blocks.ImageBlock;
import cubes.blic.screens.common.BaseActivity;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.screen_navigator.ScreenNavigator;

import java.util.ArrayList;

public class GalleryActivity extends BaseActivity implements RvListener {

    private ScreenNavigator mScreenNavigator;
    private AnalyticsManager mAnalyticsManager;

    private LayoutGalleryBinding mBinding;

    /**
     * The extra keys written here must match the ones onCreate reads; the block list travels as a
     * Serializable ArrayList.
     */
    public static void start(Activity activity, ArrayList<Block> blocks, String selected, String newsId, String newsTitle, String newsUrl) {
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putExtra("data", blocks);
        intent.putExtra("selected", selected);
        intent.putExtra("newsId", newsId);
        intent.putExtra("newsTitle", newsTitle);
        intent.putExtra("newsUrl", newsUrl);
        activity.startActivity(intent);
    }

    private String mNewsId;
    private String mNewsTitle;
    private String mNewsUrl;

    /**
     * Counts each onPageSelected callback.
     */
    private int mSeenImages;
    private int mTotalImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = LayoutGalleryBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
        ViewUtils.setStatusBarPadding(mBinding.toolbar);
        ViewUtils.setNavigationBarPadding(mBinding.getRoot());
        getWindow().setStatusBarColor(Color.BLACK);
        getWindow().setNavigationBarColor(Color.BLACK);

        mAnalyticsManager = getCompositionRoot().getAnalyticsManager();
        mScreenNavigator = getCompositionRoot().getScreenNavigator();

        // The cast relies on start having put an ArrayList of Block under "data".
        ArrayList<Block> data = (ArrayList<Block>)getIntent().getSerializableExtra("data");
        String selected = getIntent().getStringExtra("selected");
        mNewsId = getIntent().getStringExtra("newsId");
        mNewsTitle = getIntent().getStringExtra("newsTitle");
        mNewsUrl = getIntent().getStringExtra("newsUrl");
        mTotalImages = data.size();

        // Picks the first image block whose url equals the selected string, or the first block if
        // none match. The orElse argument is evaluated eagerly, so an empty list throws here.
        Block selectedImage = data.stream().filter(block ->
                (block instanceof ImageBlock && ((ImageBlock)block).url.equals(selected))).findFirst().orElse(data.get(0));

        RvAdapterGallery adapter = new RvAdapterGallery(this);
        mBinding.viewPager2.setAdapter(adapter);
        // The callback is registered before setCurrentItem, so later page changes update the
        // counter and the seen count.
        mBinding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mSeenImages++;
                setNumber(position, data.size());
            }
        });

        adapter.setData(data);
        // indexOf matches by equals, and selectedImage came out of data, so the index is found in
        // the list.
        int selectedIndex = data.indexOf(selectedImage);
        setNumber(selectedIndex, data.size());
        // Passing false jumps straight to the page instead of animating through the pages before
        // it.
        mBinding.viewPager2.setCurrentItem(selectedIndex, false);

        mBinding.back.setOnClickListener(v -> finish());
    }

    private void setNumber(int index, int total) {
        // Turns the zero-based position into a one-based counter; for example, index 2 of 5 shows
        // "3/5".
        mBinding.number.setText((index+1) + "/" + total);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen event is logged on every resume, not only when the activity is created, and
        // it carries the article title.
        mAnalyticsManager.logEvent(AnalyticsEvent.screen("Galerija: " + mNewsTitle));
    }

    @Override
    public void openUrl(String url) {
        mScreenNavigator.openUrl(url);
    }

}
