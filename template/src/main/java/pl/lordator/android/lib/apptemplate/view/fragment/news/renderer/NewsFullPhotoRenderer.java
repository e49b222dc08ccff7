/*
 * Renders a sneak-peek news item in the full-photo layout. inflate inflates item_news_full_photo,
 * caches the title, badge, logo image and logo caption views, creates a CustomDataRenderer for the
 * remaining fields and wires the optional share button. render casts the content to
 * SneakPeekHorizontalModel and fills each cached view. A tap on the row calls the inherited
 * openArticle callback. setUpView prepares the PrependController with the row's context before
 * titles are drawn through it.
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

public class NewsFullPhotoRenderer extends NewsOpeningRenderer<View, BaseSneakPeekModel> {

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
    private TypefaceTextView logoNameView;
    /**
     * Read only when inflate creates the CustomDataRenderer, so reassigning it afterwards does not
     * reach a renderer that already exists.
     */
    @Nullable
    public PaidContentVerifier paidContentVerifier;

    @Nullable
    private CustomDataRenderer customDataRenderer;


    public NewsFullPhotoRenderer(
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
        // The controller gets this layout's title text size and prepanded size dimension ids;
        // NewsRenderer passes its own pair.
        this.prependController = new PrependController(
                R.dimen.sneak_peek_full_photo_text_size,
                R.dimen.sneak_peek_full_photo_prepanded_size
        );
    }

    /**
     * Gallery is checked first, so a model flagged as both gallery and video shows the gallery
     * icon. With neither flag the badge is GONE, so it takes no space. The icons here are the 30dp
     * variants.
     */
    private void renderGalleryImage(@NonNull SneakPeekHorizontalModel model) {
        if (galleryImageView != null) {
            if (model.isGallery()) {
                galleryImageView.setVisibility(View.VISIBLE);
                galleryImageView.setImageResource(R.drawable.ic_gallery_30dp);
            } else if (model.isVideo()) {
                galleryImageView.setVisibility(View.VISIBLE);
                galleryImageView.setImageResource(R.drawable.ic_video_30dp);
            } else {
                galleryImageView.setVisibility(View.GONE);
            }
        }
    }

    private void renderLogo(@NonNull SneakPeekHorizontalModel model) {
        if (logoNameView != null) {
            // Caption and logo image use separate flags, so either can show without the other.
            // Text and URL are set even when the view is hidden.
            logoNameView.setVisibility(model.showLogoCaption() ? View.VISIBLE : View.GONE);
            logoNameView.setText(model.getLogoCaption());
        }
        if (logoImageView != null) {
            logoImageView.setVisibility(model.hasLogo() ? View.VISIBLE : View.GONE);
            logoImageView.setImageUrl(model.getLogo());
        }
    }

    private void renderTitle(@NonNull SneakPeekHorizontalModel model) {
        TextView titleView = this.titleView;
        if (titleView != null) {
            // Titles that are LabelTextView go through prependController, which relies on
            // setUpView having run; any other text view just gets the plain title.
            if (titleView instanceof LabelTextView) {
                prependController.render((LabelTextView) titleView, model);
            } else {
                titleView.setText(model.getTitle());
            }
        }
    }

    @Override
    public void hookListeners(View rootView) {
        // throttleFirst keeps the first tap and drops any others within 200 ms, e.g. taps at 0 ms
        // and 150 ms open the article once. openArticle is checked at click time, so a callback
        // assigned after hookListeners still works.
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
        // attachToRoot is false: the container only supplies layout params, and the list attaches
        // the row itself.
        View rootView = layoutInflater.inflate(R.layout.item_news_full_photo, container, false);
        // A missing id leaves the field null, and the render helpers skip null views; the casts
        // still require the stated widget types when the view exists.
        titleView = (TypefaceTextView) rootView.findViewById(R.id.item_title);
        galleryImageView = (ImageView) rootView.findViewById(R.id.item_gallery_image);
        logoImageView = (UrlDrawView) rootView.findViewById(R.id.item_logo_image);
        logoNameView = (TypefaceTextView) rootView.findViewById(R.id.item_logo_name);
        // A fresh CustomDataRenderer is created for each inflated row and bound to that row's
        // views.
        customDataRenderer = new CustomDataRenderer(dateMapper, dataRendererFactory, appConfiguration, paidContentVerifier);
        customDataRenderer.inflate(rootView);

        // The share button is optional in the layout; without it no share listener is set.
        Optional.ofNullable(rootView.<View>findViewById(R.id.item_share))
                .ifPresent(shareView -> shareView.setOnClickListener(this::shareArticle));

        return rootView;
    }

    @Override
    public void render() {
        // Content must be a SneakPeekHorizontalModel despite the wider generic type; any other
        // BaseSneakPeekModel fails this cast.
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
     * The event is tracked before the inherited shareArticle callback runs. The view parameter is
     * unused and only lets this method serve as an OnClickListener reference.
     */
    public void shareArticle(@NonNull View view) {
        tracker.trackEvent(Event.builder().name("LIST_SHARE").build());
        shareArticle.call(getContent());
    }

}
