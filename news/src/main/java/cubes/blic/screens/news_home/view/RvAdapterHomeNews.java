/*
 * Builds the home screen's row list from a HomeNews model and applies it to the inherited adapter
 * list. setData walks the sections in order and chooses rows by each section's layout type. It
 * then records ads in the inherited ads map by their position key and splices ad rows between the
 * news rows. A final Daldetix row is appended, and the result is diffed against the previous
 * mList. Web view rows are tied to their URLs through the inherited webViewUrls map, keyed by 100
 * plus the section index.
 */
package cubes.blic.screens.news_home.view;

import androidx.recyclerview.widget.DiffUtil;

import cubes.blic.domain.model.Ad;
import cubes.blic.domain.model.HomeNews;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.rv.BaseRvAdapter;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.common_items.AdRvItem;
import cubes.blic.screens.common.rv.common_items.NewsRvItem;
import cubes.blic.screens.news_details.blocks.WebChromeClientFactory;
import cubes.blic.screens.news_home.view.rv_items.DaldetixItem;
import cubes.blic.screens.news_home.view.rv_items.HomeSectionTitleRvItem;
import cubes.blic.screens.news_home.view.rv_items.WebViewItem;
import cubes.blic.screens.news_home.view.rv_items.horizontal.HomeHorizontalSectionRvItem;
import cubes.blic.screens.news_home.view.rv_items.latest_popular.HomeLatestPopularSectionRvItem;
import cubes.blic.screens.news_list_category.view.rv_items.FirstRvItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Flattens home sections into one row list, inserts ads keyed by news position, ends with the
 * Daldetix row and diffs against the previous list.
 */
public class RvAdapterHomeNews extends BaseRvAdapter {

    public RvAdapterHomeNews(WebChromeClientFactory webChromeClientFactory, RvListener rvListener) {
        super(webChromeClientFactory, rvListener);
    }

    public void setData(HomeNews homeNews) {
        List<RvItem<RvListener>> finalItems = new ArrayList<>();
        List<HomeNews.Section> sections = homeNews.sections();
        for (int sectionIndex = 0; sectionIndex < sections.size(); sectionIndex++) {
            HomeNews.Section section = sections.get(sectionIndex);

            // Latest/popular and web view sections each become one row. Any other layout type is
            // cast to a news section, and only the section at index 0 gets top spacing.
            switch (section.layoutType) {
                case LatestAndPopular:
                    addLatestPopular(finalItems, (HomeNews.HomeLatestPopularSection) section);
                    break;
                case BlicTVLive:
                case WebView:
                    addWebViewItem(finalItems, sectionIndex, ((HomeNews.HomeWebViewSection) section).url);
                    break;
                default:
                    addSection(finalItems, (HomeNews.HomeNewsSection) section, sectionIndex == 0);
            }
        }


        // Ads are stored by positionAfterNewsId, and a later ad with the same key replaces an
        // earlier one. This code does not remove entries left from a previous setData.
        homeNews.ads().forEach(ad -> ads.put(ad.positionAfterNewsId(), ad));
        // add above first item
        {
            // Only big-template and regular news rows count as positions. Headers, horizontal
            // sections, latest/popular rows and web view rows are skipped, so ad keys count news
            // rows only.
            List<RvItem<RvListener>> newsRvItems =
                    finalItems.stream()
                            .filter(v -> v instanceof FirstRvItem || v instanceof NewsRvItem)
                            .collect(Collectors.toList());
            // Key 0 places an ad before every other row, including a header at the top.
            Ad firstAd = ads.get(0);
            if (firstAd != null) {
                finalItems.add(0, new AdRvItem(firstAd.adUnitId(), firstAd.adSizes(), firstAd.positionAfterNewsId()));
            }
            // Key n places an ad right after the n-th news row. For example, news rows A, B, C
            // with ads keyed 0 and 2 give ad0, A, B, ad2, C. The row is found again with indexOf
            // each time because earlier insertions shift positions.
            int adIndex = 1;
            for (RvItem<RvListener> newsRvItem : newsRvItems) {
                Ad ad = ads.get(adIndex);
                if (ad != null) {
                    finalItems.add(finalItems.indexOf(newsRvItem) + 1, new AdRvItem(ad.adUnitId(), ad.adSizes(), ad.positionAfterNewsId()));
                }
                adIndex++;
            }
        }

        // The Daldetix row is always last, after every ad.
        addDaldetix(finalItems);
        // The diff is computed against the old list before mList is replaced. It is then
        // dispatched so the RecyclerView receives itemised insert, remove and change
        // notifications.
        DiffUtil.DiffResult diffResult = calculateDiff(mList, finalItems);
        mList = finalItems;
        diffResult.dispatchUpdatesTo(this);
    }

    private void addLatestPopular(List<RvItem<RvListener>> items,
                                  HomeNews.HomeLatestPopularSection section) {
        // A null or empty latest/popular section produces no row.
        if (section != null && !section.isEmpty()) {
            items.add(new HomeLatestPopularSectionRvItem(section));
        }
    }

    private void addWebViewItem(List<RvItem<RvListener>> items,
                                int sectionIndex,
                                String url) {
        // A null or empty URL produces no row. The id 100 + sectionIndex, for example 103 for the
        // fourth section, links the row to its URL in webViewUrls.
        if (url == null || url.isEmpty()) return;

        webViewUrls.put(100 + sectionIndex, url);
        items.add(new WebViewItem(100 + sectionIndex));
    }

    private void addDaldetix(List<RvItem<RvListener>> finalItems) {
        finalItems.add(new DaldetixItem(true));
    }

    private void addSection(List<RvItem<RvListener>> items, HomeNews.HomeNewsSection section, boolean addTopSpacing) {
        // A section without news produces no rows, including no header.
        if (section.data == null || section.data.isEmpty()) return;

        // List and FormalBox sections become an optional header plus one row per news item. The
        // horizontal types become one row, with the section cast to a horizontal list section.
        // Other types add nothing.
        switch (section.layoutType) {
            case List:
            case FormalBox:
                addVerticalNewsBox(items, section, addTopSpacing);
                break;
            case HorizontalDefault:
            case Pager:
            case Video:
                HomeHorizontalSectionRvItem homeHorizontalSectionRvItem = new HomeHorizontalSectionRvItem((HomeNews.HomeHorizontalListSection) section);
                items.add(homeHorizontalSectionRvItem);
                break;
        }
    }

    private void addVerticalNewsBox(List<RvItem<RvListener>> items, HomeNews.HomeNewsSection section, boolean addTopSpacing) {
        // A header is shown when the section asks for a title or has a non-empty logo, so logo
        // must not be null here.
        boolean displayTitle = section.displayTitle || !section.logo.isEmpty();
        boolean hasHeader = displayTitle;
        if (hasHeader) {
            if (section instanceof HomeNews.HomeListSection) {
                HomeNews.HomeListSection homeListSection = (HomeNews.HomeListSection) section;
                // Only list sections supply a header color, and other sections pass null.
                items.add(new HomeSectionTitleRvItem(section.title, homeListSection.color, homeListSection.logo));
            } else {
                items.add(new HomeSectionTitleRvItem(section.title, null, section.logo));

            }
        }

        List<RvItem<RvListener>> newsItems = new ArrayList<>();
        List<NewsListItem> data = section.data;
        for (int newsI = 0; newsI < data.size(); newsI++) {
            NewsListItem listItem = data.get(newsI);

            boolean firstItem = newsI == 0;
            // The last flag is true for every item after the first. For the first item, a big
            // template gets true only when there is no header and no top spacing, and a regular
            // item gets true when there is no header. For example, the first big item of section 0
            // gets false even without a header.
            if (listItem.isBigTemplate) {
                newsItems.add(new FirstRvItem(listItem, false,
                        !firstItem || !(addTopSpacing || displayTitle)
                ));
            } else {
                newsItems.add(new NewsRvItem(listItem, false,
                        !firstItem || !displayTitle
                ));
            }
        }
        items.addAll(newsItems);
    }

}
