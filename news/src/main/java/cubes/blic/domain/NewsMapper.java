/*
 * Turns the network models for article lists and article details into the domain objects the
 * screens show. Missing nested objects are replaced by empty defaults or nulls, so the mapping
 * goes on instead of stopping. mapToListItems hands each entry to mapToListItem. mapToDetails
 * builds the body through mapBlocks and mapBlock, which recurse through innerBlocks for frames,
 * quotes and shareable frames, and then adds related links, video, ads, authors and the gallery.
 * Every method is static and no mutable state is kept; the mourning-day flag, image count and
 * article url are passed down to the items and blocks that carry them.
 */
package cubes.blic.domain;

import cubes.blic.data.source.remote.networking.model.NewsDetailsApi;
import cubes.blic.data.source.remote.networking.model.NewsListItemApi;
import cubes.blic.domain.model.Ad;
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
import cubes.blic.domain.news_details.model.blocks.JWPlayerBlock;
import cubes.blic.domain.news_details.model.blocks.OrderedListBlock;
import cubes.blic.domain.news_details.model.blocks.ParagraphBlock;
import cubes.blic.domain.news_details.model.blocks.QuoteBlock;
import cubes.blic.domain.news_details.model.blocks.ShareableFrameBlock;
import cubes.blic.domain.news_details.model.blocks.UnorderedListBlock;
import cubes.blic.domain.news_details.model.blocks.WebViewUrlBlock;
import cubes.blic.response.AdApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps API models to the domain models the screens show.
 */
public class NewsMapper {

    /**
     * Click type used for every item whose type is not "external", including a null type.
     */
    private static final String CLICK_TYPE_IN_APP = "in-app";
    /**
     * Compared case-insensitively, so "External" and "EXTERNAL" both map to this exact lowercase
     * value.
     */
    private static final String CLICK_TYPE_EXTERNAL = "external";

    /**
     * A null list maps to an empty one, and null entries are skipped.
     */
    public static List<NewsListItem> mapToListItems(List<NewsListItemApi> items, boolean isMourningDay) {
        // A new list is always returned, so callers may add to it.
        List<NewsListItem> result = new ArrayList<>();
        if (items == null) {
            return result;
        }
        for (NewsListItemApi item : items) {
            if (item != null) {
                result.add(mapToListItem(item, isMourningDay));
            }
        }
        return result;
    }

    /**
     * Items of type "external" open their url; every other item opens as article details.
     */
    public static NewsListItem mapToListItem(NewsListItemApi api, boolean isMourningDay) {
        // A missing flags or timestamp object becomes a freshly constructed one, so each flag and
        // time read below gets that class's default values.
        NewsListItemApi.Flags flags = api.flags != null ? api.flags : new NewsListItemApi.Flags();
        NewsListItemApi.Timestamp timestamp = api.timestamp != null ? api.timestamp : new NewsListItemApi.Timestamp();
        // The colour is fixed at "#000000" and the subcategory is empty whatever the API sends;
        // only uuid and name come from the response.
        NewsListItem.Category category = api.category == null
                ? NewsListItem.Category.empty()
                : new NewsListItem.Category(api.category.uuid, api.category.name, "#000000", NewsListItem.Subcategory.empty());
        // Null when relatedContent is missing, and also when it exists but its seeAlso is null;
        // the value is passed on unchanged.
        List<NewsListItemApi.Related> related = api.relatedContent != null ? api.relatedContent.seeAlso : null;
        // equalsIgnoreCase returns false for a null argument, so a null api.type gives "in-app"
        // without a null check.
        String clickType = CLICK_TYPE_EXTERNAL.equalsIgnoreCase(api.type) ? CLICK_TYPE_EXTERNAL : CLICK_TYPE_IN_APP;

        // The literal 0 and false fill two positions that are never read from the response.
        return new NewsListItem(
                api.uuid,
                api.image,
                api.source,
                category,
                api.title,
                api.lead,
                timestamp.createdAt,
                timestamp.displayTime,
                flags.isCommentable,
                api.commentsCount,
                0,
                false,
                flags.hasAds,
                api.url,
                clickType,
                api.isBigTemplate,
                api.type,
                api.namespaceId,
                flags.isOngoingStory,
                flags.isSponsored,
                api.sectionColor,
                related,
                flags.showRelatedLinksOnHomepage,
                flags.onAirOnBlicTv,
                flags.useInAppBrowser,
                isMourningDay
        );
    }

    /**
     * Used when an image has no size or its aspect ratio is zero or negative.
     */
    private static final float DEFAULT_IMAGE_ASPECT_RATIO = 1.5f;

    /**
     * The caller has checked uuid and flags. Body blocks of unknown types are dropped; the "see
     * also" links become a block at relatedContentPosition.seeAlso.
     */
    public static NewsDetails mapToDetails(NewsDetailsApi api, boolean isMourningDay) {
        // Same defaulting as in mapToListItem, so a details response without flags or timestamp
        // still maps.
        NewsListItemApi.Flags flags = api.flags != null ? api.flags : new NewsListItemApi.Flags();
        NewsListItemApi.Timestamp timestamp = api.timestamp != null ? api.timestamp : new NewsListItemApi.Timestamp();
        NewsListItem.Category category = api.category == null
                ? NewsListItem.Category.empty()
                : new NewsListItem.Category(api.category.uuid, api.category.name, "#000000", NewsListItem.Subcategory.empty());
        NewsDetailsApi.Image image = api.image != null ? api.image : new NewsDetailsApi.Image();
        // Each inline image block carries the gallery's reported totalElementCount, or 0 when
        // there is no gallery.
        int imagesCount = api.gallery != null ? api.gallery.totalElementCount : 0;

        // mapBlocks returns a new ArrayList, which is what lets the related-links block be
        // inserted below.
        List<Block> blocks = mapBlocks(api.blocks, isMourningDay, imagesCount, api.url);
        List<NewsListItemApi.Related> seeAlso = api.relatedContent != null ? api.relatedContent.seeAlso : null;
        if (seeAlso != null && !seeAlso.isEmpty()) {
            // A missing relatedContentPosition puts the links at the end.
            int position = api.relatedContentPosition != null ? api.relatedContentPosition.seeAlso : blocks.size();
            // The index is clamped to 0..size: with 5 blocks, a position of 8 inserts at 5 (the
            // end) and -2 inserts at 0.
            blocks.add(Math.max(0, Math.min(position, blocks.size())), new DetailsRelatedLinksBlock(seeAlso));
        }

        NewsDetailsApi.Video video = api.video;
        // The HTML video is kept only when its html is non-empty; otherwise the details get null.
        EmbedBlock htmlVideo = video != null && video.html != null && !video.html.isEmpty()
                ? new EmbedBlock(video.html, EmbedBlock.Type.Video) : null;
        // Null when there is no video, and also when mapJwPlayer rejects the player data.
        NewsDetails.JwPlayerVideo jwPlayerVideo = video != null ? mapJwPlayer(video.jwplayer) : null;

        // With no advertisement object, p1, p2 and sticky are all null, and toAd turns each into a
        // null Ad.
        NewsDetailsApi.Advertisement advertisement = api.advertisement != null ? api.advertisement : new NewsDetailsApi.Advertisement();
        NewsDetails.Advertisement ads = new NewsDetails.Advertisement(
                toAd(advertisement.p1, api.url), toAd(advertisement.p2, api.url), toAd(advertisement.sticky, api.url));

        // A missing authors list gives an empty list; a missing image or alias becomes "".
        List<NewsDetails.Author> authors = new ArrayList<>();
        if (api.authors != null) {
            for (NewsDetailsApi.Author author : api.authors) {
                authors.add(new NewsDetails.Author(
                        author.name,
                        author.image != null ? author.image.url : "",
                        author.additionalNames != null && author.additionalNames.alsoKnownAs != null ? author.additionalNames.alsoKnownAs : ""));
            }
        }

        // Same rule as in mapToListItem: only a case-insensitive "external" type is external.
        String clickType = CLICK_TYPE_EXTERNAL.equalsIgnoreCase(api.type) ? CLICK_TYPE_EXTERNAL : CLICK_TYPE_IN_APP;

        // Tags and bullets default to empty lists, the image ratio falls back to 1.5, and the
        // audio url is null without audio.
        return new NewsDetails(
                api.uuid,
                image.url,
                image.copyright,
                category,
                api.title,
                api.lead,
                timestamp.createdAt,
                timestamp.displayTime,
                flags.isCommentable,
                api.commentsCount,
                0,
                false,
                flags.hasAds,
                api.url,
                clickType,
                api.tags != null ? api.tags : new ArrayList<>(),
                api.isBigTemplate,
                flags.isSponsored,
                api.type,
                api.namespaceId,
                blocks,
                mapGallery(api.gallery),
                image.caption,
                image.description,
                api.forumPageUrl,
                api.contentSource,
                image.size != null && image.size.aspectRatio > 0 ? image.size.aspectRatio : DEFAULT_IMAGE_ASPECT_RATIO,
                htmlVideo,
                ads,
                flags.isOngoingStory,
                flags.isSSOBlurryEnabled,
                api.audio != null ? api.audio.url : null,
                authors,
                api.seoTitle,
                flags.showRelatedLinksOnHomepage,
                api.bullets != null ? api.bullets : new ArrayList<>(),
                flags.onAirOnBlicTv,
                flags.useInAppBrowser,
                jwPlayerVideo,
                isMourningDay
        );
    }

    /**
     * A null slot stays null; otherwise AdApi builds the Ad using the article url.
     */
    private static Ad toAd(AdApi adApi, String newsUrl) {
        return adApi != null ? adApi.toAd(newsUrl) : null;
    }

    /**
     * Order is kept, and blocks that mapBlock rejects simply drop out.
     */
    private static List<Block> mapBlocks(List<NewsDetailsApi.BlockApi> blocksApi, boolean isMourningDay, int imagesCount, String newsUrl) {
        List<Block> blocks = new ArrayList<>();
        if (blocksApi == null) {
            return blocks;
        }
        for (NewsDetailsApi.BlockApi blockApi : blocksApi) {
            Block block = mapBlock(blockApi, isMourningDay, imagesCount, newsUrl);
            if (block != null) {
                blocks.add(block);
            }
        }
        return blocks;
    }

    private static Block mapBlock(NewsDetailsApi.BlockApi blockApi, boolean isMourningDay, int imagesCount, String newsUrl) {
        // A block without type or data is dropped rather than shown empty.
        if (blockApi == null || blockApi.type == null || blockApi.data == null) {
            return null;
        }
        // Types are matched case-insensitively by their API name; an unknown name drops the block.
        BlockType type = blockType(blockApi.type);
        if (type == null) {
            return null;
        }
        NewsDetailsApi.BlockData data = blockApi.data;
        switch (type) {
            case Paragraph:
                return new ParagraphBlock(data.text);
            case Heading:
                return new HeadingBlock(data.text, data.level);
            case Image:
                // The aspect ratio falls back to 1.5 when missing or not positive.
                return new ImageBlock(data.url, data.caption, data.copyright, aspectRatio(data.size), imagesCount);
            case OrderedList:
                // A list block with no items still appears, with an empty item list.
                return new OrderedListBlock(data.items != null ? data.items : new ArrayList<>());
            case UnorderedList:
                return new UnorderedListBlock(data.items != null ? data.items : new ArrayList<>());
            case Ad: {
                AdBlock adBlock = new AdBlock(data.adUnitId, adSizes(data.adSize));
                // The article url is set on the block after construction, because the constructor
                // does not take it.
                adBlock.newsUrl = newsUrl;
                return adBlock;
            }
            case Embed:
                // The embed's kind is guessed from its provider text; see embedType.
                return new EmbedBlock(data.html, embedType(data.provider));
            case Quiz:
            case Poll:
                // Quizzes and polls both render as quiz embeds, whatever their provider.
                return new EmbedBlock(data.html, EmbedBlock.Type.Quiz);
            case Frame:
                return new FrameBlock(innerBlocks(data, isMourningDay, imagesCount, newsUrl));
            case Quote: {
                // innerBlocks returns a new list, so the caption can be appended as the last
                // paragraph.
                List<Block> items = innerBlocks(data, isMourningDay, imagesCount, newsUrl);
                if (data.caption != null && !data.caption.isEmpty()) {
                    items.add(new ParagraphBlock(data.caption));
                }
                return new QuoteBlock(items, isMourningDay);
            }
            case ShareableFrame:
                return new ShareableFrameBlock(data.shareUrl, innerBlocks(data, isMourningDay, imagesCount, newsUrl));
            case WebViewUrl:
                return new WebViewUrlBlock(data.url) {
                };
            case JWPLayer: {
                // The block's fields are copied into a JwPlayer so the same mediaId check as the
                // top-level video applies; without a mediaId the block is dropped.
                NewsDetailsApi.JwPlayer jwPlayer = new NewsDetailsApi.JwPlayer();
                jwPlayer.media = data.media;
                jwPlayer.aspectRatio = data.aspectRatio;
                jwPlayer.playerId = data.playerId;
                NewsDetails.JwPlayerVideo video = mapJwPlayer(jwPlayer);
                return video != null ? new JWPlayerBlock(video) : null;
            }
            default:
                return null;
        }
    }

    /**
     * A frame, quote or shareable frame holds its own blocks, or else its text as one paragraph.
     */
    private static List<Block> innerBlocks(NewsDetailsApi.BlockData data, boolean isMourningDay, int imagesCount, String newsUrl) {
        // Nested blocks win over text; an empty nested list counts as absent and falls back to the
        // text.
        if (data.blocks != null && !data.blocks.isEmpty()) {
            return mapBlocks(data.blocks, isMourningDay, imagesCount, newsUrl);
        }
        List<Block> items = new ArrayList<>();
        // With neither nested blocks nor text, the container gets an empty list.
        if (data.text != null) {
            items.add(new ParagraphBlock(data.text));
        }
        return items;
    }

    private static NewsDetails.JwPlayerVideo mapJwPlayer(NewsDetailsApi.JwPlayer jwPlayer) {
        // Null whenever the player, its media or the media id is missing; callers treat null as
        // "no video".
        if (jwPlayer == null || jwPlayer.media == null || jwPlayer.media.mediaId == null) {
            return null;
        }
        // The last field is always null in this mapping.
        return new NewsDetails.JwPlayerVideo(jwPlayer.media.mediaId, jwPlayer.aspectRatio, jwPlayer.media.title,
                jwPlayer.media.url(), jwPlayer.playerId, null);
    }

    /**
     * Gallery images carry the gallery's size; embedded elements become embed blocks.
     */
    private static List<Block> mapGallery(NewsDetailsApi.Gallery gallery) {
        // A missing gallery or element list gives an empty gallery.
        List<Block> result = new ArrayList<>();
        if (gallery == null || gallery.elements == null) {
            return result;
        }
        // The count covers every element, including skipped ones: with three elements of which one
        // is null, each of the two images carries 3.
        int total = gallery.elements.size();
        for (int i = 0; i < total; i++) {
            NewsDetailsApi.BlockApi element = gallery.elements.get(i);
            if (element == null || element.data == null) continue;
            NewsDetailsApi.BlockData data = element.data;
            // The description is preferred over the caption for gallery images.
            if (BlockType.Image.apiName.equalsIgnoreCase(element.type)) {
                // The gallery screens and rows take their images as ImageBlock.
                result.add(new ImageBlock(data.url, data.description != null ? data.description : data.caption,
                        data.copyright, aspectRatio(data.size), total));
            } else if (BlockType.Embed.apiName.equalsIgnoreCase(element.type)) {
                // Elements that are neither image nor embed are left out.
                result.add(new EmbedBlock(data.html, embedType(data.provider)));
            }
        }
        return result;
    }

    /**
     * Linear scan in declaration order; the first case-insensitive match wins and no match gives
     * null.
     */
    private static BlockType blockType(String apiName) {
        for (BlockType type : BlockType.values()) {
            if (type.apiName.equalsIgnoreCase(apiName)) {
                return type;
            }
        }
        return null;
    }

    private static EmbedBlock.Type embedType(String provider) {
        // A missing provider gives Other.
        if (provider == null) return EmbedBlock.Type.Other;
        String p = provider.toLowerCase();
        // Video terms are checked before quiz terms, so "video-quiz" gives Video.
        if (p.contains("video") || p.contains("youtube") || p.contains("vimeo")) return EmbedBlock.Type.Video;
        if (p.contains("quiz") || p.contains("poll")) return EmbedBlock.Type.Quiz;
        return EmbedBlock.Type.Other;
    }

    private static float aspectRatio(NewsDetailsApi.Image.Size size) {
        // Shared fallback for inline and gallery images: a missing or non-positive ratio gives
        // 1.5.
        return size != null && size.aspectRatio > 0 ? size.aspectRatio : DEFAULT_IMAGE_ASPECT_RATIO;
    }

    /**
     * adSize comes as a list of "WxH" strings or as one such string.
     */
    @SuppressWarnings("unchecked")
    private static List<String> adSizes(Object adSize) {
        // Example: ["300x250", "320x50"] gives both strings, "300x250" alone gives a one-element
        // list, and null gives an empty list.
        List<String> sizes = new ArrayList<>();
        if (adSize instanceof List) {
            for (Object size : (List<Object>) adSize) {
                // Null entries are skipped; any other entry becomes its String.valueOf text.
                if (size != null) sizes.add(String.valueOf(size));
            }
        } else if (adSize != null) {
            sizes.add(String.valueOf(adSize));
        }
        return sizes;
    }
}
