/*
 * Holds the widget payload returned by WidgetApi.getWidgetData: identifiers, the box count, the
 * lists of content boxes, and nested style sections for header, body, footer and article rows. The
 * constructor fills each style section with the defaults declared in its class, so a fresh
 * instance already carries those values. box_data and replace_data start null. toString prints
 * only the identifiers and box lists, leaving the style sections out.
 */
package daldetix.newswidget.network;

import java.util.List;

public class ResponseWidgetData {
    public String wid, uniq;
    public int boxes;
    public String wtype;
    public List<Box> box_data;
    public List<Box> replace_data;
    public Header header;
    public WidgetStyle widget_style;
    public Footer footer;
    public NewsArticleStyle news_articles_style;
    public BigNewsArticleStyle big_news_articles_style;
    /**
     * Stored as a String, not a number or boolean, and defaults to "0".
     */
    public String lazyad = "0";

    public ResponseWidgetData() {
        header = new Header();
        widget_style = new WidgetStyle();
        footer = new Footer();
        news_articles_style = new NewsArticleStyle();
        big_news_articles_style = new BigNewsArticleStyle();
    }

    @Override
    public String toString() {
        return "ResponseWidgetData{" +
                "wid='" + wid + '\'' +
                ", uniq='" + uniq + '\'' +
                ", boxes=" + boxes +
                ", wtype='" + wtype + '\'' +
                ", box_data=" + box_data +
                ", replace_data=" + replace_data +
                '}';
    }

    public static class Header {
        public String tx = "Preporuka za Vas";
        /**
         * Colours are "#RRGGBB" hex strings, and each has a paired *_dark value alongside it.
         */
        public String tx_col = "#000000";
        public String tx_dark = "#FFFFFF";
        public String tx_ty = "bold";
        public int tx_sz = 18;
        public String bg_col = "#FFFFFF";
        public String bg_dark = "#161517";
        /**
         * pad and mar hold four comma-separated numbers, with or without spaces after the commas
         * (compare mar below), so code reading them must accept both forms.
         */
        public String pad = "10,10,10,10";
        public String mar = "0, 0, 0, 0";
    }

    public static class WidgetStyle {
        public String bg_col = "#FFFFFF";
        public String bg_dark = "#1E1C1E";
        public String pad = "0,0,0,0";
    }

    public static class Footer {
        public String logo;
        public String logo_url;
        public String tx = "by Daldetix";
        public String tx_col = "#888588";
        public String tx_dark = "#FFFFFF";
        public String tx_ty = "regular";
        public int tx_sz = 14;
        public String bg_col = "#FFFFFF";
        public String bg_dark = "#161517";
        public String pad = "10,10, 10, 10";
        public String mar = "0, 10, 0, 0";
    }

    public static class NewsArticleStyle {
        public String tx_col = "#000000";
        public String tx_dark = "#FFFFFF";
        public String tx_ty = "bold";
        public int tx_sz = 15;
        public String bg_col = "#FFFFFF";
        public String bg_dark = "#161517";
        public String pad = "10,0, 0, 0";
        public String mar = "10, 3, 10, 3";
    }

    public static class BigNewsArticleStyle {
        public String tx_col = "#000000";
        public String tx_dark = "#FFFFFF";
        public String tx_ty = "bold";
        public int tx_sz = 15;
        public String bg_col = "#FFFFFF";
        public String bg_dark = "#161517";
        public String pad = "0, 5, 0, 5";
        public String mar = "10, 3, 10, 3";
    }

    public static class Box {

        /**
         * Defaults to the four-letter text "null", not a null reference, so a null check does not
         * detect an unset value.
         */
        public String rtime = "null";
        public String btype;
        public String id;
        public String tit;
        public String url;
        public String img;
        public String ad_type;
        public String ad_id;
        public String min_bid;
        public String accountid;
        public String propertyid;
        public String html;
        public String pid;
        /**
         * Refers to another Box of the same class; it starts null, and nothing in this class fills
         * it.
         */
        public Box adReplacement;

        public boolean adLoaded;
        /**
         * Defaults to 0 until assigned; neither it nor adLoaded is set anywhere in this class.
         */
        public long adLoadStart;


        @Override
        public String toString() {
            // Omits rtime, pid, adReplacement, adLoaded and adLoadStart, so two boxes differing
            // only in those fields print identically.
            return "Box{" +
                    "btype='" + btype + '\'' +
                    ", id='" + id + '\'' +
                    ", tit='" + tit + '\'' +
                    ", url='" + url + '\'' +
                    ", img='" + img + '\'' +
                    ", ad_type='" + ad_type + '\'' +
                    ", ad_id='" + ad_id + '\'' +
                    ", min_bid='" + min_bid + '\'' +
                    ", accountid='" + accountid + '\'' +
                    ", propertyid='" + propertyid + '\'' +
                    ", html='" + html + '\'' +
                    '}';
        }
    }
}
