/*
 * Maps a layout resource id to the item view that wraps it. getRvItemView inflates the layout
 * under the given parent, binds the inflated view with the generated binding class for that same
 * layout, and wraps the binding in the matching item view class. The home web-view item takes a
 * separate path, getWebViewRvItemView, because it needs a chrome client supplied by the caller
 * rather than one created here. Both methods are static and keep no state, so every call builds a
 * new view and a new item object.
 */
package cubes.blic.screens.common.rv.base_items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.databinding.BlockContainerBinding;
import cubes.blic.databinding.BlockGalleryEmbedBinding;
import cubes.blic.databinding.BlockGalleryImageBinding;
import cubes.blic.databinding.BlockGallerySectionBinding;
import cubes.blic.databinding.BlockHeadingBinding;
import cubes.blic.databinding.BlockImageBinding;
import cubes.blic.databinding.BlockJwPlayerBinding;
import cubes.blic.databinding.BlockParagraphBinding;
import cubes.blic.databinding.BlockParagraphListBinding;
import cubes.blic.databinding.BlockQuoteBinding;
import cubes.blic.databinding.BlockRelatedLinksDetailsBinding;
import cubes.blic.databinding.BlockShareableContainerBinding;
import cubes.blic.databinding.BlockWebviewEmbedBinding;
import cubes.blic.databinding.LayoutShareBinding;
import cubes.blic.databinding.RvAdItemBinding;
import cubes.blic.databinding.RvDaldetixItemBinding;
import cubes.blic.databinding.RvDetailAuthorAndBulletsBinding;
import cubes.blic.databinding.RvDetailCommentsButtonBinding;
import cubes.blic.databinding.RvDetailDescriptionBinding;
import cubes.blic.databinding.RvDetailMostReadTitleBinding;
import cubes.blic.databinding.RvDetailTagsBinding;
import cubes.blic.databinding.RvDetailTopBinding;
import cubes.blic.databinding.RvGalleryEmbedItemBinding;
import cubes.blic.databinding.RvGalleryImageItemBinding;
import cubes.blic.databinding.RvHomeHorizontalItemBinding;
import cubes.blic.databinding.RvHomeHorizontalSectionViewBinding;
import cubes.blic.databinding.RvHomeLatestNewsItemBinding;
import cubes.blic.databinding.RvHomeLatestPopularSectionItemBinding;
import cubes.blic.databinding.RvHomePagerItemBinding;
import cubes.blic.databinding.RvHomePagerSectionViewBinding;
import cubes.blic.databinding.RvHomePopularNewsItemBinding;
import cubes.blic.databinding.RvHomeSectionTitleItemBinding;
import cubes.blic.databinding.RvHomeVideoItemBinding;
import cubes.blic.databinding.RvHomeVideoSectionViewBinding;
import cubes.blic.databinding.RvHomeWebviewBinding;
import cubes.blic.databinding.RvNewsListFirstItemBinding;
import cubes.blic.databinding.RvNewsListItemBinding;
import cubes.blic.databinding.RvNewsLoadingItemBinding;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.common_items.AdItemView;
import cubes.blic.screens.common.rv.common_items.LoadingItemView;
import cubes.blic.screens.common.rv.common_items.NewsItemView;
import cubes.blic.screens.gallery.rv.GalleryEmbedItemView;
import cubes.blic.screens.gallery.rv.GalleryImageItemView;
import cubes.blic.screens.news_details.blocks.WebChromeClientCustom;
import cubes.blic.screens.news_details.rv.items.DetailAuthorAndBulletsItemView;
import cubes.blic.screens.news_details.rv.items.DetailCommentsButtonItemView;
import cubes.blic.screens.news_details.rv.items.DetailDescriptionItemView;
import cubes.blic.screens.news_details.rv.items.DetailMostReadTitleItemView;
import cubes.blic.screens.news_details.rv.items.DetailShareButtonsItemView;
import cubes.blic.screens.news_details.rv.items.DetailTagsItemView;
import cubes.blic.screens.news_details.rv.items.DetailTopItemView;
import cubes.blic.screens.news_details.rv.items.blocks.DetailFrameBlockItemView;
import cubes.blic.screens.news_details.rv.items.blocks.DetailGalleryImageItemView;
import cubes.blic.screens.news_details.rv.items.blocks.DetailGallerySectionItemView;
import cubes.blic.screens.news_details.rv.items.blocks.DetailGalleryWebViewEmbedItemView;
import cubes.blic.screens.news_details.rv.items.blocks.DetailHeadingBlockItemView;
import cubes.blic.screens.news_details.rv.items.blocks.DetailImageBlockItemView;
import cubes.blic.screens.news_details.rv.items.blocks.DetailJWPlayerBlockItemView;
import cubes.blic.screens.news_details.rv.items.blocks.DetailParagraphBlockItemView;
import cubes.blic.screens.news_details.rv.items.blocks.DetailParagraphInListItemView;
import cubes.blic.screens.news_details.rv.items.blocks.DetailQuoteBlockItemView;
import cubes.blic.screens.news_details.rv.items.blocks.DetailRelatedLinksBlockItemView;
import cubes.blic.screens.news_details.rv.items.blocks.DetailShareableFrameBlockItemView;
import cubes.blic.screens.news_details.rv.items.blocks.DetailWebViewEmbedBlockItemView;
import cubes.blic.screens.news_home.view.rv_items.DaldetixItemView;
import cubes.blic.screens.news_home.view.rv_items.HomeSectionTitleItemView;
import cubes.blic.screens.news_home.view.rv_items.WebViewItemView;
import cubes.blic.screens.news_home.view.rv_items.horizontal.def.HomeHorizontalItemView;
import cubes.blic.screens.news_home.view.rv_items.horizontal.def.HomeHorizontalSectionItemView;
import cubes.blic.screens.news_home.view.rv_items.horizontal.pager.HomePagerItemView;
import cubes.blic.screens.news_home.view.rv_items.horizontal.pager.HomePagerSectionItemView;
import cubes.blic.screens.news_home.view.rv_items.horizontal.video.HomeVideoItemView;
import cubes.blic.screens.news_home.view.rv_items.horizontal.video.HomeVideoSectionItemView;
import cubes.blic.screens.news_home.view.rv_items.latest_popular.HomeLatestItemView;
import cubes.blic.screens.news_home.view.rv_items.latest_popular.HomeLatestPopularSectionItemView;
import cubes.blic.screens.news_home.view.rv_items.latest_popular.HomePopularItemView;
import cubes.blic.screens.news_list_category.view.rv_items.FirstNewsItemView;

/**
 * Holds no fields and both methods are static, so nothing carries over from one call to the next.
 */
public class RvItemViews {

    /**
     * The returned object hides its binding type behind the wildcard, so callers see only the
     * RvItemView contract typed to RvListener. For example, passing R.layout.block_quote inflates
     * that layout, binds it with BlockQuoteBinding and returns a DetailQuoteBlockItemView wrapping
     * that binding.
     */
    public static RvItemView<? extends ViewBinding, RvListener> getRvItemView(int layoutId, ViewGroup parent) {
        // Inflating against parent with attachToRoot false builds the root's layout params from
        // parent but leaves the view unattached. Whoever receives the item can then add the view
        // themselves, whereas adding a view that already has a parent throws
        // IllegalStateException.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);

        // Inflation runs before the switch, so a valid layout with no case is fully inflated and
        // only then rejected by default; an id that is not a layout at all fails inside inflate
        // instead. Case labels must be compile-time constants, so this switch depends on the
        // R.layout fields being final in this module.
        switch(layoutId) {
            // Each case pairs a layout with its own generated binding class. bind looks up the
            // binding's views by id in the inflated tree, so pairing a layout with the wrong
            // binding makes bind fail at runtime for any required view it cannot find.
            case R.layout.layout_share:
                return new DetailShareButtonsItemView(LayoutShareBinding.bind(view));
            case R.layout.rv_detail_top:
                return new DetailTopItemView(RvDetailTopBinding.bind(view));
            case R.layout.rv_detail_description:
                return new DetailDescriptionItemView(RvDetailDescriptionBinding.bind(view));
            case R.layout.rv_detail_author_and_bullets:
                return new DetailAuthorAndBulletsItemView(RvDetailAuthorAndBulletsBinding.bind(view));
            case R.layout.rv_detail_comments_button:
                return new DetailCommentsButtonItemView(RvDetailCommentsButtonBinding.bind(view));
            case R.layout.rv_detail_tags:
                return new DetailTagsItemView(RvDetailTagsBinding.bind(view));
            case R.layout.rv_detail_most_read_title:
                return new DetailMostReadTitleItemView(RvDetailMostReadTitleBinding.bind(view));
            case R.layout.block_container:
                return new DetailFrameBlockItemView(BlockContainerBinding.bind(view));
            case R.layout.block_shareable_container:
                return new DetailShareableFrameBlockItemView(BlockShareableContainerBinding.bind(view));
            case R.layout.block_heading:
                return new DetailHeadingBlockItemView(BlockHeadingBinding.bind(view));
            case R.layout.block_paragraph:
                return new DetailParagraphBlockItemView(BlockParagraphBinding.bind(view));
            case R.layout.block_paragraph_list:
                return new DetailParagraphInListItemView(BlockParagraphListBinding.bind(view));
            case R.layout.block_related_links_details:
                return new DetailRelatedLinksBlockItemView(BlockRelatedLinksDetailsBinding.bind(view));
            case R.layout.block_quote:
                return new DetailQuoteBlockItemView(BlockQuoteBinding.bind(view));
            case R.layout.block_image:
                return new DetailImageBlockItemView(BlockImageBinding.bind(view));
            case R.layout.block_jw_player:
                return new DetailJWPlayerBlockItemView(BlockJwPlayerBinding.bind(view));
            case R.layout.block_gallery_section:
                return new DetailGallerySectionItemView(BlockGallerySectionBinding.bind(view));
            case R.layout.block_gallery_image:
                return new DetailGalleryImageItemView(BlockGalleryImageBinding.bind(view));
            case R.layout.block_gallery_embed:
                // Each web-embed item gets a fresh WebChromeClient, whose base methods do nothing,
                // so no two items built here share a client. In getWebViewRvItemView below, the
                // caller chooses the client instead.
                return new DetailGalleryWebViewEmbedItemView(BlockGalleryEmbedBinding.bind(view), new WebChromeClient());
            case R.layout.block_webview_embed:
                // Same per-item default client as the gallery embed above, here for an embed block
                // inside the detail content.
                return new DetailWebViewEmbedBlockItemView(BlockWebviewEmbedBinding.bind(view), new WebChromeClient());
            case R.layout.rv_news_list_first_item:
                return new FirstNewsItemView(RvNewsListFirstItemBinding.bind(view));
            case R.layout.rv_news_list_item:
                return new NewsItemView(RvNewsListItemBinding.bind(view));
            case R.layout.rv_news_loading_item:
                return new LoadingItemView(RvNewsLoadingItemBinding.bind(view));
            case R.layout.rv_home_horizontal_section_view:
                return new HomeHorizontalSectionItemView(RvHomeHorizontalSectionViewBinding.bind(view));
            case R.layout.rv_home_horizontal_item:
                return new HomeHorizontalItemView(RvHomeHorizontalItemBinding.bind(view));
            case R.layout.rv_home_latest_news_item:
                return new HomeLatestItemView(RvHomeLatestNewsItemBinding.bind(view));
            case R.layout.rv_home_popular_news_item:
                return new HomePopularItemView(RvHomePopularNewsItemBinding.bind(view));
            case R.layout.rv_home_latest_popular_section_item:
                return new HomeLatestPopularSectionItemView(RvHomeLatestPopularSectionItemBinding.bind(view));
            case R.layout.rv_home_section_title_item:
                return new HomeSectionTitleItemView(RvHomeSectionTitleItemBinding.bind(view));
            case R.layout.rv_home_video_section_view:
                return new HomeVideoSectionItemView(RvHomeVideoSectionViewBinding.bind(view));
            case R.layout.rv_home_video_item:
                return new HomeVideoItemView(RvHomeVideoItemBinding.bind(view));
            case R.layout.rv_home_pager_section_view:
                return new HomePagerSectionItemView(RvHomePagerSectionViewBinding.bind(view));
            case R.layout.rv_home_pager_item:
                return new HomePagerItemView(RvHomePagerItemBinding.bind(view));
            case R.layout.rv_daldetix_item:
                return new DaldetixItemView(RvDaldetixItemBinding.bind(view));
            case R.layout.rv_ad_item:
                return new AdItemView(RvAdItemBinding.bind(view));
            case R.layout.rv_gallery_embed_item:
                // The gallery screen's embed item also receives its own new default client, so its
                // behaviour matches the two detail-embed branches.
                return new GalleryEmbedItemView(RvGalleryEmbedItemBinding.bind(view), new WebChromeClient());
            case R.layout.rv_gallery_image_item:
                return new GalleryImageItemView(RvGalleryImageItemBinding.bind(view));

            // Any id without a case ends here, including R.layout.rv_home_webview, which is built
            // only through getWebViewRvItemView.
            default:
                // Throwing instead of returning null makes a missing mapping fail at the moment
                // the item is created, rather than later when a null item is used.
                throw new IllegalArgumentException("No matching layout!");
        }
    }

    /**
     * The chrome client comes from the caller, so the caller keeps a reference to it and decides
     * whether several items share one instance. It is passed on without any null check in this
     * method.
     */
    public static RvItemView<? extends ViewBinding, RvListener> getWebViewRvItemView(ViewGroup parent, WebChromeClientCustom webChromeClient) {
        // The binding's generated inflate with attachToRoot false performs the same
        // inflate-then-bind pair as the switch, in a single call, and again leaves attaching the
        // view to whoever receives the item.
        RvHomeWebviewBinding binding = RvHomeWebviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        // The binding and the caller's client go into the item exactly as received.
        return new WebViewItemView(binding, webChromeClient);
    }
}
