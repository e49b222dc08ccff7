/*
 * Contract for list item views. Each view exposes its view binding and a set of bind hooks
 * covering news rows, sections, pagers and detail blocks such as paragraphs, images, embeds,
 * galleries, tags, ads, share and comment buttons. Every hook has an empty default body, so a view
 * overrides only the hooks for its content. An item that calls a hook its view did not override
 * gets no effect and no error. The adapters call registerListener on these views; that method is
 * inherited through ObservableViewMvc.
 */
package cubes.blic.screens.common.rv.base_items;

import androidx.viewbinding.ViewBinding;

import cubes.blic.data.source.remote.networking.model.NewsDetailsApi;
import cubes.blic.data.source.remote.networking.model.NewsListItemApi;
import cubes.blic.domain.model.HomeNews;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.domain.news_details.model.NewsDetails;
import cubes.blic.domain.news_details.model.blocks.Block;
import cubes.blic.domain.news_details.model.blocks.BlockType;
import cubes.blic.domain.news_details.model.blocks.EmbedBlock;
import cubes.blic.domain.news_details.model.blocks.ImageBlock;
import cubes.blic.screens.common.views.ObservableViewMvc;
import cubes.blic.screens.news_details.font_size.FontSize;

import java.util.List;

public interface RvItemView<Binding extends ViewBinding, Listener> extends ObservableViewMvc<Listener> {

    Binding getViewBinding();

    default void bind(NewsListItem newsListItem) {
    }

    default void bind(List<NewsListItem> newsListItems) {
    }

    default void bind(NewsDetails newsDetails) {
    }

    default void setFontSize(FontSize fontSize) {
    }

    /**
     * The NewsListItem overloads are separate hooks. A view that overrides one does not respond to
     * calls made on another, and a call to the wrong overload is silently ignored.
     */
    default void bind(NewsListItem newsItem, int newsPosition) {
    }

    default void bind(NewsListItem newsItem, boolean hasReadMore, boolean hasTimestamp) {
    }

    default void bind(NewsListItem newsItem, boolean isFirstItem) {
    }

    default void bindTitle(String title) {
    }

    default void bindSectionTitle(String title, String buttonTitle, String url) {
    }

    /**
     * The three bindItems overloads differ only in their last argument: none, a content-blocking
     * flag, or a caption. An item must call the overload its view overrides.
     */
    default void bindItems(List<RvItem<Listener>> rvItems, BlockType blockType, FontSize fontSize) {
    }

    default void bindDescription(String description, boolean isContentBlockingForbidden, FontSize fontSize) {
    }

    default void bindGallery(List<Block> imageBlocks) {
    }

    default void bindTags(List<NewsDetailsApi.TagApi> tags) {
    }

    default void bindParagraph(String htmlText, FontSize fontSize) {
    }

    default void bindImage(ImageBlock imageBlock) {
    }

    default void bindDaldetix(boolean loadSecondVariant) {
    }

    default void bindEmbed(EmbedBlock embedBlock) {
    }

    default void bindItems(List<RvItem<Listener>> rvItems, BlockType blockType, FontSize fontSize, boolean isContentBlockingForbidden) {
    }

    default void bindItems(List<RvItem<Listener>> rvItems, BlockType blockType, FontSize fontSize, String caption) {
    }

    default void bindParagraph(String htmlText, String caption, FontSize fontSize) {
    }

    default void bindAd(String zone, List<String> keywordList) {
    }

    default void bindShareButtons(String title, String url) {
    }

    default void bindCommentsButton(boolean show, int numberOfComments, boolean contentBlocked) {
    }

    default void bindRelatedLinks(List<NewsListItemApi.Related> relatedLinks, FontSize fontSize) {
    }

    default void bindHorizontalSection(String title, List<NewsListItem> newsItems) {
    }

    default void bindHeading(String heading, String section) {
    }

    default void bindPager(String sectionTitle, List<NewsListItem> newsItems, String topicsTitle, String topicId) {
    }

    /**
     * Takes the home latest-and-popular section whole, not split into separate arguments.
     */
    default void bindData(HomeNews.HomeLatestPopularSection homeLatestAndPopularSection) {
    }
}
