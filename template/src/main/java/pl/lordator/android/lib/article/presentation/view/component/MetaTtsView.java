/*
 * Inflates a layout that holds the article's meta view and text-to-speech view into this
 * FrameLayout, and exposes both through getters.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechView;

public class MetaTtsView extends FrameLayout {

    private TextToSpeechView textToSpeechView;
    private MetaView metaView;

    public MetaTtsView(final Context context) {
        this(context, null);
    }

    public MetaTtsView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MetaTtsView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // Both views are looked up once, right after inflation. The getters return them as found,
        // which is null if the layout lacks the id.
        inflate(context, R.layout.view_article_meta_tts, this);
        metaView = findViewById(R.id.article_metadata_view);
        textToSpeechView = findViewById(R.id.article_tts_view);
    }

    public MetaView getMetaView() {
        return metaView;
    }

    public TextToSpeechView getTextToSpeechView() {
        return textToSpeechView;
    }
}
