/*
 * Gives list screens shared handling of what their list fragments report: article opening,
 * sharing, sponsor and subcategory clicks, and back presses. Subclasses supply the layout through
 * getContentView. listArticleOpenerFactory must be injected before this onCreate runs, because
 * onCreate asks it for the opener that both openArticle overloads use.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.LinkShare;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.news.SponsoringBannerModel;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.SneakPeekListFragment;
import pl.lordator.player.PlayerRootView;

import rx.functions.Action2;

/**
 * Base activity implementation that supports common widget settings for the various supported sources.
 */
public abstract class BaseListActivity extends AppCompatActivity 
                                       implements SneakPeekListNavigation,
                                                  NewsListFragment.OnNewsListFragmentListener,
                                                  MagazineFragment.OnMagazineFragmentListener,
                                                  SneakPeekListFragment.AudioVideoConverter {

    @Inject
    public AppTemplateAdvertisementConfiguration.Advertisement advertisement;

    /**
     * Handed to the opener on every openArticle call.
     */
    @Inject
    public ArticleBridge articleBridge;

    @Inject
    public OnetAnalytics onetAnalytics;

    @Inject
    public AppTemplateViewConfiguration.ListArticleOpenerFactory listArticleOpenerFactory;

    /**
     * Created once per onCreate and shared by both openArticle overloads. It is null until
     * onCreate runs, so neither overload may be called earlier.
     */
    private AppTemplateViewConfiguration.ListArticleOpenerFactory.ListArticleOpener listArticleOpener;

    @LayoutRes
    public abstract int getContentView();

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        // Throws NullPointerException if listArticleOpenerFactory has not been injected by this
        // point.
        listArticleOpener = listArticleOpenerFactory.createArticleOpener();
    }

    @Override
    public void onBackPressed() {
        // While the player in this activity is fullscreen, back only leaves fullscreen and returns
        // early. When no player view exists or it is not fullscreen, the normal back handling
        // runs.
        final PlayerRootView playerRootView = PlayerRootView.findView(this);

        if (null != playerRootView && playerRootView.isFullscreen()) {
            playerRootView.exitFullscreen();

            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onListTouched() {
        // N/A
    }

    @Override
    public void playAudioVideo(final SneakPeekVideoModel sneakPeekVideoModel) {
        // N/A
    }

    @Override
    public void onSponsoringBannerClicked(@NonNull final SponsoringBannerModel sponsor) {
        final Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        // The sponsor's click URL is parsed as given. A URL that no installed app can view raises
        // ActivityNotFoundException, which is caught below.
        browserIntent.setData(Uri.parse(sponsor.getOnClickUrl()));
        try {
            startActivity(browserIntent);
        } catch (final ActivityNotFoundException ignored) {
            // No app can open the link; the click is ignored.
        }
    }

    @Override
    public void onSubcategoryClicked(final @NonNull SubcategoriesModel.SubcategoryModel subcategory) {
        final Intent intent = SubcategoryActivity.createIntent(this, subcategory);
        startActivity(intent);
    }

    @Override
    public void openArticle(@NonNull final View sharedElement,
                            @NonNull final SelectedArticle selectedArticle,
                            final List<SelectedArticle> selectedArticleList,
                            @NonNull String analyticArea) {

        // Opens the chosen article together with the given list, passing the bridge, this activity
        // and the analytics area on to the opener.
        listArticleOpener.openWithArticles(articleBridge, this, selectedArticle, selectedArticleList, analyticArea);
    }

    @Override
    public void openArticle(@NonNull final View sharedElement,
                            @NonNull final SelectedArticle selectedArticle,
                            final NextQuery nextQuery,
                            @NonNull String analyticArea) {

        // Differs from the list overload only in handing the opener a NextQuery, leaving it to
        // openWithQuery to decide what follows the selected article.
        listArticleOpener.openWithQuery(articleBridge, this, selectedArticle, nextQuery, analyticArea);
    }

    @Override
    public void shareArticle(final String url, final String title) {
        // Delegates to LinkShare, with this activity as the context for the share intent.
        LinkShare.startIntent(this, url, title);
    }

    @Override
    public void onAudioFromVideoConverterCreated(final int index,
                                                 final Action2<String, Integer> callback) {

    }

    @Override
    public void onAudioFromVideoConverterDestroyed(final int index) {

    }
}
