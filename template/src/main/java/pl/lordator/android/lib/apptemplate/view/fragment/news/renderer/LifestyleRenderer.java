/*
 * Renders a lifestyle news item. inflate inflates the layout, finds the title, media icon and logo
 * views, and builds a CustomDataRenderer for the shared fields. render casts the content to
 * SneakPeekHorizontalModel, fills the title, icon and logo, then delegates to that renderer. A tap
 * on the row opens the article through the inherited openArticle action. The share button records
 * a tracker event and calls the inherited shareArticle action.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.AppConfiguration;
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

public class LifestyleRenderer extends NewsOpeningRenderer<View, BaseSneakPeekModel> {

    @Nullable
    private TypefaceTextView titleView;

    @Nullable
    private ImageView galleryImageView;

    @Nullable
    private UrlDrawView logoImageView;

    @Nullable
    private CustomDataRenderer customDataRenderer;

    @NonNull
    private final PrependController prependController;

    @NonNull
    private final Tracker tracker;

    @NonNull
    private final DateMapper dateMapper;

    @NonNull
    private final DataRendererFactory dataRendererFactory;

    @NonNull
    private final AppConfiguration appConfiguration;

    /**
     * Passed to the CustomDataRenderer built in each inflate, so changing it only affects rows
     * inflated afterwards.
     */
    @Nullable
    public PaidContentVerifier paidContentVerifier;

    public LifestyleRenderer(@NonNull Tracker tracker,
                             @NonNull DateMapper dateMapper,
                             @NonNull DataRendererFactory dataRendererFactory,
                             @NonNull AppConfiguration appConfiguration,
                             @Nullable PaidContentVerifier paidContentVerifier) {
        this.tracker = tracker;
        this.dateMapper = dateMapper;
        this.dataRendererFactory = dataRendererFactory;
        this.appConfiguration = appConfiguration;
        this.paidContentVerifier = paidContentVerifier;

        // Built once with the dimension resources for the title text and the prepended part.
        // setUpView hands it the context.
        this.prependController = new PrependController(R.dimen.sneak_peek_lifestyle_text_size,
                R.dimen.sneak_peek_lifestyle_prepanded_size);
    }

    @Override
    public void hookListeners(View view) {
        // throttleFirst lets only the first tap of each 200 ms window through. Taps at 0, 150 and
        // 250 ms open the article twice, at 0 and 250 ms.
        RxView.clicks(view)
                .throttleFirst(200L, TimeUnit.MILLISECONDS)
                .compose(RxUtil.applyMainScheduler())
                .filter(__ -> openArticle != null)
                .subscribe(u -> {
                    // getContent is read at tap time, so a recycled row opens the item it is
                    // currently bound to.
                    this.openArticle.call(view, getContent());
                });
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_lifestyle, parent, false);

        titleView = view.findViewById(R.id.item_title);
        galleryImageView = view.findViewById(R.id.item_gallery_image);
        logoImageView = view.findViewById(R.id.item_logo_image);

        customDataRenderer = new CustomDataRenderer(dateMapper, dataRendererFactory,
                appConfiguration, paidContentVerifier);
        customDataRenderer.inflate(view);

        // The share button is optional. The listener is attached only when the layout contains it.
        Optional.ofNullable(view.<View>findViewById(R.id.item_share))
                .ifPresent(v -> v.setOnClickListener(LifestyleRenderer.this::shareArticle));

        return view;
    }

    @Override
    public void render() {
        // Other model types throw ClassCastException here, even though the renderer is typed for
        // BaseSneakPeekModel.
        SneakPeekHorizontalModel sneakPeekModel = (SneakPeekHorizontalModel) getContent();

        renderTitle(sneakPeekModel);
        renderGalleryImage(sneakPeekModel);
        renderLogo(sneakPeekModel);

        if (customDataRenderer != null) {
            customDataRenderer.render(sneakPeekModel);
        }
    }

    @Override
    public void setUpView(View view) {
        prependController.setUpView(view.getContext());
    }

    private void renderGalleryImage(@NonNull SneakPeekHorizontalModel baseSneakPeekModel) {
        if (galleryImageView != null) {
            // Gallery takes precedence over video. A model flagged as both shows the gallery icon.
            if (baseSneakPeekModel.isGallery()) {
                galleryImageView.setVisibility(View.VISIBLE);
                galleryImageView.setImageResource(R.drawable.ic_gallery_30dp);
            } else if (baseSneakPeekModel.isVideo()) {
                galleryImageView.setVisibility(View.VISIBLE);
                galleryImageView.setImageResource(R.drawable.ic_video_30dp);
            } else {
                galleryImageView.setVisibility(View.GONE);
            }
        }
    }

    private void renderTitle(@NonNull SneakPeekHorizontalModel baseSneakPeekModel) {
        if (titleView != null) {
            // A LabelTextView title goes through prependController. Any other TypefaceTextView
            // only gets the plain title text.
            if (titleView instanceof LabelTextView) {
                prependController.render((LabelTextView) titleView, baseSneakPeekModel);
            } else {
                titleView.setText(baseSneakPeekModel.getTitle());
            }
        }
    }

    private void renderLogo(@NonNull SneakPeekHorizontalModel baseSneakPeekModel) {
        if (logoImageView != null) {
            // Visibility follows hasLogo, but the logo URL is set either way.
            logoImageView.setVisibility(baseSneakPeekModel.hasLogo() ? View.VISIBLE : View.GONE);
            logoImageView.setImageUrl(baseSneakPeekModel.getLogo());
        }
    }

    public void shareArticle(@NonNull View view) {
        // The event is tracked before the inherited share action is called.
        tracker.trackEvent(Event.builder().name("LIST_SHARE").build());
        this.shareArticle.call(getContent());
    }
}
