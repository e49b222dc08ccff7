/*
 * Turns the promo links of a promotion frame into an UnorderedListBlock with one HTML anchor
 * string per link, in list order.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import androidx.annotation.NonNull;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.article.model.block.list.UnorderedListBlock;

/**
 * The links of a promotion frame as a list of links.
 */
public class UnorderedListBlockMapper implements InOutMapper<RealmList<PromoLinkEntity>, UnorderedListBlock> {

    @NonNull
    @Override
    public UnorderedListBlock map(@NonNull RealmList<PromoLinkEntity> links) {
        // Presized to the link count, since exactly one line is added for each link.
        List<String> lines = new ArrayList<>(links.size());
        for (PromoLinkEntity link : links) {
            // Url and title are concatenated as they are. For example, url /a and title News give
            // <a href="/a">News</a>, and a null title becomes the text null.
            lines.add("<a href=\"" + link.getUrl() + "\">" + link.getTitle() + "</a>");
        }
        return UnorderedListBlock.builder().list(lines).build();
    }
}
