/*
 * Wires the buttons of the share row. Three of them open fixed external addresses through the
 * listener, and the share button passes the article URL. The URL and title are URL-encoded first,
 * and only then are the listeners attached.
 */
package cubes.blic.screens.news_details.rv.items;

import cubes.blic.databinding.LayoutShareBinding;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class DetailShareButtonsItemView
        extends BaseRvItemView<LayoutShareBinding, RvListener>
        implements RvItemView<LayoutShareBinding, RvListener> {

    public DetailShareButtonsItemView(LayoutShareBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void bindShareButtons(String newsUrl, String newsTitle) {
        shareButtons(newsUrl, newsTitle);
    }

    private void shareButtons(String newsUrl, String newsTitle) {
        String encodedNewsUrl;
        String encodedNewsTitle;
        try {
            // Form encoding turns spaces into plus signs and turns slashes and colons into percent
            // escapes. Every Java platform must support UTF-8, so the catch path is not reached in
            // practice.
            encodedNewsUrl = URLEncoder.encode(newsUrl, "utf-8");
            encodedNewsTitle = URLEncoder.encode(newsTitle, "utf-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }

        shareClickListeners(encodedNewsUrl, encodedNewsTitle);
    }

    /**
     * Each bind replaces the previous listeners, since a view holds one click listener at a time.
     */
    private void shareClickListeners(String encodedNewsUrl, String encodedNewsTitle) {
        getViewBinding().whatsApp.setOnClickListener(v ->
            getListener().openUrlExternal("https://whatsapp.com/channel/WHATSAPP_CHANNEL_ID")
        );

        getViewBinding().viber.setOnClickListener(v ->
            getListener().openUrlExternal("https://invite.viber.com/?g2=VIBER_INVITE_ID")
        );

        getViewBinding().googleNews.setOnClickListener(v ->
            getListener().openUrlExternal("https://news.google.com/publications/GOOGLE_NEWS_PUBLICATION_ID?hl=sr&gl=RS&ceid=RS%3Asr")
        );

        // The share callback receives the encoded URL, not the raw one.
        getViewBinding().share.setOnClickListener(v ->
                getListener().onShareClick(encodedNewsUrl)
        );
    }
}
