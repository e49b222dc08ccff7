package cubes.blic.domain;

import cubes.blic.data.source.remote.networking.model.NewsListItemApi;
import cubes.blic.domain.model.NewsListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps API models to the domain models the screens show.
 */
public class NewsMapper {

    private static final String CLICK_TYPE_IN_APP = "in-app";
    private static final String CLICK_TYPE_EXTERNAL = "external";

    /**
     * A null list maps to an empty one, and null entries are skipped.
     */
    public static List<NewsListItem> mapToListItems(List<NewsListItemApi> items, boolean isMourningDay) {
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
        NewsListItemApi.Flags flags = api.flags != null ? api.flags : new NewsListItemApi.Flags();
        NewsListItemApi.Timestamp timestamp = api.timestamp != null ? api.timestamp : new NewsListItemApi.Timestamp();
        NewsListItem.Category category = api.category == null
                ? NewsListItem.Category.empty()
                : new NewsListItem.Category(api.category.uuid, api.category.name, "#000000", NewsListItem.Subcategory.empty());
        List<NewsListItemApi.Related> related = api.relatedContent != null ? api.relatedContent.seeAlso : null;
        String clickType = CLICK_TYPE_EXTERNAL.equalsIgnoreCase(api.type) ? CLICK_TYPE_EXTERNAL : CLICK_TYPE_IN_APP;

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
}
