/*
 * Keeps an ordered list of article view type ids and hands them out by iteration in the order they
 * were added. Each call to next appends one id and returns the same instance, so calls chain, as
 * DEFAULT shows. Repeated ids are kept, and nothing removes or reorders entries once added.
 */
package pl.lordator.android.lib.article.configuration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Provides the order of the article views.
 */
public class ViewOrderProvider implements Iterable<Integer> {

    /**
     * SOCIAL_BAR appears twice, before and after BLOCKS, so iterating DEFAULT yields nine ids.
     * DEFAULT is one shared static instance, so calling next on it changes the order for every
     * user of it.
     */
    public static final ViewOrderProvider DEFAULT = new ViewOrderProvider()
            .next(ViewType.SPONSORING_BANNER)
            .next(ViewType.TITLE)
            .next(ViewType.META_AND_TTS)
            .next(ViewType.SOCIAL_BAR)
            .next(ViewType.BLOCKS)
            .next(ViewType.SOCIAL_BAR)
            .next(ViewType.FACEBOOK_COMMENTS)
            .next(ViewType.RECOMMENDED)
            .next(ViewType.RELATED)
    ;

    private final List<Integer> viewsOrder = new ArrayList<>();

    @Override
    public Iterator<Integer> iterator() {
        return viewsOrder.iterator();
    }

    public ViewOrderProvider next(@ViewOrderProvider.ViewType int viewType) {
        viewsOrder.add(viewType);
        return this;
    }

    /**
     * With SOURCE retention this annotation is not kept in class files, so at run time next
     * accepts any int, not just these constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {

        int SPONSORING_BANNER = 1;

        int TITLE = 2;

        int META_AND_TTS = 3;

        int META = 4;

        int TTS = 5;

        int SOCIAL_BAR = 6;

        int BLOCKS = 7;

        int FACEBOOK_COMMENTS = 9;

        int RELATED = 10;

        int EXTRA_BUTTON = 11;

        int ADVERTISEMENT = 12;

        int RECOMMENDED = 13;

        int CUSTOM_SECTION = 14;

        int TAGS = 15;
    }
}
