/*
 * Renders a sneak-peek news item in the compact item_news layout. inflate caches the title,
 * gallery or video badge and logo views, and hands the other fields to a CustomDataRenderer bound
 * to the same row. render fills them from the content cast to SneakPeekHorizontalModel. Row taps
 * open the article through the inherited openArticle callback, and the optional share button
 * tracks an event before sharing. Unlike the full-photo variant, it has no logo caption and uses
 * 20dp badge icons.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxbinding.view.RxView;

import com.annimon.stream.Optional;

import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsOpeningRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.controler.PrependController;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView;
import pl.lordator.android.lib.toolkit.basic.RxUtil;
import pl.lordator.android.lib.widget.TypefaceTextView;

public class NewsRenderer extends NewsOpeningRenderer<View, BaseSneakPeekModel> {

    @NonNull
    private final Tracker tracker;
    @NonNull
    private final DateMapper dateMapper;
    @NonNull
    private final DataRendererFactory dataRendererFactory;
    @NonNull
    private final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @NonNull
    private final PrependController prependController;

    @Nullable
    private TypefaceTextView titleView;
    @Nullable
    private ImageView galleryImageView;
    @Nullable
    private UrlDrawView logoImageView;

    @Nullable
    private CustomDataRenderer customDataRenderer;

    /**
     * Only read when inflate builds the CustomDataRenderer; later reassignment does not affect
     * rows already inflated.
     */
    @Nullable
    public PaidContentVerifier paidContentVerifier;

    public NewsRenderer(
            @NonNull Tracker tracker,
            @NonNull DateMapper dateMapper,
            @NonNull DataRendererFactory dataRendererFactory,
            @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
            @Nullable PaidContentVerifier paidContentVerifier
    ) {
        this.tracker = tracker;
        this.dateMapper = dateMapper;
        this.dataRendererFactory = dataRendererFactory;
        this.appConfiguration = appConfiguration;
        this.paidContentVerifier = paidContentVerifier;
        // Dimension ids for this compact layout's title size and prepanded size, used when the
        // title is a LabelTextView.
        this.prependController = new PrependController(
                R.dimen.sneak_peek_news_title_size,
                R.dimen.sneak_peek_news_prepanded_size
        );
    }

    /**
     * Gallery takes precedence over video when both flags are true. When neither is set, the badge
     * is hidden with GONE, so the title area can use the space.
     */
    private void renderGalleryImage(@NonNull SneakPeekHorizontalModel model) {
        if (galleryImageView != null) {
            if (model.isGallery()) {
                galleryImageView.setVisibility(View.VISIBLE);
                galleryImageView.setImageResource(R.drawable.ic_gallery_20dp);
            } else if (model.isVideo()) {
                galleryImageView.setVisibility(View.VISIBLE);
                galleryImageView.setImageResource(R.drawable.ic_video_20dp);
            } else {
                galleryImageView.setVisibility(View.GONE);
            }
        }
    }

    private void renderLogo(@NonNull SneakPeekHorizontalModel model) {
        // The image URL is passed even when hasLogo is false and the view is hidden.
        if (logoImageView != null) {
            logoImageView.setVisibility(model.hasLogo() ? View.VISIBLE : View.GONE);
            logoImageView.setImageUrl(model.getLogo());
        }
    }

    private void renderTitle(@NonNull SneakPeekHorizontalModel model) {
        TextView titleView = this.titleView;
        if (titleView != null) {
            // LabelTextView titles are composed by prependController, which needs setUpView to
            // have supplied a context first; other views show the raw title.
            if (titleView instanceof LabelTextView) {
                prependController.render((LabelTextView) titleView, model);
            } else {
                titleView.setText(model.getTitle());
            }
        }
    }

    @Override
    public void hookListeners(View rootView) {
        // Only the first tap in any 200 ms window passes, so a double tap at 0 ms and 120 ms opens
        // one article. The null check runs per click, so openArticle may be assigned later.
        RxView.clicks(rootView)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .compose(RxUtil.applyMainScheduler())
                .filter(view -> openArticle != null)
                .subscribe(view -> openArticle.call(rootView, getContent()));
    }

    @Override
    public View inflate(
            LayoutInflater layoutInflater,
            ViewGroup container
    ) {
        // The row is not attached to the container here; the container only provides layout params
        // for the inflated root.
        View rootView = layoutInflater.inflate(R.layout.item_news, container, false);
        // Absent ids give null fields that the render helpers skip; present views must match the
        // cast types.
        titleView = (TypefaceTextView) rootView.findViewById(R.id.item_title);
        galleryImageView = (ImageView) rootView.findViewById(R.id.item_gallery_image);
        logoImageView = (UrlDrawView) rootView.findViewById(R.id.item_logo_image);
        customDataRenderer = new CustomDataRenderer(dateMapper, dataRendererFactory, appConfiguration, paidContentVerifier);
        customDataRenderer.inflate(rootView);

        // The share view is optional, so layouts without item_share get no share listener.
        Optional.ofNullable(rootView.<View>findViewById(R.id.item_share))
                .ifPresent(shareView -> shareView.setOnClickListener(this::shareArticle));

        return rootView;
    }

    @Override
    public void render() {
        // This cast throws for any content that is not a SneakPeekHorizontalModel, even though the
        // generic type allows other BaseSneakPeekModel subtypes.
        SneakPeekHorizontalModel model = (SneakPeekHorizontalModel) getContent();
        renderTitle(model);
        renderGalleryImage(model);
        renderLogo(model);
        if (customDataRenderer != null) {
            customDataRenderer.render(model);
        }
    }

    @Override
    public void setUpView(View rootView) {
        prependController.setUpView(rootView.getContext());
    }

    /**
     * The LIST_SHARE event is logged first, then the inherited shareArticle callback gets the
     * current content. The view argument exists only to fit the click-listener signature.
     */
    public void shareArticle(@NonNull View view) {
        tracker.trackEvent(Event.builder().name("LIST_SHARE").build());
        shareArticle.call(getContent());
    }
}
