/*
 * Turns news items and ad placements into RecyclerView rows for BaseRvAdapter. setData records
 * each ad in the inherited ads map under its positionAfterNewsId. It then builds one row per news
 * item, using FirstRvItem for big-template items and NewsRvItem for the rest, and inserts an ad
 * row after each position that has an ad. Finally it diffs the new rows against the current mList.
 */
package cubes.blic.screens.news_list_category.view;

import androidx.recyclerview.widget.DiffUtil;

import cubes.blic.domain.model.Ad;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.rv.BaseRvAdapter;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.common_items.AdRvItem;
import cubes.blic.screens.common.rv.common_items.NewsRvItem;
import cubes.blic.screens.news_list_category.view.rv_items.FirstRvItem;

import java.util.ArrayList;
import java.util.List;

public class RvAdapterNewsList extends BaseRvAdapter {

    public RvAdapterNewsList(RvListener listener) {
        super(listener, true);
    }

    public void setData(List<NewsListItem> newsList, List<Ad> ads) {

        if (ads != null) {
            // Ads sharing a position key overwrite each other, so the last one wins; a null list
            // leaves the map untouched.
            ads.stream().forEach(ad -> this.ads.put(ad.positionAfterNewsId(), ad));
        }

        List<RvItem<RvListener>> items = new ArrayList<>();
        int newsItemsCount = newsList.size();

        Ad ad;
        for (int i = 0; i < newsItemsCount; i++) {
            NewsListItem newsItem = newsList.get(i);

            if (newsItem.isBigTemplate) {
                FirstRvItem firstRvItem = new FirstRvItem(newsItem, true, !(i == 0));
                items.add(firstRvItem);
            } else {
                NewsRvItem newsRvItem = new NewsRvItem(newsItem, true);
                items.add(newsRvItem);
            }

            // ads are keyed by the 1-based position of the news item they follow
            ad = this.ads.get(i + 1);
            if (ad != null) {
                AdRvItem bannerAdRvItem = new AdRvItem(ad.adUnitId(), ad.adSizes(), ad.positionAfterNewsId());
                items.add(bannerAdRvItem);
            }

        }

        // The diff is taken before mList is swapped, and the updates are dispatched afterwards, so
        // the adapter reports changes against the new rows.
        DiffUtil.DiffResult diffResult = calculateDiff(mList, items);
        mList = items;
        diffResult.dispatchUpdatesTo(this);
    }

}
