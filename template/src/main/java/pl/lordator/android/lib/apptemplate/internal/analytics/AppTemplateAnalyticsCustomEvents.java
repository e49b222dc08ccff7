/*
 * Holds the string keys used for custom analytics events: event names in Name and parameter keys
 * in Parameter. As interface fields, all of them are implicitly public static final constants, and
 * the nested interfaces are implicitly public and static. For every Name constant, the string
 * value is the same as the constant's name. In Parameter this also holds for most constants, but
 * not for the PWA keys or DEV_EXCEPTION. Callers such as EventFactory import these constants
 * statically and combine one name with several parameter keys.
 */
package pl.lordator.android.lib.apptemplate.internal.analytics;

public interface AppTemplateAnalyticsCustomEvents {
    /**
     * Event names passed to the event builder's name(); each value is identical to its constant's
     * identifier.
     */
    interface Name {
        String BOTTOM_CATEGORY_BACK_TOOLBAR = "BOTTOM_CATEGORY_BACK_TOOLBAR";
        String SEARCH_OPENED = "SEARCH_OPENED";
        String SEARCH_CLOSED = "SEARCH_CLOSED";

        String LIST_LOADED = "LIST_LOADED";

        String PUSH_OPEN = "PUSH_OPEN";

        String LIST_SHARE = "LIST_SHARE";
        String LIST_SELECTED = "LIST_SELECTED";
        String LIST_SWIPE = "LIST_SWIPE";

        String DETAIL_SWIPE = "DETAIL_SWIPE";

        String DETAIL_BACK_TOOLBAR = "DETAIL_BACK_TOOLBAR";
        String DETAIL_BACK_HARDWARE = "DETAIL_BACK_HARDWARE";
        String WEBVIEW_BACK_TOOLBAR = "WEBVIEW_BACK_TOOLBAR";
        String WEBVIEW_BACK_HARDWARE = "WEBVIEW_BACK_HARDWARE";

        String BURGER_OPEN = "BURGER_OPEN";
        String BURGER_OPEN_CATEGORY = "BURGER_OPEN_CATEGORY";
        String BURGER_OPEN_APP = "BURGER_OPEN_APP";
        String BURGER_OPEN_CUSTOM_ITEM = "BURGER_OPEN_CUSTOM_ITEM";
        String BURGER_OPEN_OTHER = "BURGER_OPEN_OTHER";
        String BURGER_OPEN_OTHER_IN_WEBVIEW = "BURGER_OPEN_OTHER_IN_WEBVIEW";

        String TAB_OPEN = "TAB_OPEN";

        String DETAIL = "DETAIL";
        String DETAIL_FROM_LIST = "DETAIL_FROM_LIST";
        String DETAIL_FROM_SUBLIST = "DETAIL_FROM_SUBLIST";

        String WEBVIEW = "WEBVIEW";

        String SEARCH_RESULTS_NOT_FOUND = "SEARCH_RESULTS_NOT_FOUND";
        String SEARCH_RESULTS_FOUND = "SEARCH_RESULTS_FOUND";
        String SEARCH_RESULT_TAPPED = "SEARCH_RESULT_TAPPED";


        String TAG_OPENED = "TAG_OPENED";
        String TAG_CLOSED = "TAG_CLOSED";
        String TAG_RESULT_TAPPED = "TAG_RESULT_TAPPED";

        String MENU_SHARE_ARTICLE = "MENU_SHARE_ARTICLE";
        String FAB_SHARE = "FAB_SHARE";

        String ABOUT_APP = "ABOUT_APP";

        String FACEBOOK_COMMENTS = "FACEBOOK_COMMENTS";
        String VUUKLE_COMMENTS = "VUUKLE_COMMENTS";

        String GALLERY_ENTER = "GALLERY_ENTER";
        String GALLERY_SWIPE = "GALLERY_SWIPE";

        String AUDIO_ARTICLE_PLAY = "AUDIO_ARTICLE_PLAY";
        String AUDIO_ARTICLE_COMPLETED = "AUDIO_ARTICLE_COMPLETED";
        String AUDIO_ARTICLE_PAUSE = "AUDIO_ARTICLE_PAUSE";
        String AUDIO_ARTICLE_RESUME = "AUDIO_ARTICLE_RESUME";
        String AUDIO_ARTICLE_STOP = "AUDIO_ARTICLE_STOP";

        String DEV_REALM_EXCEPTION = "DEV_REALM_EXCEPTION";
    }

    /**
     * Keys passed to the event builder's parameter(); a single event can use several of them.
     */
    interface Parameter {
        String ITEM_ID = "ITEM_ID";

        String DATE = "DATE";
        String TAB_CODENAME = "TAB_CODENAME";
        String TITLE = "TITLE";
        String STATE = "STATE";
        String ITEM_NAME = "ITEM_NAME";
        String LIST_NAME = "LIST_NAME";
        String URL = "URL";
        String ARTICLE_URL = "ARTICLE_URL";
        String ARTICLE_UUID = "ARTICLE_UUID";
        String SERVICE_UUID = "SERVICE_UUID";

        String PAGE_NUMBER = "PAGE_NUMBER";
        String OFFSET = "OFFSET";
        String COMMENT_NEW_ENTER = "COMMENT_NEW_ENTER";

        String PHRASE = "PHRASE";
        String RESULTS_FOUND = "RESULTS_FOUND";
        String SORT_TYPE = "SORT_TYPE";

        String APP_IN_BACKGROUND = "APP_IN_BACKGROUND";
        String DETAIL_UUID = "DETAIL_UUID";

        /**
         * These three values are camel-case strings that differ from their constant identifiers,
         * so match on the value, not the constant's name.
         */
        String PWA_SHOW_NOTIFICATION_PARAM = "PWAShowNotification";
        String PWA_OPEN_NOTIFICATION_PARAM = "PWAOpenNotification";
        String PWA_NOTIFICATION_REQUEST_ACCEPT_PARAM = "PWANotificationRequestAccept";

        /**
         * The constant is DEV_EXCEPTION but its value is "EXCEPTION".
         */
        String DEV_EXCEPTION = "EXCEPTION";
    }
}
