package pl.lordator.android.lib.article.presentation.view.component.block.spannable.factory;

import android.text.Spannable;

/** One shared {@link Spannable.Factory} for the article's text views. */
public final class BaseSpannableFactory {

    private static final Spannable.Factory INSTANCE = new Spannable.Factory();

    private BaseSpannableFactory() {
    }

    public static Spannable.Factory getInstance() {
        return INSTANCE;
    }
}
