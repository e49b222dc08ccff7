/*
 * Renders an article's tags as one run of clickable, uppercase chips inside a single TextView.
 * render first drops tags that lack a name, display name or uuid. For each remaining name it then
 * appends padded text that carries a TagSpan for drawing and a ClickableSpan for taps, which
 * receives them through the LinkMovementMethod set in the constructor. On a click, the span's own
 * text is read back, the padding is stripped, and the result is matched against the tag list
 * ignoring case; any match goes to the listener if one is set. destroy clears both the listener
 * and the text view that render writes to.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.MetaModel;
import pl.lordator.android.lib.article.presentation.view.component.BlockViewHelper;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.tags.TagSpan;
import pl.lordator.android.lib.domain.article.model.Tag;
import pl.lordator.android.lib.domain.article.model.TagUtil;

public class TagsView extends LinearLayout implements SectionView<ArticleModel> {

    /**
     * Passed unchanged, together with the two colours, to every TagSpan.
     */
    private final int lineHeight = 8;
    /**
     * Padding placed on both sides of each tag name and removed again on click with replaceAll,
     * which treats it as a regex, so it must contain no regex metacharacters.
     */
    private final String nbspSpacing = "\u202F\u202F";

    private final Locale locale;

    @Nullable
    private TagViewClickListener tagsViewClickListener;

    private TextView spannedText;

    private int textColor;
    private int backgroundColor;

    public TagsView(Context context) {
        this(context, null);
    }

    public TagsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagsView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Captured once, so tag names are uppercased with the locale that was default when the
        // view was built.
        locale = Locale.getDefault();
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_block_tags, this);

        spannedText = findViewById(R.id.article_block_tags_text);
        // Without this movement method, the ClickableSpans in the text would never receive taps.
        spannedText.setMovementMethod(LinkMovementMethod.getInstance());

        textColor = ContextCompat.getColor(context, R.color.article_primary_text_color);
        backgroundColor = ContextCompat.getColor(context, R.color.article_tag_background);
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
    }

    @Override
    public void restoreState(@Nullable Bundle savedState) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int textSizeFactor) {
    }

    @Override
    public void showPaidContent() {
        BlockViewHelper.showPaidContent(this);
    }

    @Override
    public void destroy() {
        tagsViewClickListener = null;
        spannedText = null;
    }

    public void setTagsViewClickListener(final TagViewClickListener tagsViewClickListener) {
        this.tagsViewClickListener = tagsViewClickListener;
    }

    public interface TagViewClickListener {
        void onClickTag(Tag tag);
    }

    @Override
    public void updateInjections(final ArticleComponent injector) {
        BlockViewHelper.updateInjections(this, injector);
    }

    @Override
    public void render(final @NonNull ArticleModel model) {
        final MetaModel metaModel = model.getMeta();
        if (null == metaModel) {
            return;
        }
        List<Tag> tagList = filterTags(metaModel.getTags());
        // Names come from the filtered list. When no valid tags remain, the check below skips
        // setText and any previously shown tags stay on screen.
        List<String> names = TagUtil.getNames(tagList);
        if (null != tagList && !tagList.isEmpty()) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            for (String tag : names) {
                appendTagSpan(tagList, builder, tag);
            }
            // Replaces the whole text on each render, so spans from earlier calls do not pile up.
            spannedText.setText(builder);
        }
    }

    private List<Tag> filterTags(final List<Tag> tags) {
        List<Tag> filteredTags = new ArrayList<>();
        // Null input gives an empty list rather than null, so the isEmpty check in render works
        // without a null case.
        if (null == tags) {
            return filteredTags;
        }
        for (Tag tag : tags) {
            if (!TextUtils.isEmpty(tag.getName()) && !TextUtils.isEmpty(tag.getDisplayName()) &&
                    !TextUtils.isEmpty(tag.getUuid())) {
                filteredTags.add(tag);
            }
        }
        return filteredTags;
    }

    private void appendTagSpan(final List<Tag> tags, SpannableStringBuilder builder, String tagName) {

        StringBuilder appendedText = new StringBuilder();
        appendedText.append(nbspSpacing);
        // For example, the tag news becomes padding + NEWS + padding, which is 2 + 4 + 2 = 8
        // characters.
        appendedText.append(tagName.toUpperCase(locale));
        appendedText.append(nbspSpacing);

        builder.append(appendedText.toString());
        final TagSpan tagSpan =
                new TagSpan(lineHeight, textColor, backgroundColor);
        // Start is builder.length() minus the chunk length, i.e. where this chunk began, and the
        // end works out to builder.length(). With an empty builder and an 8-character chunk the
        // span is 0..8; after the two trailing spaces, the next chunk starts at 10.
        builder.setSpan(tagSpan, builder.length() - appendedText.length(),
                builder.length() - appendedText.length() + appendedText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @NonNull
            private String getTagNameFromClickedSpan(@NonNull TextView textView) {
                Spanned spannedText = (Spanned) textView.getText();
                final int spanStart = spannedText.getSpanStart(this);
                final int spanEnd = spannedText.getSpanEnd(this);
                CharSequence tagNameText = spannedText.subSequence(spanStart, spanEnd);

                String tagNameWithSpaces = tagNameText.toString();
                // The uppercased name is matched case-insensitively below, which is why the
                // uppercase display still finds the original tag.
                return tagNameWithSpaces.replaceAll(nbspSpacing, "");
            }

            @Override
            public void onClick(@NonNull View widget) {
                TextView textView = (TextView) widget;
                String tagName = getTagNameFromClickedSpan(textView);
                Tag tag = TagUtil.findByNameIgnoreCase(tags, tagName);
                // With no listener, or no tag matching the name, a tap does nothing.
                if (null != tagsViewClickListener && tag != null) {
                    tagsViewClickListener.onClickTag(tag);
                }
            }
        };
        builder.setSpan(clickableSpan, builder.length() - appendedText.length(),
                builder.length() - appendedText.length() + appendedText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Separator between chips; it lies outside both spans, so it is neither drawn as part of a
        // chip nor clickable.
        builder.append("  ");
    }

}
