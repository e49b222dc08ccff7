/*
 * Renders one news article screen from a NewsDetails model: the header image or video, title,
 * author, body blocks, tags, bullets, comment controls, related-news lists, an embedded news
 * widget and ad slots. It forwards user actions to the registered NewsDetailsView.Listener.
 * showData is the main entry point. It turns each Block into a BlockView through getBlockView,
 * recursing for frames, quotes and shareable frames, and records every ad view it creates in
 * adViews so that a later loadAds call can load them together with the sticky ad. Block views and
 * the audio player call back into this object, which relays to the screen listener. clearBinding
 * ends the view's life by releasing ads, the player and the layout listener and setting the
 * binding to null, which the sticky-ad code checks for.
 */
package cubes.blic.screens.news_details;

import daldetix.newswidget.DaldetixNewsWidget;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.button.MaterialButton;

import cubes.blic.R;
import cubes.blic.ads.AdsManager;
import cubes.blic.common.CrashLogger;
import cubes.blic.common.tools.Tools;
import cubes.blic.data.source.remote.networking.model.NewsDetailsApi;
import cubes.blic.databinding.LayoutBulletBinding;
import cubes.blic.databinding.LayoutGalleryInfoBinding;
import cubes.blic.databinding.LayoutNewsDetailsBinding;
import cubes.blic.databinding.LayoutShareBinding;
import cubes.blic.databinding.LayoutTagItemBinding;
import cubes.blic.domain.model.Ad;
import cubes.blic.domain.model.NewsBox;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.domain.news_details.model.NewsDetails;
import cubes.blic.domain.news_details.model.blocks.AdBlock;
import cubes.blic.domain.news_details.model.blocks.Block;
import cubes.blic.domain.news_details.model.blocks.BlockType;
import cubes.blic.domain.news_details.model.blocks.DetailsRelatedLinksBlock;
import cubes.blic.domain.news_details.model.blocks.EmbedBlock;
import cubes.blic.domain.news_details.model.blocks.FrameBlock;
import cubes.blic.domain.news_details.model.blocks.HeadingBlock;
import cubes.blic.domain.news_details.model.blocks.ImageBlock;
import cubes.blic.domain.news_details.model.blocks.OrderedListBlock;
import cubes.blic.domain.news_details.model.blocks.ParagraphBlock;
import cubes.blic.domain.news_details.model.blocks.QuoteBlock;
import cubes.blic.domain.news_details.model.blocks.ShareableFrameBlock;
import cubes.blic.domain.news_details.model.blocks.UnorderedListBlock;
import cubes.blic.domain.news_details.model.blocks.WebViewUrlBlock;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.views.BaseObservableView;
import cubes.blic.screens.news_details.blocks.AdBlockView;
import cubes.blic.screens.news_details.blocks.BlockOpenImageListener;
import cubes.blic.screens.news_details.blocks.BlockUrlListener;
import cubes.blic.screens.news_details.blocks.BlockView;
import cubes.blic.screens.news_details.blocks.DetailRelatedLinksBlockView;
import cubes.blic.screens.news_details.blocks.FrameQuoteBlockView;
import cubes.blic.screens.news_details.blocks.HeadingBlockView;
import cubes.blic.screens.news_details.blocks.ImageBlockView;
import cubes.blic.screens.news_details.blocks.ListBlockView;
import cubes.blic.screens.news_details.blocks.ParagraphBlockView;
import cubes.blic.screens.news_details.blocks.ParagraphInListBlockView;
import cubes.blic.screens.news_details.blocks.ShareableFrameBlockView;
import cubes.blic.screens.news_details.blocks.TextViewLinkHandler;
import cubes.blic.screens.news_details.blocks.WebChromeClientFactory;
import cubes.blic.screens.news_details.blocks.WebViewEmbedBlock;
import cubes.blic.screens.news_details.blocks.WebViewUrlBlockView;
import cubes.blic.screens.news_details.font_size.FontSize;
import cubes.blic.screens.news_details.player.AudioProgressEvent;
import cubes.blic.screens.news_details.player.PlayerView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Acts as the screen view and also as the listener for block views and the audio player, so every
 * block and player callback goes through this one object before reaching getListener().
 */
public class NewsDetailsViewImpl extends BaseObservableView<NewsDetailsView.Listener> implements NewsDetailsView,
        BlockUrlListener, BlockOpenImageListener, PlayerView.Listener {

    /**
     * Assigned in loadStickyAd and set back to null in clearBinding.
     */
    private AdsManager.Listener mStickyAdListener;
    /**
     * get() is called once for each embed block and each web-URL block, so each of those block
     * views receives its own client from the factory.
     */
    private final WebChromeClientFactory mWebChromeClientFactory;
    private final LayoutInflater mInflater;
    private final PlayerView mPlayerView;

    /**
     * Not final because clearBinding sets it to null; the sticky-ad paths check for that null
     * before touching views.
     */
    private LayoutNewsDetailsBinding mBinding;
    /**
     * Kept so that a repeated showData call or clearBinding can remove the previous listener from
     * videoContainer before another is added.
     */
    private View.OnLayoutChangeListener mLayoutChangeListener;
    /**
     * Applied to the description and handed to paragraph and list block views when they are
     * created, so blocks built later pick up the latest size.
     */
    private FontSize mFontSize;
    /**
     * Top-level block views from the last showBlocks call, used by setFontSize to propagate size
     * changes. Starts as an empty list, so the setFontSize call in the constructor has no blocks
     * to update.
     */
    private List<BlockView> mBlockViews = new ArrayList<>();
    private RvAdapterMostRead mAdapterMostRead;
    private RvAdapterReadMore mAdapterReadMore;
    private RvAdapterMostRead mAdapterRecommended;
    private NewsDetails mData;

    /**
     * Every AdBlockView created for the current article: in-body ad blocks, including ones nested
     * in frames, plus the P1 and P2 slots. loadAds loads them and clearBinding clears them.
     * showData empties the list before it rebuilds the article.
     */
    private final List<AdBlockView> adViews = new java.util.ArrayList<>();

    @SuppressLint("ClickableViewAccessibility")
    public NewsDetailsViewImpl(LayoutInflater inflater, WebChromeClientFactory webChromeClientFactory, FontSize fontSize) {
        mInflater = inflater;
        mBinding = LayoutNewsDetailsBinding.inflate(inflater);
        setRootView(mBinding.getRoot());
        mWebChromeClientFactory = webChromeClientFactory;

        // Must run after the binding is inflated, because setFontSize writes to the description
        // view.
        setFontSize(fontSize);

        TypedArray a = getContext().obtainStyledAttributes(new int[]{});
        a.recycle();

        // The refresh button in the error layout and pull-to-refresh both call onRefreshClick, so
        // both retry through the same path.
        mBinding.refreshLayout.refresh.setOnClickListener(view -> getListener().onRefreshClick());

        // The adapters are created here, before any showMostRead, showReadMore or showRecommended
        // call, because those methods call setData on them directly.
        setMostReadRv();
        setReadMoreRv();
        setRecommendedRv();

        // A tap on the header image does nothing until showData has stored data that has a main
        // image.
        mBinding.image.setOnClickListener(v -> {
            if (mData != null && mData.image != null) {
                getListener().openImage(mData.image);
            }
        });

        // pull to refresh
        mBinding.swipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
        mBinding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        mBinding.swipeRefresh.setOnRefreshListener(
                () -> getListener().onRefreshClick()
        );

        // One player is created for the life of this view, with this object as its listener.
        // setAudioPlayer later detaches its view when an article has no audio.
        mPlayerView = new PlayerView(inflater);
        mPlayerView.registerListener(this);
        mBinding.playerContainer.addView(mPlayerView.getRootView());
    }

    // MOST READ RV

    private void setMostReadRv() {
        // Clicks on items in this list reach the screen listener as onMostReadNewsClick.
        mAdapterMostRead = new RvAdapterMostRead(new RvListener() {
            @Override
            public void onNewsClick(NewsListItem listItem) {
                getListener().onMostReadNewsClick(listItem);
            }
        });
        mBinding.rvMostRead.setAdapter(mAdapterMostRead);
        // Turns off vertical scrolling for this list's own layout manager, so the list does not
        // scroll vertically by itself.
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBinding.rvMostRead.setLayoutManager(manager);
    }

    // READ MORE RV

    private void setReadMoreRv() {
        // Same setup as the most-read list, but clicks are reported as onReadMoreNewsClick.
        mAdapterReadMore = new RvAdapterReadMore(new RvListener() {
            @Override
            public void onNewsClick(NewsListItem listItem) {
                getListener().onReadMoreNewsClick(listItem);
            }
        });
        mBinding.rvReadMore.setAdapter(mAdapterReadMore);
        final LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBinding.rvReadMore.setLayoutManager(manager);
    }

    // RECOMMENDED RV

    private void setRecommendedRv() {
        // Reuses the most-read adapter type for its item layout, but clicks are reported as
        // onRecommendedNewsClick.
        mAdapterRecommended = new RvAdapterMostRead(new RvListener() {
            @Override
            public void onNewsClick(NewsListItem listItem) {
                getListener().onRecommendedNewsClick(listItem);
            }
        });
        mBinding.rvRecommended.setAdapter(mAdapterRecommended);
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBinding.rvRecommended.setLayoutManager(manager);
    }


    /**
     * Final state after showData: stops the refresh spinner, hides the error layout and shows the
     * content.
     */
    private void showMainContent() {
        mBinding.swipeRefresh.setRefreshing(false);
        mBinding.refreshLayout.getRoot().setVisibility(View.GONE);
        mBinding.mainContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingState() {
        // INVISIBLE rather than GONE keeps the content laid out while hidden, with the spinner
        // showing over it.
        mBinding.swipeRefresh.setRefreshing(true);
        mBinding.refreshLayout.getRoot().setVisibility(View.GONE);
        mBinding.mainContent.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showErrorState() {
        // Hides the content and the spinner and shows the error layout, whose refresh button calls
        // onRefreshClick.
        mBinding.mainContent.setVisibility(View.INVISIBLE);
        mBinding.swipeRefresh.setRefreshing(false);
        mBinding.refreshLayout.getRoot().setVisibility(View.VISIBLE);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showData(NewsDetails newsDetails, boolean accentColor, boolean autoPlayAudio) {
        // Stored first because the header-image click, the gallery info, setAudioPlayer and
        // loadAds all read mData. Clearing adViews drops the previous article's ads before
        // showBlocks and setAdViews register the new ones.
        mData = newsDetails;
        adViews.clear();

        // Only applied when the flag is true. When it is false nothing is changed, so the layout's
        // colors, or those from an earlier accented call, remain.
        if (accentColor) {
            int color = Color.parseColor("#35679B");
            mBinding.description.setLinkTextColor(color);
            mBinding.leaveComment.setStrokeColor(ColorStateList.valueOf(color));
            mBinding.leaveComment.setTextColor(color);

            mBinding.refreshLayout.refresh.setBackgroundTintList(ColorStateList.valueOf(color));
        }

        // An article with a video block shows it in place of the header image. The video view is
        // built through the same getBlockView mapping as body blocks.
        if (newsDetails.htmlVideo != null) {
            mBinding.imageContainer.setVisibility(View.GONE);
            mBinding.videoContainer.setVisibility(View.VISIBLE);
            mBinding.videoContainer.removeAllViews();
            View blockView = getBlockView(newsDetails.htmlVideo).getView();
            mBinding.videoContainer.addView(blockView);

            // Removing the old listener first keeps repeated showData calls from stacking several
            // margin listeners on the same container.
            if (mLayoutChangeListener != null) {
                mBinding.videoContainer.removeOnLayoutChangeListener(mLayoutChangeListener);
            }
            // Keeps swipeRefresh's top margin equal to the video container's height, so the
            // scrolling content starts below the video. For example, a video laid out 480 px tall
            // gives swipeRefresh a 480 px top margin. This relies on swipeRefresh having
            // FrameLayout parameters.
            mLayoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                int height = v.getHeight();
                Tools.log("videoHeight: " + height);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.swipeRefresh.getLayoutParams();
                params.setMargins(0, height, 0, 0);
                mBinding.swipeRefresh.setLayoutParams(params);
            };

            mBinding.videoContainer.addOnLayoutChangeListener(mLayoutChangeListener);

        } else {
            mBinding.imageContainer.setVisibility(View.VISIBLE);
            mBinding.videoContainer.setVisibility(View.GONE);

            // image aspect ratio
            ImageView topImage = mBinding.image;
            // A float turned into a string is read by ConstraintLayout as a width-to-height ratio,
            // so an imageAspectRatio of 1.5 becomes "1.5" and the image height is the width
            // divided by 1.5.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) topImage.getLayoutParams();
            params.dimensionRatio = String.valueOf(newsDetails.imageAspectRatio);
            topImage.setLayoutParams(params);

            imageSource(newsDetails);

            ViewUtils.loadImage(topImage, newsDetails.image);
        }

        mBinding.category.setText(newsDetails.category.name);
        ViewUtils.setTitleText(mBinding.title, newsDetails.title, newsDetails.live, newsDetails.liveOnTv, newsDetails.isMourningDay);
        // The description is parsed as HTML in legacy mode. A link tap first blocks double clicks
        // on the description, then goes through openUrl, so it gets the same null-listener
        // handling as block links.
        mBinding.description.setText(HtmlCompat.fromHtml(newsDetails.description, HtmlCompat.FROM_HTML_MODE_LEGACY));
        mBinding.description.setMovementMethod(new TextViewLinkHandler() {
            @Override public void onLinkClick(String url) {
                ViewUtils.preventDoubleClick(mBinding.description);
                openUrl(url);
            }
        });

        // With authors, the name is shown and the photo is loaded only if its URL is non-null and
        // non-empty. Without authors, the photo container is hidden and the source takes the
        // author's place.
        if (newsDetails.hasAuthors()) {
            mBinding.author.setText(newsDetails.authorName());
            String authorImage = newsDetails.authorImage();
            if (authorImage != null && !authorImage.isEmpty()) {
                ViewUtils.loadImage(mBinding.authorImage, authorImage);
            }
        } else {
            mBinding.authorImageContainer.setVisibility(View.GONE);
            mBinding.author.setText(newsDetails.source);
        }

        mBinding.date.setText(newsDetails.displayTime);

        // blocks
        showBlocks(newsDetails.blocks, newsDetails.showAds);

        showTags(newsDetails.tags);

        shareButtons(newsDetails.url, newsDetails.title);

        showBullets(newsDetails.bullets);

        // Both comment controls are driven by the same enabled flag, so they are hidden or shown
        // together.
        showCommentsNumber(newsDetails.commentsEnabled, newsDetails.commentsCount);

        showCommentsButton(newsDetails.commentsEnabled, newsDetails.commentsCount);

        newsDetails.gallery.isEmpty();

        // Reads audioUrl from mData, which is the same object as newsDetails at this point.
        setAudioPlayer(mData.audioUrl, autoPlayAudio);

        Tools.log("NewsData, showAds: " + newsDetails.showAds);
        // The widget is added only once per view, because addDaldetix returns early when its
        // container already has a child. The showAds value from the first article therefore sets
        // the widget's ad configuration.
        addDaldetix(newsDetails.showAds);

        // When ads are off the P1 and P2 containers are left as they are, and adViews gets no slot
        // ads.
        if (newsDetails.showAds) {
            setAdViews(newsDetails.advertisement);
        }

        // Called last, so the content becomes visible only after every section has been filled in.
        showMainContent();
    }

    /**
     * Rebuilt from scratch on each call, with one inflated row per string. An empty list leaves
     * the container empty.
     */
    private void showBullets(List<String> bullets) {
        mBinding.bulletsContainer.removeAllViews();
        var inflater = LayoutInflater.from(getContext());
        for (String s: bullets) {
            var binding = LayoutBulletBinding.inflate(inflater);
            binding.bullet.setText(s);
            mBinding.bulletsContainer.addView(binding.getRoot());
        }
    }

    /**
     * With an audio URL, the player gets the URL and the auto-play flag. Without one, the player
     * is released, its view is removed and its container is hidden.
     */
    private void setAudioPlayer(String audioUrl, boolean autoPlay) {
        if (audioUrl != null) {
            mPlayerView.setData(audioUrl, autoPlay);
        } else {
            mPlayerView.release();
            mBinding.playerContainer.removeAllViews();
            mBinding.playerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the embedded news widget once. Its ad settings follow showAds, it uses the app's
     * three fonts, and URL taps are sent to openUrlDaldetix.
     */
    private void addDaldetix(boolean showAds) {
        if (mBinding.daldetixContainer.getChildCount() > 0) {
            Tools.log("addDaldetix, SKIP, already added");
            return;
        }

        Tools.log("daldetixWidget, showAds: " + showAds);
        DaldetixNewsWidget widget = new DaldetixNewsWidget(getContext());
        widget.setConfiguration(new DaldetixNewsWidget.Config.Builder()
                .setId("rasAbl1")
                .setFacebookAdsEnabled(showAds)
                .setGoogleAdsEnabled(showAds)
                .setBoldTypeface(ResourcesCompat.getFont(getContext(), R.font.bold))
                .setBoldItalicTypeface(ResourcesCompat.getFont(getContext(), R.font.bold_italic))
                .setRegularTypeface(ResourcesCompat.getFont(getContext(), R.font.regular))
                .build()
        );
        widget.setListener(url -> { getListener().openUrlDaldetix(url); });
        widget.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding.daldetixContainer.removeAllViews();
        mBinding.daldetixContainer.addView(widget);

        // On every scroll of mainContent, passes the widget's y position within the content and
        // the current scroll offset to the widget. This replaces any scroll listener set on
        // mainContent earlier.
        mBinding.mainContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY)
                -> widget.onScrollChanged((int) widget.getY(), mBinding.mainContent.getScrollY()));
    }


    @SuppressLint("SetTextI18n")
    private void setAdViews(NewsDetails.Advertisement inBodyAds) {
        // A missing advertisement object empties and hides both in-body slots.
        if (inBodyAds == null) {
            removeContainer(mBinding.adContainerP1);
            removeContainer(mBinding.adContainerP2);
            return;
        }

        // Each slot is handled the same way. If its Ad is present, the container is emptied and
        // gets a new AdBlockView, which is registered in adViews so that loadAds fills it later.
        // If the Ad is absent, the slot is emptied and hidden.
        Ad p1 = inBodyAds.p1;
        if (p1 != null) {
            mBinding.adContainerP1.removeAllViews();
            AdBlockView adBlockViewContainerP1 = new AdBlockView(mInflater, p1.adUnitId(), p1.adSizes(), p1.newsUrl());
            mBinding.adContainerP1.addView(adBlockViewContainerP1.getView()); // add the view for loading ads
            adViews.add(adBlockViewContainerP1);
        } else {
            removeContainer(mBinding.adContainerP1);
        }

        Ad p2 = inBodyAds.p2;
        if (p2 != null) {
            mBinding.adContainerP2.removeAllViews();
            AdBlockView adBlockViewContainerP2 = new AdBlockView(mInflater, p2.adUnitId(), p2.adSizes(), p2.newsUrl());
            mBinding.adContainerP2.addView(adBlockViewContainerP2.getView()); // add the view for loading ads
            adViews.add(adBlockViewContainerP2);
        } else {
            removeContainer(mBinding.adContainerP2);
        }
    }

    /**
     * Empties the container as well as hiding it, so a hidden slot keeps no old ad view.
     */
    private void removeContainer(FrameLayout container) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }

    /**
     * Shows the image credit through ViewUtils, which also receives the aspect ratio, when the
     * article has an image source. Otherwise the credit view is hidden.
     */
    private void imageSource(NewsDetails newsDetails) {
        TextView copyright = mBinding.copyright;
        if (newsDetails.hasImageSource()) {
            ViewUtils.setUpImageSource(copyright, newsDetails.imageSource, newsDetails.imageAspectRatio);
        } else {
            copyright.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the gallery's photo count. A tap on the photos label opens the main image. A tap
     * anywhere else scrolls mainContent to clickScrollView by adding its y within blocksContainer
     * to blocksContainer's own y. For example, a container at 600 px and a view at 250 px scroll
     * to 850 px.
     */
    private void addGalleryInfo(View clickScrollView) {
        LayoutGalleryInfoBinding binding = LayoutGalleryInfoBinding.inflate(mInflater);

        binding.numberOfPhotos.setText(String.valueOf(mData.gallery.size()));
        binding.photos.setOnClickListener(view -> {
            openImage(mData.image);
        });
        binding.getRoot().setOnClickListener(view -> {
            float yPosition = mBinding.blocksContainer.getY() + clickScrollView.getY();
            mBinding.mainContent.smoothScrollTo(0, (int) yPosition);
        });

        mBinding.galleryInfoContainer.removeAllViews();
        mBinding.galleryInfoContainer.addView(binding.getRoot());
    }

    /**
     * Rebuilds the body from scratch and replaces mBlockViews with a new list. Blocks with no view
     * are skipped. When showAds is false, ad views are skipped as well and removed again from
     * adViews, since getBlockView has already registered them there. For a null view, the remove
     * call removes nothing.
     */
    private void showBlocks(List<Block> blocks, boolean showAds) {
        LinearLayout blocksContainer = mBinding.blocksContainer;
        blocksContainer.removeAllViews();

        mBlockViews = new ArrayList<>();
        for (Block block : blocks) {
            BlockView blockView = getBlockView(block);
            if (blockView == null || (!showAds && blockView instanceof AdBlockView)){
                adViews.remove(blockView);
                continue;
            }
            blocksContainer.addView(blockView.getView());
            mBlockViews.add(blockView);
        }
    }

    @Nullable
    private BlockView getBlockView(Block block) {
        // Each case builds a view only when the block's class matches. If the check fails, control
        // falls through into the following cases, and a later matching check may build a different
        // view. Only after the ShareableFrame case does the switch break and return null.
        switch (block.type) {
            case Image:
                if (block instanceof ImageBlock){
                    // Image and paragraph views register this object, so their image and link
                    // actions come back through openImage and openUrl.
                    ImageBlockView view = new ImageBlockView(mInflater, (ImageBlock) block);
                    view.registerListener(this);
                    return view;
                }
            case Heading:
                if (block instanceof HeadingBlock) {
                    HeadingBlock hb = (HeadingBlock) block;
                    return new HeadingBlockView(mInflater, hb.text, hb.level);
                }
            case Paragraph:
                if (block instanceof ParagraphBlock){
                    ParagraphBlockView view = new ParagraphBlockView(mInflater, ((ParagraphBlock) block).text, mFontSize);
                    view.registerListener(this);
                    return view;
                }
            case Embed:
                if (block instanceof EmbedBlock){
                    // Each embed view gets its own client from the factory and reports locked
                    // content through onShowLockedEmbedContent.
                    WebViewEmbedBlock view = new WebViewEmbedBlock(mInflater, (EmbedBlock) block, mWebChromeClientFactory.get());
                    view.registerListener(this);
                    return view;
                }
            case Frame:
                if (block instanceof FrameBlock){
                    // Frames and quotes share one view class, told apart by block.type. Their
                    // children are built recursively through mapToBlockViews, so nested blocks
                    // follow the same rules.
                    FrameQuoteBlockView view = new FrameQuoteBlockView(mInflater, block.type, mapToBlockViews(((FrameBlock) block).items));
                    view.registerListener(this);
                    return view;
                }
            case Quote:
                if (block instanceof QuoteBlock){
                    FrameQuoteBlockView view = new FrameQuoteBlockView(mInflater, block.type, mapToBlockViews(((QuoteBlock) block).items));
                    view.registerListener(this);
                    return view;
                }
            case OrderedList:
                if (block instanceof OrderedListBlock) {
                    var items = ((OrderedListBlock) block).items;
                    // Both list types are built by getListBlockView, which creates one paragraph
                    // view per item string.
                    var view = getListBlockView(block.type, items);
                    view.registerListener(this);
                    return view;
                }
            case UnorderedList:
                if (block instanceof UnorderedListBlock) {
                    var items = ((UnorderedListBlock) block).items;
                    var view = getListBlockView(block.type, items);
                    view.registerListener(this);
                    return view;
                }
            case Ad:
                if (block instanceof AdBlock) {
                    AdBlock b = (AdBlock) block;
                    // Ad blocks are not given a listener. They are only registered in adViews, so
                    // the ad loads when loadAds runs, not when the view is built.
                    AdBlockView adBlockView = new AdBlockView(mInflater, b.adUnit, b.adSizes, b.newsUrl);
                    adViews.add(adBlockView);
                    return adBlockView;
                }
            case DetailsRelatedLinks:
                if (block instanceof DetailsRelatedLinksBlock) {
                    DetailsRelatedLinksBlock b = (DetailsRelatedLinksBlock) block;
                    DetailRelatedLinksBlockView view = new DetailRelatedLinksBlockView(mInflater, b.items);
                    view.registerListener(this);
                    return view;
                }
            case WebViewUrl:
                if (block instanceof WebViewUrlBlock) {
                    String url = ((WebViewUrlBlock) block).url;
                    WebViewUrlBlockView view = new WebViewUrlBlockView(mInflater, url, mWebChromeClientFactory.get());
                    view.registerListener(this);
                    return view;
                }
            case ShareableFrame:
                if (block instanceof ShareableFrameBlock) {
                    ShareableFrameBlock b = (ShareableFrameBlock) block;
                    // The share URL is passed to the view, and its share action returns through
                    // shareUrl, which opens the link externally.
                    ShareableFrameBlockView view = new ShareableFrameBlockView(mInflater, block.type, mapToBlockViews(b.items), b.shareUrl);
                    view.registerListener(this);
                    return view;
                }
                break;
            default:
                break;
        }
        // Reached for types the switch does not handle and for blocks whose class matched none of
        // the cases they fell through.
        return null;
    }

    /**
     * Ordered items are numbered from 1, so the third item gets the label "3". Unordered items use
     * the constructor with no number. Any other type yields a list view with no children.
     */
    private ListBlockView getListBlockView(BlockType type, List<String> items) {
        var blockViews = new java.util.ArrayList<BlockView>();
        for (int i = 0; i < items.size(); i++) {
            String text = items.get(i);
            switch (type) {
                case OrderedList: {
                    ParagraphInListBlockView view = new ParagraphInListBlockView(mInflater, text, String.valueOf(i + 1), mFontSize);
                    view.registerListener(this);
                    blockViews.add(view);
                    break;
                }
                case UnorderedList: {
                    ParagraphInListBlockView view = new ParagraphInListBlockView(mInflater, text, mFontSize);
                    view.registerListener(this);
                    blockViews.add(view);
                    break;
                }
                default:
                    break;
            }

        }
        return new ListBlockView(mInflater, type, blockViews);
    }

    /**
     * Used for nested blocks. It maps each child through getBlockView and drops nulls, so nested
     * ad blocks are also added to adViews.
     */
    private List<BlockView> mapToBlockViews(List<Block> src) {
        return src.stream()
                .map(this::getBlockView)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    /**
     * Form-encodes the URL and title as UTF-8, so a space becomes "+" and reserved characters
     * become percent escapes. For example, "a b&c" becomes "a+b%26c". If the encoding throws, the
     * method returns without wiring any share listeners.
     */
    private void shareButtons(String url, String title) {
        String encodedUrl;
        String encodedTitle;

        try {
            encodedUrl = URLEncoder.encode(url, "utf-8");
            encodedTitle = URLEncoder.encode(title, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }

        shareClickListeners(encodedUrl, encodedTitle, mBinding.commentsShareLayout);
    }

    private void shareClickListeners(String url, String title, LayoutShareBinding shareBinding) {
    }

    /**
     * Hidden when comments are off. With a positive count, the label carries the count in
     * parentheses (12 comments gives "(12)") and shows no icon. With zero or fewer, the
     * first-comment label gets a white send icon after the text. Both cases report taps as
     * onLeaveCommentClick.
     */
    private void showCommentsButton(boolean enabled, int commentsCount) {
        MaterialButton leaveComment = mBinding.leaveComment;

        if (!enabled) {
            leaveComment.setVisibility(View.GONE);
            return;
        }

        if (commentsCount > 0) {
            leaveComment.setText("Prikaži sve komentare (" + commentsCount + ")");
            leaveComment.setIcon(null);
        } else {
            leaveComment.setText("Ostavi prvi komentar");
            leaveComment.setIcon(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_send_comment, null));
            leaveComment.setIconTint(ColorStateList.valueOf(Color.WHITE));
            leaveComment.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_END);
        }

        leaveComment.setOnClickListener(v -> getListener().onLeaveCommentClick());
    }

    /**
     * Hidden when comments are off. Otherwise it shows the raw count and reports taps as
     * openComments.
     */
    private void showCommentsNumber(boolean enabled, int commentsCount) {
        if (!enabled) {
            mBinding.comments.setVisibility(View.GONE);
            return;
        }

        mBinding.commentsCount.setText(String.valueOf(commentsCount));
        mBinding.comments.setOnClickListener(v -> getListener().openComments());
    }

    /**
     * Each tag row is inflated straight into the container, because attachToRoot is true. Names
     * are lowercased with Locale.ROOT, so the result does not depend on the device locale. The
     * tapped TagApi itself is passed to onTagClick.
     */
    @SuppressLint("SetTextI18n")
    private void showTags(List<NewsDetailsApi.TagApi> tags) {
        mBinding.tagsViewContainer.removeAllViews();

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        for (NewsDetailsApi.TagApi tag : tags) {
            LayoutTagItemBinding itemBinding = LayoutTagItemBinding.inflate(layoutInflater, mBinding.tagsViewContainer, true);
            itemBinding.tag.setText(tag.name.toLowerCase(Locale.ROOT));
            itemBinding.getRoot().setOnClickListener(v -> {
                getListener().onTagClick(tag);
            });
        }
    }

    // ========== LISTENERS from blocks ==========

    @Override
    public void openUrl(String url) {
        // Unlike the other relays, this method checks for a missing listener. If none is
        // registered, it records an IllegalStateException containing the URL through CrashLogger
        // and returns, rather than throwing.
        Tools.log("openUrl: " + url);
        if (getListener() == null) {
            Exception e = new IllegalStateException("getListener() == null, Url: " + url);
            CrashLogger.recordException(e);
            return;
        }

        getListener().openUrl(url);
    }

    @Override
    public void shareUrl(String url) {
        // Share actions from shareable frame blocks are opened as external URLs.
        getListener().openUrlExternal(url);
    }

    @Override
    public void openRelatedLink(String url) {
        getListener().openRelatedLink(url);
    }

    @Override
    public void showMostRead(NewsBox mostRead) {
        // The section title is shown only when displayTitle is true, and the whole section is
        // hidden when the list is empty. The read-more and recommended sections below follow the
        // same rules.
        mBinding.mostReadTitle.setText(mostRead.title());
        mBinding.mostReadTitle.setVisibility(mostRead.displayTitle() ? View.VISIBLE : View.GONE);

        List<NewsListItem> data = mostRead.data();
        mAdapterMostRead.setData(data);
        mBinding.mostReadLayout.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showReadMore(NewsBox readMore) {
        mBinding.readMoreTitle.setText(readMore.title());
        mBinding.readMoreTitle.setVisibility(readMore.displayTitle() ? View.VISIBLE : View.GONE);

        List<NewsListItem> data = readMore.data();
        mAdapterReadMore.setData(data);
        mBinding.readMoreLayout.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showRecommended(NewsBox recommended) {
        mBinding.recommendedTitle.setText(recommended.title());
        mBinding.recommendedTitle.setVisibility(recommended.displayTitle() ? View.VISIBLE : View.GONE);

        List<NewsListItem> data = recommended.data();
        mAdapterRecommended.setData(data);
        mBinding.recommendedLayout.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void hideReadMore() {
        mBinding.readMoreLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideMostRead() {
        mBinding.mostReadLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideRecommended() {
        mBinding.recommendedLayout.setVisibility(View.GONE);
    }

    @Override
    public void openImage(String url) {
        getListener().openImage(url);
    }

    @Override
    public void showBlurredContent() {
        getListener().onShowBlurredContentClick();
    }


    @Override
    public void loadAds() {
        // Loads every registered in-body and slot ad. The sticky ad is loaded only when data is
        // present, ads are enabled and an advertisement object exists.
        Tools.log("NewsDetailsViewImpl loadAds: " + adViews.size() + ", " + this);
        for (AdBlockView adView: adViews) {
            adView.loadAd();
        }
        if (mData != null && mData.showAds && mData.advertisement != null) {
            loadStickyAd(mData.advertisement.sticky);
        }
    }

    private void loadStickyAd(Ad stickyAd) {
        // Returns early once clearBinding has run. The sticky layout stays hidden until the ad
        // reports loaded, and it stays hidden when there is no sticky ad.
        if (mBinding == null) {
            return;
        }

        mBinding.stickyLayout.stickyLayoutRoot.setVisibility(View.GONE);

        if (stickyAd == null) {
            return;
        }

        // The close button only hides the sticky layout; the loaded ad stays in its container
        // until clearBinding clears it.
        mBinding.stickyLayout.closeStickyAd.setOnClickListener(view ->
                mBinding.stickyLayout.stickyLayoutRoot.setVisibility(View.GONE)
        );

        // Both callbacks check the binding, since they may arrive after clearBinding has set it to
        // null.
        mStickyAdListener = new AdsManager.Listener() {
            @Override
            public void onAdLoaded() {
                if (mBinding != null) {
                    mBinding.stickyLayout.stickyLayoutRoot.setVisibility(View.VISIBLE);
                }
            }

            @Override public void onAdFailed() {
                Tools.log("onAdFailed sticky");
                if (mBinding != null) {
                    mBinding.stickyLayout.stickyLayoutRoot.setVisibility(View.GONE);
                }
            }
        };

        AdsManager.loadAd(mBinding.stickyLayout.adContainerSticky, stickyAd.adUnitId(), stickyAd.adSizes(), mStickyAdListener, stickyAd.newsUrl());
    }


    @Override
    public void clearBinding() {
        // For each ad view, its listener is cleared and its container emptied through AdsManager.
        // The sticky container is emptied only while the binding still exists.
        for (AdBlockView adView: adViews) {
            adView.clearAdListener();
            AdsManager.clearAdFromContainer(adView.getAdContainer());
        }
        if (mBinding != null) {
            AdsManager.clearAdFromContainer(mBinding.stickyLayout.adContainerSticky);
        }
        mStickyAdListener = null;

        adViews.clear();

        // The layout listener is removed and the player released before the binding is set to
        // null, since both steps use views reached through it.
        if (mLayoutChangeListener != null) {
            mBinding.videoContainer.removeOnLayoutChangeListener(mLayoutChangeListener);
        }
        mPlayerView.release();

        mBinding = null;
    }

    @Override
    public void setFontSize(FontSize fontSize) {
        // The size is applied in dp units, so a textSize of 18 gives 18 dp text. It is then passed
        // to each top-level block view from the last showBlocks call. The binding must exist when
        // this runs.
        mFontSize = fontSize;
        mBinding.description.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mFontSize.textSize);
        for (BlockView blockView: mBlockViews) {
            blockView.setFontSize(fontSize);
        }

        Tools.log("NewsDetailsView, " + getClass().getSimpleName() + ", setFontSize: " + fontSize.name());
    }

    @Override
    public void onPause() {
        // Lifecycle events are forwarded to the audio player.
        mPlayerView.onPause();
    }

    @Override
    public void onResume() {
        mPlayerView.onResume();
    }

    @Override
    public void onPlayAudioClickLogIn() {
        // The player callbacks below are relayed unchanged to the screen listener.
        getListener().onPlayAudioClickLogIn();
    }

    @Override
    public void onShowLockedEmbedContent(EmbedBlock.Type type) {
        // Called by embed block views when their content is locked, passing the embed type along.
        getListener().onShowLockedEmbedContent(type);
    }

    @Override
    public void onSendAudioProgressEvent(AudioProgressEvent event) {
        getListener().onSendAudioProgressEvent(event);
    }
}
