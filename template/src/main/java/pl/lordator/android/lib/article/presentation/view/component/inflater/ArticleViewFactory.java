/*
 * Builds an article's section views inside a container, in the order given by a ViewOrderProvider,
 * while the factory is being constructed. Each integer id is mapped by createView to one creator.
 * The creator builds the view directly or inflates it from a layout, records it in a field, and
 * returns it so the constructor can add it to the container. Callers then read the sections
 * through the getters. A getter returns null when its section was not in the order or its creator
 * produced nothing. The social bar layout depends on socialBarWithComments, read from the
 * configuration before any view is built.
 */
package pl.lordator.android.lib.article.presentation.view.component.inflater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.presentation.model.TitleModel;
import pl.lordator.android.lib.article.presentation.view.component.MetaTtsView;
import pl.lordator.android.lib.article.presentation.view.component.MetaView;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.block.AdvertisementBlockView;
import pl.lordator.android.lib.article.presentation.view.component.block.ExtraButtonView;
import pl.lordator.android.lib.article.presentation.view.component.block.TagsView;
import pl.lordator.android.lib.article.presentation.view.component.comment.CommentButtonView;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionView;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionViewProvider;
import pl.lordator.android.lib.article.presentation.view.component.recommended.RecommendedSectionView;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedSectionView;
import pl.lordator.android.lib.article.presentation.view.component.social.SocialBarInterface;
import pl.lordator.android.lib.article.presentation.view.component.social.SocialBarView;
import pl.lordator.android.lib.article.presentation.view.component.social.SocialBarWithCommentsView;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechView;
import pl.lordator.lib.sponsoring.SponsoringBannerView;

public class ArticleViewFactory {

    @NonNull
    private final ViewGroup container;

    @NonNull
    private final Context context;

    private final ArticleConfiguration articleConfiguration;

    @NonNull
    private final LayoutInflater inflater;

    /**
     * Each section field is written by its creator and overwritten if the same id appears again in
     * the order. All the created views are still added to the container.
     */
    @Nullable
    private AdvertisementBlockView advertisementView;

    @Nullable
    private SponsoringBannerView sponsoringBannerView;

    @Nullable
    private SectionView<TitleModel> titleView;

    @Nullable
    private SocialBarInterface socialBarTopView;

    @Nullable
    private SocialBarInterface socialBarBottomView;

    @Nullable
    private LinearLayout blocksContainer;

    @Nullable
    private RelatedSectionView relatedSectionView;

    @Nullable
    private CommentButtonView commentFacebookSectionView;

    @Nullable
    private ExtraButtonView extraButtonView;

    @Nullable
    private RecommendedSectionView recommendedSectionView;

    @Nullable
    private CustomSectionView customSectionView;

    @Nullable
    private MetaView metaView;

    @Nullable
    private TextToSpeechView textToSpeechView;

    @Nullable
    private TagsView tagsView;

    /**
     * Counts up from 0 only once, so it only tells whether a top social bar has been created yet.
     */
    private int socialBarCount;

    /**
     * Read by createSocialBarView while the constructor runs, so changing it afterwards affects no
     * view that already exists.
     */
    public boolean socialBarWithComments;

    public ArticleViewFactory(@NonNull ViewGroup container,
                              @NonNull ViewOrderProvider viewOrderProvider,
                              @NonNull ArticleConfiguration articleConfiguration) {
        this.context = container.getContext();
        this.container = container;
        this.articleConfiguration = articleConfiguration;
        this.socialBarWithComments = articleConfiguration.isSocialBarWithComments();
        // The inflater must be set before the loop below, because the title, social bar and
        // sponsoring creators inflate through it.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Create a view for each id in the configured order, skipping unknown ids
        Stream.of(viewOrderProvider)
                .map(this::createView)
                .filter(view -> view != null)
                .forEach(container::addView);
    }

    @Nullable
    public AdvertisementBlockView getAdvertisementView() {
        return advertisementView;
    }

    @Nullable
    public LinearLayout getBlocksContainer() {
        return blocksContainer;
    }

    @Nullable
    public CommentButtonView getCommentFacebookSectionView() {
        return commentFacebookSectionView;
    }

    @Nullable
    public CustomSectionView getCustomSectionView() {
        return customSectionView;
    }

    @Nullable
    public ExtraButtonView getExtraButtonView() {
        return extraButtonView;
    }

    @Nullable
    public MetaView getMetaView() {
        return metaView;
    }

    @Nullable
    public RecommendedSectionView getRecommendedSectionView() {
        return recommendedSectionView;
    }

    @Nullable
    public RelatedSectionView getRelatedSectionView() {
        return relatedSectionView;
    }

    @Nullable
    public SocialBarInterface getSocialBarBottomView() {
        return socialBarBottomView;
    }

    @Nullable
    public SocialBarInterface getSocialBarTopView() {
        return socialBarTopView;
    }

    @Nullable
    public SponsoringBannerView getSponsoringBannerView() {
        return sponsoringBannerView;
    }

    @Nullable
    public TagsView getTagsView() {
        return tagsView;
    }

    @Nullable
    public TextToSpeechView getTextToSpeechView() {
        return textToSpeechView;
    }

    @Nullable
    public SectionView<TitleModel> getTitleView() {
        return titleView;
    }

    @NonNull
    private View createAdvertisementView() {
        advertisementView = new AdvertisementBlockView(context);

        return advertisementView;
    }

    @NonNull
    private View createBlocksContainer() {
        // Vertical container that callers fill with the article blocks after construction.
        blocksContainer = new LinearLayout(context);
        blocksContainer.setOrientation(LinearLayout.VERTICAL);

        return blocksContainer;
    }

    @Nullable
    private View createCustomSectionView() {
        // Custom sections come only from the configured provider.
        CustomSectionViewProvider provider = articleConfiguration.getCustomSectionViewProvider();

        if (provider != null) {
            // With no provider, the field keeps its old value, which is null the first time. The
            // constructor then drops the null and adds nothing for this id.
            customSectionView = provider.provide(context);
        }

        return customSectionView;
    }

    @NonNull
    private View createExtraButton() {
        extraButtonView = new ExtraButtonView(context);

        return extraButtonView;
    }

    @NonNull
    private View createFacebookCommentSectionView() {
        commentFacebookSectionView = new CommentButtonView(context);

        return commentFacebookSectionView;
    }

    @NonNull
    private View createMetaTtsView() {
        // The container receives the combined wrapper view, while metaView and textToSpeechView
        // point at its inner views. If the order also holds the ids for the separate meta or
        // speech views, whichever creator runs later sets the field.
        MetaTtsView metaTtsView = new MetaTtsView(context);
        metaView = metaTtsView.getMetaView();
        textToSpeechView = metaTtsView.getTextToSpeechView();

        return metaTtsView;
    }

    @NonNull
    private View createMetaView() {
        metaView = new MetaView(context);

        return metaView;
    }

    @NonNull
    private View createRecommendedSectionView() {
        recommendedSectionView = new RecommendedSectionView(context);

        return recommendedSectionView;
    }

    @NonNull
    private View createRelatedSectionView() {
        relatedSectionView = new RelatedSectionView(context);

        return relatedSectionView;
    }

    @NonNull
    private View createSocialBarView() {
        View view;

        // The flag picks the layout with comments or the plain one, and both are stored as
        // SocialBarInterface.
        if (socialBarWithComments) {
            view = inflate(SocialBarWithCommentsView.class, R.layout.view_article_socialbar_with_commnets, container);
        } else {
            view = inflate(SocialBarView.class, R.layout.view_article_socialbar, container);
        }

        // The first social bar goes on top, any later one at the bottom
        if (socialBarCount == 0) {
            // Only the first bar increments the count. For example, with three social bar ids, the
            // first becomes top, the second becomes bottom, and the third replaces the bottom
            // reference, yet all three are added to the container.
            socialBarCount++;
            socialBarTopView = (SocialBarInterface) view;
        } else {
            socialBarBottomView = (SocialBarInterface) view;
        }

        return view;
    }

    @NonNull
    private View createSponsoringBanner() {
        // Inflated against the container so its layout params resolve, but not attached, since the
        // constructor adds it.
        sponsoringBannerView = inflate(SponsoringBannerView.class, R.layout.view_sponsoring_banner, container);
        return sponsoringBannerView;
    }

    @NonNull
    private View createTagsView() {
        tagsView = new TagsView(context);
        return tagsView;
    }

    @NonNull
    private View createTextToSpeechView() {
        textToSpeechView = new TextToSpeechView(context);
        return textToSpeechView;
    }

    @NonNull
    private View createTitleView() {
        View view = inflate(View.class, R.layout.view_article_title, container);
        // The root view of the title layout must implement SectionView, or this cast throws a
        // ClassCastException.
        this.titleView = (SectionView<TitleModel>) view;

        return view;
    }

    @NonNull
    private <T extends View> T inflate(@NonNull Class<T> clazz, @LayoutRes int layoutId,
                                       @NonNull ViewGroup parent) {
        // attachToRoot is false, so the view is not added twice when the constructor calls addView
        // with the result.
        View view = inflater.inflate(layoutId, parent, false);
        // Throws a ClassCastException if the layout's root is not of the requested type.
        return clazz.cast(view);
    }

    @Nullable
    private View createView(int it) {
        // Each listed id calls exactly one creator. Any id that is not listed falls through to
        // null, and the constructor skips it.
        switch (it) {
            case 7:
                return createBlocksContainer();
            case 4:
                return createMetaView();
            case 9:
                return createFacebookCommentSectionView();
            case 6:
                return createSocialBarView();
            case 11:
                return createExtraButton();
            case 2:
                return createTitleView();
            case 10:
                return createRelatedSectionView();
            case 12:
                return createAdvertisementView();
            case 13:
                return createRecommendedSectionView();
            case 5:
                return createTextToSpeechView();
            case 14:
                return createCustomSectionView();
            case 3:
                return createMetaTtsView();
            case 15:
                return createTagsView();
            case 1:
                return createSponsoringBanner();
        }

        return null;
    }
}
