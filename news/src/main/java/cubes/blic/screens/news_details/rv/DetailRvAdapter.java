/*
 * Turns one NewsDetails plus optional news boxes into a flat list of RvItem rows for a
 * RecyclerView and keeps that list in step through DiffUtil. setData, setFontSize and removePlayer
 * each build a new list, diff it against mList and dispatch the changes. Rows that need
 * one-of-a-kind views (ads, web embeds, URL web views, JW Player videos) get a synthetic view type
 * that is also a key into a map holding their content. onCreateViewHolder looks the view type up
 * in those maps to build and load each view as soon as it is created. Ad and JW views are also
 * kept so clearAds, loadAds and onPause can reach them later.
 */
package cubes.blic.screens.news_details.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.ads.AdsManager;
import cubes.blic.common.tools.Tools;
import cubes.blic.databinding.BlockAdContainerBinding;
import cubes.blic.databinding.BlockJwPlayerBinding;
import cubes.blic.databinding.BlockWebviewEmbedBinding;
import cubes.blic.databinding.BlockWebviewUrlBinding;
import cubes.blic.databinding.LayoutPlayerBinding;
import cubes.blic.domain.model.Ad;
import cubes.blic.domain.model.NewsBox;
import cubes.blic.domain.news_details.model.NewsDetails;
import cubes.blic.domain.news_details.model.blocks.AdBlock;
import cubes.blic.domain.news_details.model.blocks.Block;
import cubes.blic.domain.news_details.model.blocks.BlockType;
import cubes.blic.domain.news_details.model.blocks.DetailsRelatedLinksBlock;
import cubes.blic.domain.news_details.model.blocks.EmbedBlock;
import cubes.blic.domain.news_details.model.blocks.FrameBlock;
import cubes.blic.domain.news_details.model.blocks.HeadingBlock;
import cubes.blic.domain.news_details.model.blocks.ImageBlock;
import cubes.blic.domain.news_details.model.blocks.JWPlayerBlock;
import cubes.blic.domain.news_details.model.blocks.OrderedListBlock;
import cubes.blic.domain.news_details.model.blocks.ParagraphBlock;
import cubes.blic.domain.news_details.model.blocks.QuoteBlock;
import cubes.blic.domain.news_details.model.blocks.ShareableFrameBlock;
import cubes.blic.domain.news_details.model.blocks.UnorderedListBlock;
import cubes.blic.domain.news_details.model.blocks.WebViewUrlBlock;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemViews;
import cubes.blic.screens.common.rv.common_items.AdRvItem;
import cubes.blic.screens.common.rv.common_items.NewsRvItem;
import cubes.blic.screens.news_details.blocks.WebChromeClientFactory;
import cubes.blic.screens.news_details.font_size.FontSize;
import cubes.blic.screens.news_details.rv.items.DetailAudioPlayerItemView;
import cubes.blic.screens.news_details.rv.items.DetailAudioPlayerRvItem;
import cubes.blic.screens.news_details.rv.items.DetailAuthorAndBulletsRvItem;
import cubes.blic.screens.news_details.rv.items.DetailCommentsButtonRvItem;
import cubes.blic.screens.news_details.rv.items.DetailDescriptionRvItem;
import cubes.blic.screens.news_details.rv.items.DetailMostReadRvTitleItem;
import cubes.blic.screens.news_details.rv.items.DetailShareButtonsRvItem;
import cubes.blic.screens.news_details.rv.items.DetailTagsRvItem;
import cubes.blic.screens.news_details.rv.items.DetailTopRvItem;
import cubes.blic.screens.news_details.rv.items.blocks.DetailAdBlockItemView;
import cubes.blic.screens.news_details.rv.items.blocks.DetailAdBlockRvItem;
import cubes.blic.screens.news_details.rv.items.blocks.DetailFrameBlockRvItem;
import cubes.blic.screens.news_details.rv.items.blocks.DetailGallerySectionRvItem;
import cubes.blic.screens.news_details.rv.items.blocks.DetailHeadingBlockRvItem;
import cubes.blic.screens.news_details.rv.items.blocks.DetailImageBlockRvItem;
import cubes.blic.screens.news_details.rv.items.blocks.DetailJWPLayerBlockRvItem;
import cubes.blic.screens.news_details.rv.items.blocks.DetailJWPlayerBlockItemView;
import cubes.blic.screens.news_details.rv.items.blocks.DetailParagraphBlockRvItem;
import cubes.blic.screens.news_details.rv.items.blocks.DetailParagraphOrderedListRvItem;
import cubes.blic.screens.news_details.rv.items.blocks.DetailParagraphUnorderedListRvItem;
import cubes.blic.screens.news_details.rv.items.blocks.DetailQuoteBlockRvItem;
import cubes.blic.screens.news_details.rv.items.blocks.DetailRelatedLinksBlockRvItem;
import cubes.blic.screens.news_details.rv.items.blocks.DetailShareableFrameBlockRvItem;
import cubes.blic.screens.news_details.rv.items.blocks.DetailWebViewEmbedBlockItemView;
import cubes.blic.screens.news_details.rv.items.blocks.DetailWebViewEmbedBlockRvItem;
import cubes.blic.screens.news_details.rv.items.blocks.DetailWebViewUrlBlockItemView;
import cubes.blic.screens.news_details.rv.items.blocks.DetailWebViewUrlBlockRvItem;
import cubes.blic.screens.news_home.view.rv_items.DaldetixItem;
import cubes.blic.screens.news_list_category.view.rv_items.FirstRvItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Each RvItem binds itself to the RvItemView held by a ViewHolder, so this adapter only picks a
 * view type, creates views and swaps lists.
 */
public class DetailRvAdapter extends RecyclerView.Adapter<DetailRvAdapter.ViewHolder> {
    /**
     * Replaced, not mutated, by every update, so the diff callback can compare the old instance
     * with the new one.
     */
    private List<RvItem<RvListener>> mList = new ArrayList<>();

    /**
     * View type to ad. Keys are list positions for the top and bottom ads and block position + 800
     * for ad blocks, so a block ad never takes the key of p1 or p2.
     */
    private final Map<Integer, Ad> ads = new HashMap<>();
    /**
     * Created ad views keyed by their view type (the key in ads), kept so clearAds and loadAds can
     * reach them after creation.
     */
    private final Map<Integer, DetailAdBlockItemView> mAdBlockItemViews = new HashMap<>();
    /**
     * Embed block per view type (block position + 200), read when the embed view is created.
     */
    private final Map<Integer, EmbedBlock> webViewEmbeds = new HashMap<>();
    /**
     * URL per view type (block position + 400), loaded into the web view when it is created.
     */
    private final Map<Integer, String> webViewUrls = new HashMap<>();
    /**
     * Video per view type (block position + 600); the vertical header video uses position -1,
     * giving 599.
     */
    private final Map<Integer, NewsDetails.JwPlayerVideo> jwPlayerIds = new HashMap<>();
    /**
     * Every JW Player view this adapter has created, in creation order, so onPause can pause each
     * one; nothing is removed from it.
     */
    private final List<DetailJWPlayerBlockItemView> jwPlayers = new ArrayList<>();
    private final RvListener mListener;
    private final WebChromeClientFactory mWebChromeClientFactory;
    /**
     * A single player view supplied by the caller and bound, not inflated, for the audio row, so
     * the same view object is reused.
     */
    private final View mPlayerView;
    /**
     * Once set by removePlayer it stays true for the adapter's life, so later setData calls leave
     * out the audio row.
     */
    private boolean mRemovePlayer;

    public DetailRvAdapter(
            WebChromeClientFactory webChromeClientFactory,
            RvListener listener,
            View playerView) {
        mListener = listener;
        mWebChromeClientFactory = webChromeClientFactory;
        mPlayerView = playerView;
    }

    /**
     * Checks the view type against the maps in a fixed order: ads, embeds, URLs, the audio player
     * layout, JW videos, then the shared factory for every other layout. Because each special view
     * type has exactly one piece of content, the content is loaded here at creation, not in
     * onBindViewHolder.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Ad ad = ads.get(viewType);
        if (ad != null) {
            BlockAdContainerBinding blockAdContainerBinding =
                    BlockAdContainerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            DetailAdBlockItemView layerView = new DetailAdBlockItemView(blockAdContainerBinding, ad);
            // The ad starts loading as soon as the view exists; storing it in mAdBlockItemViews
            // replaces any earlier view created for the same view type.
            layerView.loadAd();
            mAdBlockItemViews.put(viewType, layerView);
            return new ViewHolder(layerView);
        }

        EmbedBlock embedBlock = webViewEmbeds.get(viewType);
        if (embedBlock != null) {
            BlockWebviewEmbedBinding binding =
                    BlockWebviewEmbedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Each web view gets its own client from the factory instead of sharing one.
            DetailWebViewEmbedBlockItemView itemView =
                    new DetailWebViewEmbedBlockItemView(binding, mWebChromeClientFactory.get());
            itemView.bindEmbed(embedBlock);
            itemView.registerListener(mListener);
            return new ViewHolder(itemView);
        }

        String url = webViewUrls.get(viewType);
        if (url != null) {
            BlockWebviewUrlBinding binding =
                    BlockWebviewUrlBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            DetailWebViewUrlBlockItemView itemView =
                    new DetailWebViewUrlBlockItemView(binding, mWebChromeClientFactory.get());
            itemView.load(url);
            itemView.registerListener(mListener);
            return new ViewHolder(itemView);
        }

        if (viewType == R.layout.layout_player) {
            // Binds to the existing mPlayerView and forces full width with wrapped height, since
            // no parent supplied layout params through inflation.
            LayoutPlayerBinding binding = LayoutPlayerBinding.bind(mPlayerView);
            binding.getRoot()
                    .setLayoutParams(
                            new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));

            return new ViewHolder(new DetailAudioPlayerItemView(binding));
        }

        NewsDetails.JwPlayerVideo jwPlayerVideo = jwPlayerIds.get(viewType);
        if (jwPlayerVideo != null) {
            BlockJwPlayerBinding binding =
                    BlockJwPlayerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Registered in jwPlayers before loading, so onPause can reach it even while it is
            // still loading.
            DetailJWPlayerBlockItemView itemView = new DetailJWPlayerBlockItemView(binding);
            itemView.registerListener(mListener);
            jwPlayers.add(itemView);
            itemView.loadVideo(jwPlayerVideo);

            return new ViewHolder(itemView);
        }

        // Fallback for every row whose view type is its plain layout resource.
        RvItemView rvItemView = RvItemViews.getRvItemView(viewType, parent);
        rvItemView.registerListener(mListener);

        return new ViewHolder(rvItemView);
    }

    @Override
    public void onBindViewHolder(
            @NonNull ViewHolder holder,
            int position) {

        // The item at this position draws its data into the holder's view; for the special rows
        // the content was already set in onCreateViewHolder.
        mList.get(position).bind(holder.mView);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns the synthetic id for ad, embed, URL-web-view and JW rows so it matches a key in ads,
     * webViewEmbeds, webViewUrls or jwPlayerIds; all other rows use their layout. Example: an
     * embed at block 3 has id 203, so onCreateViewHolder finds it in webViewEmbeds.
     */
    @Override
    public int getItemViewType(int position) {
        RvItem<RvListener> rvItem = mList.get(position);

        if (rvItem instanceof AdRvItem) {
            return ((AdRvItem) rvItem).position;
        }

        if (rvItem instanceof DetailWebViewEmbedBlockRvItem) {
            return ((DetailWebViewEmbedBlockRvItem) rvItem).webViewId;
        }

        if (rvItem instanceof DetailWebViewUrlBlockRvItem) {
            return ((DetailWebViewUrlBlockRvItem) rvItem).webViewId;
        }

        if (rvItem instanceof DetailJWPLayerBlockRvItem) {
            return ((DetailJWPLayerBlockRvItem) rvItem).jwPlayerId;
        }

        return rvItem.getLayout();
    }

    /**
     * Runs synchronously on the calling thread; identity and content checks are left to each
     * item's sameItem and sameContent.
     */
    private DiffUtil.DiffResult calculateDiff(final List<RvItem<RvListener>> oldRvList, final List<RvItem<RvListener>> newRvList) {
        return DiffUtil.calculateDiff(
                new DiffUtil.Callback() {
                    @Override
                    public int getOldListSize() {
                        return oldRvList.size();
                    }

                    @Override
                    public int getNewListSize() {
                        return newRvList.size();
                    }

                    @Override
                    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                        return oldRvList.get(oldItemPosition).sameItem(newRvList.get(newItemPosition));
                    }

                    @Override
                    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                        return oldRvList.get(oldItemPosition).sameContent(newRvList.get(newItemPosition));
                    }
                });
    }

    /**
     * Removes the ad from each created ad view's container and drops its listener; the views stay
     * in mAdBlockItemViews so loadAds can use them again.
     */
    public void clearAds() {
        mAdBlockItemViews.forEach((integer, detailAdBlockItemView) -> {
            Tools.log("NewsDetailsRv clearAd, " + integer);
            AdsManager.clearAdFromContainer(detailAdBlockItemView.getAdContainer());
            detailAdBlockItemView.clearAdListener();
        });
    }

    /**
     * Reloads only those stored views whose key still maps to an Ad.
     */
    public void loadAds() {
        mAdBlockItemViews.forEach((position, detailAdBlockItemView) -> {
            Ad ad = ads.get(position);
            if (ad != null) {
                detailAdBlockItemView.loadAd();
            }
        });
    }

    /**
     * Sport articles are recognised by a fixed marker in namespaceId; the result changes how the
     * description and comments button are built.
     */
    private boolean isSport(NewsDetails newsDetails) {
        return newsDetails.namespaceId.contains("yMFgx" + "1579534406866");
    }

    /**
     * Builds rows in a fixed order: vertical video, top, first ad, author, audio player,
     * description, body blocks, gallery, news box, second ad, tags, comments, share, related box,
     * the DaldetixItem row and the read-more box. The block position maps get new entries here,
     * but are never cleared, so keys from an earlier call remain and a repeated key is
     * overwritten.
     */
    public void setData(
            NewsDetails newsDetails,
            NewsBox newsBox,
            NewsBox relatedNewsBox,
            NewsBox readComplete,
            FontSize fontSize) {

        // A null article leaves the current list and the maps untouched.
        if (newsDetails == null) return;

        boolean shouldDisplayAds = newsDetails.showAds;
        boolean isSport = isSport(newsDetails);

        List<RvItem<RvListener>> list = new ArrayList<>();

        // Only a vertical video is placed above the top row, under block position -1.
        if (newsDetails.jwPlayerVideo != null && newsDetails.jwPlayerVideo.isVertical()) {
            list.addAll(getJWPLayerBlockRvItems(-1, newsDetails.jwPlayerVideo));
        }

        list.add(new DetailTopRvItem(newsDetails));

        NewsDetails.Advertisement advertisement = newsDetails.advertisement;
        // The top ad's key is the index it will take in the list, for example 1 when the list
        // holds only the top row, or 2 after a vertical video.
        if (shouldDisplayAds && advertisement != null && advertisement.p1 != null) {
            int position = list.size();
            ads.put(position, advertisement.p1);
            list.add(new DetailAdBlockRvItem(position));
        }

        list.add(new DetailAuthorAndBulletsRvItem(newsDetails));

        if (!mRemovePlayer && newsDetails.hasAudioUrl()) {
            list.add(new DetailAudioPlayerRvItem());
            Tools.log("audioUrl: " + newsDetails.audioUrl);
        }

        list.add(new DetailDescriptionRvItem(newsDetails.description, isSport, fontSize));

        List<Block> blocks = newsDetails.blocks;
        // Each block's index i becomes its block position, which seeds the synthetic view types.
        for (int i = 0; i < blocks.size(); i++) {
            Block block = blocks.get(i);

            List<? extends RvItem<RvListener>> rvItems = toRvItems(block, i, fontSize);

            if (rvItems == null || rvItems.isEmpty()) {
                continue;
            }

            // When ads are shown, or the block produced no ad rows, its rows are added unchanged.
            if (shouldDisplayAds || !haveAds(rvItems)) {
                list.addAll(rvItems);
                continue;
            }

            // With ads turned off, top-level AdRvItem rows are dropped, so an Ad block adds
            // nothing.
            List<? extends RvItem<RvListener>> filteredItems = filterAds(rvItems);
            list.addAll(filteredItems);
        }

        if (!newsDetails.gallery.isEmpty()) {
            list.add(new DetailGallerySectionRvItem(newsDetails.gallery));
        }

        if (newsBox != null) {
            list.addAll(toRvItems(newsBox));
        }

        // The bottom ad is keyed by the list size at this point, like the top ad.
        if (shouldDisplayAds && advertisement != null && advertisement.p2 != null) {
            int position = list.size();
            ads.put(position, advertisement.p2);
            list.add(new DetailAdBlockRvItem(position));
        }

        list.add(new DetailTagsRvItem(newsDetails.tags));

        list.add(
                new DetailCommentsButtonRvItem(
                        newsDetails.commentsEnabled,
                        newsDetails.commentsCount,
                        isSport));

        list.add(new DetailShareButtonsRvItem(newsDetails.url, newsDetails.title));

        if (relatedNewsBox != null) {
            list.addAll(toRvItems(relatedNewsBox));
        }

        list.add(new DaldetixItem(shouldDisplayAds));

        if (readComplete != null) {
            list.addAll(readMoreRvItems(readComplete));
        }

        // The diff must read the old mList before it is replaced, and mList must be the new list
        // before dispatch, because the notifications make the RecyclerView query getItemCount and
        // getItemViewType.
        DiffUtil.DiffResult result = calculateDiff(mList, list);
        mList = list;
        result.dispatchUpdatesTo(DetailRvAdapter.this);
    }

    /**
     * An empty box yields no rows, not even its title; otherwise the first article gets the
     * FirstRvItem layout and the rest get NewsRvItem.
     */
    private List<? extends RvItem<RvListener>> readMoreRvItems(NewsBox box) {
        List<RvItem<RvListener>> list = new ArrayList<>();

        if (box.data().isEmpty()) return list;

        if (box.displayTitle()) {
            list.add(new DetailMostReadRvTitleItem(box.title()));
        }

        //Add first item
        list.add(new FirstRvItem(box.data().get(0)));

        //Add remaining items
        list.addAll(
                box.data()
                        .stream()
                        .skip(1)
                        .map(NewsRvItem::new)
                        .collect(Collectors.toList()));

        return list;
    }

    /**
     * Unlike readMoreRvItems, every article here is a NewsRvItem built with both flags false; an
     * empty box adds nothing.
     */
    @SuppressWarnings("unchecked")
    private List<? extends RvItem<RvListener>> toRvItems(NewsBox box) {
        List<RvItem<RvListener>> list = new ArrayList<>();

        if (box.data().isEmpty()) return list;

        if (box.displayTitle()) {
            list.add(new DetailMostReadRvTitleItem(box.title()));
        }

        List<RvItem<RvListener>> items =
                box.data()
                        .stream()
                        .map(newsListItem -> new NewsRvItem(newsListItem, false, false))
                        .collect(Collectors.toList());

        list.addAll(items);

        return list;
    }

    /**
     * Removes only rows that are AdRvItem instances in this list; rows nested inside a frame item
     * are not inspected.
     */
    @NonNull
    private static List<? extends RvItem<RvListener>> filterAds(List<? extends RvItem<RvListener>> rvItems) {
        return rvItems.stream().filter(rvItem -> !(rvItem instanceof AdRvItem)).collect(Collectors.toList());
    }

    /**
     * True if any row in this list is an AdRvItem.
     */
    private static boolean haveAds(List<? extends RvItem<RvListener>> rvItems) {
        return rvItems.stream().anyMatch(rvItem -> rvItem instanceof AdRvItem);
    }

    /**
     * Maps one block to its rows, or returns null when the type is unhandled or the block is not
     * the expected class. Types that need a dedicated view also register their content under
     * blockPosition plus a fixed offset (200, 400, 600 or 800).
     */
    @SuppressWarnings("unchecked")
    private List<? extends RvItem<RvListener>> toRvItems(Block block, int blockPosition, FontSize fontSize) {
        switch (block.type) {
            case Ad: {
                if (block instanceof AdBlock) {
                    AdBlock adBlock = (AdBlock) block;
                    Ad ad = new Ad(adBlock.adUnit, adBlock.adSizes, blockPosition, false, adBlock.newsUrl);
                    // Keyed by block position + 800, which is also the item's view type.
                    int adId = blockPosition + 800;
                    ads.put(adId, ad);
                    return List.of(new DetailAdBlockRvItem(adId));
                }
                break;
            }
            case Embed: {
                if (block instanceof EmbedBlock) {
                    EmbedBlock embedBlock = (EmbedBlock) block;

                    // webViewId
                    int webViewId = blockPosition + 200;
                    webViewEmbeds.put(webViewId, embedBlock);

                    return List.of(new DetailWebViewEmbedBlockRvItem(webViewId, embedBlock));
                }
                break;
            }
            case Paragraph: {
                if (block instanceof ParagraphBlock) {
                    ParagraphBlock paragraphBlock = (ParagraphBlock) block;
                    return List.of(new DetailParagraphBlockRvItem(paragraphBlock.text, fontSize));
                }
                break;
            }
            case Heading: {
                if (block instanceof HeadingBlock) {
                    HeadingBlock headingBlock = (HeadingBlock) block;
                    return List.of(new DetailHeadingBlockRvItem(headingBlock.text, headingBlock.level));
                }
                break;
            }
            case Image: {
                if (block instanceof ImageBlock) {
                    ImageBlock imageBlock = (ImageBlock) block;
                    return List.of(new DetailImageBlockRvItem(imageBlock));
                }
                break;
            }
            case DetailsRelatedLinks: {
                if (block instanceof DetailsRelatedLinksBlock) {
                    DetailsRelatedLinksBlock relatedLinksBlock = (DetailsRelatedLinksBlock) block;
                    return List.of(new DetailRelatedLinksBlockRvItem(relatedLinksBlock.items, fontSize));
                }
                break;
            }
            case OrderedList: {
                if (block instanceof OrderedListBlock) {
                    OrderedListBlock orderedListBlock = (OrderedListBlock) block;
                    List<DetailParagraphOrderedListRvItem> orderedListRvItems = new ArrayList<>();
                    // Numbering is one-based and passed as text, so items a and b get the labels 1
                    // and 2.
                    for (int i = 0; i < orderedListBlock.items.size(); i++) {
                        String text = orderedListBlock.items.get(i);
                        int number = i + 1;
                        DetailParagraphOrderedListRvItem orderedListRvItem =
                                new DetailParagraphOrderedListRvItem(text, String.valueOf(number), fontSize);
                        orderedListRvItems.add(orderedListRvItem);
                    }
                    return orderedListRvItems;
                }
                break;
            }
            case UnorderedList: {
                if (block instanceof UnorderedListBlock) {
                    UnorderedListBlock unorderedListBlock = (UnorderedListBlock) block;
                    return unorderedListBlock.items.stream()
                            .map(s -> new DetailParagraphUnorderedListRvItem(s, fontSize))
                            .collect(Collectors.toList());
                }
                break;
            }
            case Frame: {
                if (block instanceof FrameBlock) {
                    FrameBlock frameBlock = (FrameBlock) block;
                    // Child blocks are turned into rows first and handed to the frame row, so they
                    // are drawn inside it, not as separate list rows.
                    return List.of(
                            new DetailFrameBlockRvItem(
                                    getFrameQuoteRvItems(blockPosition, frameBlock.items, fontSize),
                                    BlockType.Frame,
                                    fontSize));
                }
                break;
            }
            case Quote: {
                if (block instanceof QuoteBlock) {
                    QuoteBlock quoteBlock = (QuoteBlock) block;
                    return List.of(
                            new DetailQuoteBlockRvItem(
                                    getFrameQuoteRvItems(blockPosition, quoteBlock.items, fontSize),
                                    BlockType.Quote,
                                    fontSize,
                                    quoteBlock.isMourningDay));
                }
                break;
            }
            case WebViewUrl: {
                if (block instanceof WebViewUrlBlock) {
                    WebViewUrlBlock webViewUrlBlock = (WebViewUrlBlock) block;

                    // webViewId
                    int webViewId = blockPosition + 400;
                    webViewUrls.put(webViewId, webViewUrlBlock.url);

                    return List.of(new DetailWebViewUrlBlockRvItem(webViewUrlBlock.url, webViewId));
                }
                break;
            }
            case ShareableFrame: {
                if (block instanceof ShareableFrameBlock) {
                    ShareableFrameBlock shareableFrameBlock = (ShareableFrameBlock) block;
                    return List.of(
                            new DetailShareableFrameBlockRvItem(
                                    shareableFrameBlock.shareUrl,
                                    getFrameQuoteRvItems(blockPosition, shareableFrameBlock.items, fontSize),
                                    BlockType.ShareableFrame,
                                    fontSize));
                }
                break;
            }
            // Ignores the block type's own offset scheme and uses getJWPLayerBlockRvItems, the
            // same path as the vertical header video.
            case JWPLayer: {
                if (block instanceof JWPlayerBlock) {
                    JWPlayerBlock jwPlayerBlock = (JWPlayerBlock) block;
                    return getJWPLayerBlockRvItems(blockPosition, jwPlayerBlock.data);
                }
                break;
            }
            default: {
                break;
            }
        }

        // Reached when a case breaks without returning; setData and getFrameQuoteRvItems both skip
        // a null result.
        return null;
    }

    /**
     * Registers the video under blockPosition + 600 and returns it as a single row; block 2 gives
     * id 602.
     */
    @NonNull
    private List<DetailJWPLayerBlockRvItem> getJWPLayerBlockRvItems(int blockPosition, NewsDetails.JwPlayerVideo data) {
        // jwPlayerId
        int jwPlayerId = blockPosition + 600;
        jwPlayerIds.put(jwPlayerId, data);

        return List.of(new DetailJWPLayerBlockRvItem(jwPlayerId, data));
    }

    /**
     * Converts a frame's children through toRvItems, skipping any that return null.
     */
    private List<RvItem<RvListener>> getFrameQuoteRvItems(
            int blockPosition,
            List<Block> childBlocks,
            FontSize fontSize) {

        List<RvItem<RvListener>> items = new ArrayList<>();

        for (int i = 0; i < childBlocks.size(); i++) {
            Block childBlock = childBlocks.get(i);
            // Gives each child its own position range: child 1 of block 4 gets 4001, so a child
            // embed gets web view id 4201 and a child ad key 4801.
            int childBlockPosition = blockPosition * 1000 + i;
            List<? extends RvItem<RvListener>> childRvItems = toRvItems(childBlock, childBlockPosition, fontSize);

            if (childRvItems == null) continue;

            items.addAll(childRvItems);
        }

        return items;
    }

    /**
     * Each item returns itself or a copy at the new size; DiffUtil then redraws only rows whose
     * content check fails.
     */
    public void setFontSize(FontSize fontSize) {
        List<RvItem<RvListener>> list =
                mList.stream().map(rvItem -> rvItem.updateFontSize(fontSize)).collect(Collectors.toList());

        DiffUtil.DiffResult result = calculateDiff(mList, list);
        mList = list;
        result.dispatchUpdatesTo(DetailRvAdapter.this);
    }

    /**
     * Sets the flag first so a later setData does not add the audio row back.
     */
    public void removePlayer() {
        mRemovePlayer = true;

        List<RvItem<RvListener>> list =
                mList.stream()
                        .filter(rvItem -> !(rvItem instanceof DetailAudioPlayerRvItem))
                        .collect(Collectors.toList());

        DiffUtil.DiffResult result = calculateDiff(mList, list);
        mList = list;
        result.dispatchUpdatesTo(DetailRvAdapter.this);
    }

    /**
     * Returns the live list; it is replaced on every update.
     */
    public List<RvItem<RvListener>> getList() {
        return mList;
    }

    /**
     * Forwards the pause to every JW Player view created so far.
     */
    public void onPause() {
        for (DetailJWPlayerBlockItemView jwPlayer : jwPlayers) {
            jwPlayer.onPause();
        }
    }

    /**
     * Holds the item view so onBindViewHolder can pass it to the RvItem; the RecyclerView itself
     * sees only the root view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final RvItemView<? extends ViewBinding, RvListener> mView;

        public ViewHolder(RvItemView<? extends ViewBinding, RvListener> view) {
            super(view.getRootView());
            mView = view;
        }
    }
}
