/*
 * Renders an article's metadata, meaning an author line, a date and a logo, plus whatever an
 * optional MetaRenderer adds. render hides the whole view for a null model. Otherwise it fills
 * each part and then passes the model to the MetaRenderer, which setMetaRenderer lets inflate into
 * this view first. Of the lifecycle calls, only destroy acts: it drops the child views so later
 * calls skip them.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.MetaModel;
import pl.lordator.android.lib.article.presentation.view.component.text.ResizableTextView;

public class MetaView extends FrameLayout implements SectionView<MetaModel> {

    @Nullable
    @VisibleForTesting
    public ResizableTextView authorView;
    @Nullable
    @VisibleForTesting
    public ResizableTextView dateView;
    @Nullable
    @VisibleForTesting
    public SimpleDraweeView logoDraweeView;
    @Nullable
    private MetaRenderer metaRenderer;

    public MetaView(final Context context) {
        this(context, null);
    }

    public MetaView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MetaView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.view_article_meta, this);
        authorView = findViewById(R.id.metadata_author_view);
        dateView = findViewById(R.id.metadata_date_view);
        logoDraweeView = findViewById(R.id.metadata_logo_view);
    }

    @Override
    public void updateInjections(final ArticleComponent articleComponent) {
        // Same delegation as the SectionView default.
        BlockViewHelper.updateInjections(this, articleComponent);
    }

    @Override
    public void showPaidContent() {
        BlockViewHelper.showPaidContent(this);
    }

    @Override
    public void render(@Nullable final MetaModel model) {
        // A null model hides the view, and the child views keep whatever they showed last.
        if (model == null) {
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
            renderAuthor(model.getAuthors(), model.getImageAuthor(), model.getContentSources());
            renderDate(model.getDate());
            renderLogo(model.getLogoUrl());
            // The extra renderer runs after the built-in parts.
            Optional.ofNullable(metaRenderer).ifPresent(it -> it.render(model));
        }
    }

    private void renderAuthor(@Nullable final String author, @Nullable final String imageAuthor,
            @Nullable final String sources) {
        if (authorView != null) {
            final Resources resources = getResources();
            final boolean authorEmpty = TextUtils.isEmpty(author);
            final boolean sourcesEmpty = TextUtils.isEmpty(sources);
            final boolean imageAuthorEmpty = TextUtils.isEmpty(imageAuthor);
            // The author line is hidden only when all three parts are empty, and null counts as
            // empty.
            if (authorEmpty && imageAuthorEmpty && sourcesEmpty) {
                authorView.setVisibility(View.GONE);
            } else {
                final List<String> authorList = new ArrayList<>();
                if (!authorEmpty) {
                    authorList.add(author);
                }
                if (!sourcesEmpty) {
                    authorList.add(sources);
                }
                if (!imageAuthorEmpty) {
                    authorList.add(resources.getString(R.string.article_metadata_image_author, imageAuthor));
                }
                // Parts are joined in the order author, sources, image author; for example, author
                // "A" and sources "B" alone give "A, B". The image author text comes from a string
                // resource.
                final String authorText =
                        Stream.of(authorList).collect(Collectors.joining(", "));
                authorView.setText(authorText);
                authorView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void renderDate(@Nullable final String date) {
        // An empty date leaves the previous text and visibility unchanged.
        if (dateView != null && !TextUtils.isEmpty(date)) {
            dateView.setText(date);
        }
    }

    private void renderLogo(@Nullable final String logoUrl) {
        if (logoDraweeView != null) {
            if (!TextUtils.isEmpty(logoUrl)) {
                logoDraweeView.setImageURI(Uri.parse(logoUrl));
                logoDraweeView.setVisibility(View.VISIBLE);
            } else {
                logoDraweeView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * These no-op overrides replace the SectionView defaults, so BlockViewHelper is not called for
     * pause, resume or state handling of this view.
     */
    @Override
    public void pause() {
        // no action
    }

    @Override
    public void resume() {
        // no action
    }

    @Override
    public void saveState(@NonNull final Bundle outState) {
        // no action
    }

    @Override
    public void restoreState(@Nullable final Bundle savedInstanceState) {
        // no action
    }

    @Override
    public void destroy() {
        // After this, the render helpers and setTextSizeFactor skip their work through their null
        // checks.
        dateView = null;
        authorView = null;
        logoDraweeView = null;
    }

    public void setMetaRenderer(@Nullable final MetaRenderer metaRenderer) {
        this.metaRenderer = metaRenderer;
        // The renderer inflates as soon as it is set. A renderer set after render draws only on
        // the next render call.
        Optional.ofNullable(this.metaRenderer).ifPresent(it -> it.inflate(this));
    }

    @Override
    public void setTextSizeFactor(final @IntRange(from = -3, to = 3) int textSizeFactor) {
        // Both texts are scaled only when both views exist. The annotation limits the factor to
        // the range -3 to 3.
        if (dateView != null && authorView != null) {
            dateView.setTextSizeFactor(textSizeFactor);
            authorView.setTextSizeFactor(textSizeFactor);
        }
    }
}
