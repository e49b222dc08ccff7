/*
 * Fills the fields shared by news list items: image, date, authors, the paid plus marker and the
 * background. It then hands the model to an extra DataRenderer made by the factory. inflate looks
 * up every view and must run before render. Any view may be missing from a layout, and each render
 * step skips the views that are null. The plus marker needs both a verifier and the configuration
 * flag.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.AppConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView;

public class CustomDataRenderer implements DataRenderer {

    /**
     * This field and the other nullable views are filled by inflate and stay null when the layout
     * lacks the id.
     */
    @Nullable
    private UrlDrawView imageView;

    @Nullable
    private TextView dateView;

    @Nullable
    private TextView authorsView;

    @Nullable
    private LabelTextView titleView;

    @Nullable
    private View plusContentView;

    @NonNull
    private final DateMapper dateMapper;

    @NonNull
    private final DataRendererFactory dataRendererFactory;

    @NonNull
    private final AppConfiguration appConfiguration;

    /**
     * Created anew by each inflate from the factory. render skips it while it is null.
     */
    @Nullable
    private DataRenderer dataRenderer;

    /**
     * When this is null, canShowPlus always returns false.
     */
    @Nullable
    private PaidContentVerifier paidContentVerifier;

    /**
     * Created once in the constructor with the same configuration, and given each inflated view
     * and each rendered model.
     */
    @NonNull
    private final BackgroundRenderer backgroundRenderer;

    public CustomDataRenderer(@NonNull DateMapper dateMapper,
                              @NonNull DataRendererFactory dataRendererFactory,
                              @NonNull AppConfiguration appConfiguration,
                              final @Nullable PaidContentVerifier paidContentVerifier) {
        this.dateMapper = dateMapper;
        this.dataRendererFactory = dataRendererFactory;
        this.appConfiguration = appConfiguration;
        this.paidContentVerifier = paidContentVerifier;

        backgroundRenderer = new BackgroundRenderer(appConfiguration);
    }

    /**
     * Returns true only when a verifier exists, the configuration enables the paid indicator, and
     * the verifier accepts the model's flags.
     */
    private boolean canShowPlus(BaseSneakPeekModel baseSneakPeekModel) {
        if (paidContentVerifier == null) {
            return false;
        }
        return appConfiguration.isPaidIndicatorEnabled() &&
                paidContentVerifier.isPaidListItem(baseSneakPeekModel.getFlags());

    }

    @Override
    public void inflate(View view) {
        titleView = view.findViewById(R.id.item_title);
        imageView = view.findViewById(R.id.item_image);
        dateView = view.findViewById(R.id.item_date);
        authorsView = view.findViewById(R.id.item_authors);
        plusContentView = view.findViewById(R.id.item_content_plus);

        // DataRendererFactory.EMPTY yields a renderer whose inflate and render do nothing.
        dataRenderer = dataRendererFactory.createDataRenderer();
        dataRenderer.inflate(view);

        backgroundRenderer.inflate(view);
    }

    @Override
    public void render(final BaseSneakPeekModel baseSneakPeekModel) {
        // The built-in fields and the background are rendered first. The delegated renderer runs
        // last.
        renderImage(baseSneakPeekModel);
        renderDate(baseSneakPeekModel);
        renderAuthors(baseSneakPeekModel);
        renderPlusContent(baseSneakPeekModel);

        backgroundRenderer.render(baseSneakPeekModel);

        if (dataRenderer != null) {
            dataRenderer.render(baseSneakPeekModel);
        }
    }

    private void renderPlusContent(final BaseSneakPeekModel baseSneakPeekModel) {
        final boolean canShowPlus = canShowPlus(baseSneakPeekModel);

        // Without a dedicated plus view, the marker is shown as the title's start image instead.
        // If both views are missing, the marker is not shown.
        if (plusContentView == null) {
            if (titleView != null) {
                titleView.setDisplayStartImage(canShowPlus);
            }
        } else {
            plusContentView.setVisibility(canShowPlus ? View.VISIBLE : View.GONE);
        }
    }

    private void renderAuthors(BaseSneakPeekModel baseSneakPeekModel) {
        if (authorsView != null) {
            final List<String> authors = getAuthors(baseSneakPeekModel);
            // Only an empty list hides the view. If every author is filtered out, the text becomes
            // empty and the view stays visible. For example, authors ["A", "", "B"] with
            // filter list ["B"] give the text "A".
            if (!authors.isEmpty()) {
                authorsView.setVisibility(View.VISIBLE);
                // Besides empty names and the configured filter list, the logo app name is also
                // dropped. For example, authors ["X", "App"] with logo name "App" give the text
                // "X".
                authorsView.setText(Stream
                        .of(authors)
                        .filter(author -> !TextUtils.isEmpty(author))
                        .filter(author -> this.isAuthorNotFiltered(author))
                        .filter(author -> !author.equals(appConfiguration.getLogoAppName()))
                        .collect(Collectors.joining(", ")));
            } else {
                authorsView.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    private List<String> getAuthors(BaseSneakPeekModel baseSneakPeekModel) {
        // Authors come first, then content sources. Duplicates are kept, so authors ["A"] and
        // sources ["A"] give "A, A".
        List<String> authors = new ArrayList<>();
        if (baseSneakPeekModel.getAuthors() != null && !baseSneakPeekModel.getAuthors().isEmpty()) {
            authors.addAll(baseSneakPeekModel.getAuthors());
        }
        if (baseSneakPeekModel.getContentSources() != null && !baseSneakPeekModel.getContentSources().isEmpty()) {
            authors.addAll(baseSneakPeekModel.getContentSources());
        }
        return authors;
    }

    private boolean isAuthorNotFiltered(String author) {
        // A null filter list becomes an empty stream, so no author is filtered.
        return !Stream.ofNullable(appConfiguration.getFilterAuthors()).anyMatch(author::equals);
    }

    private void renderDate(@NonNull BaseSneakPeekModel baseSneakPeekModel) {
        if (dateView != null) {
            final String dateCreated = getDate(baseSneakPeekModel);
            // The mapper also gets the last-modified date and is called even when dateCreated is
            // null. The view hides when either the raw or the formatted date is empty.
            final String formattedDate = dateMapper.map(dateCreated, baseSneakPeekModel.getDateLastModified());
            if (TextUtils.isEmpty(dateCreated) || TextUtils.isEmpty(formattedDate)) {
                dateView.setVisibility(View.GONE);
            } else {
                dateView.setVisibility(View.VISIBLE);
                dateView.setText(formattedDate);
            }
        }
    }

    private void renderImage(@NonNull BaseSneakPeekModel baseSneakPeekModel) {
        if (imageView != null) {
            imageView.setImageUrl(baseSneakPeekModel.getImage());
        }
    }


    @Nullable
    private String getDate(@NonNull final BaseSneakPeekModel baseSneakPeekModel) {
        // An empty creation date is normalised to null.
        if (!TextUtils.isEmpty(baseSneakPeekModel.getDateCreated())) {
            return baseSneakPeekModel.getDateCreated();
        } else {
            return null;
        }
    }
}
