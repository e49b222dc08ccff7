package pl.lordator.android.lib.apptemplate.view.fragment.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProviderKt;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.EmptyAccount;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.model.HeaderModel;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator_MembersInjector;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.AdvertisementMagazineAdder;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazinePresenter;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomDataRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.data.onet.OnetGraph;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.SneakPeekListView;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData;
import rx.schedulers.Schedulers;
import stubs.onet.OnetApiServer;

/**
 * The news list and magazine tabs' presenters against the Onet stand-in server, with the app's ad
 * adders and paid-content decorator.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsListTest {

    private OnetApiServer server;
    private OnetGraph graph;
    private Application app;
    private PaidContentVerifier verifier;
    private final RecordingView view = new RecordingView();

    @Before
    public void setUp() throws Exception {
        server = OnetApiServer.start(0);
        graph = new OnetGraph(server.url());
        app = RuntimeEnvironment.getApplication();
        Fresco.initialize(app);
        verifier = new PaidContentVerifier(
                AppTemplateApplicationConfiguration.PianoConfiguration.builder().lockedArticleFlag("premium").build(),
                appConfiguration());
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void newsTabPagesByNextQueryWithAnAdRowAndMarksPaidRows() {
        AppTemplateAdvertisementConfiguration.Advertisement advertisement =
                AppTemplateAdvertisementConfiguration.Advertisement.builder().dfpId("123").site("blic").build();
        NewsListPresenter presenter = new NewsListPresenter(fetchController(), new KeepUrls(), useCase(), advertisement,
                AppTemplateAdvertisementConfiguration.SponsoringBanner.builder().build(),
                AppTemplateViewConfiguration.ListConfiguration.builder().lifestyleMappingPosition(0).build(),
                new OnetAnalytics(app, AnalyticsConfiguration.builder().applicationName("Blic").build()),
                () -> new AdvertisementListAdder(new PrivacyWrapper()),
                AdvertisementListProviderKt.EMPTY_PROVIDER, codename -> null);
        presenter.paidContentListItemDecorator = paidDecorator();
        presenter.setContext(app);
        presenter.setInitQuery(new NextQuery("getList", "{\"listId\":\"kraj\"}"));
        presenter.setArea("kraj-area");
        presenter.setListElementsInjectorByCategoryName("kraj");
        presenter.setView(view);

        presenter.resume();
        assertEquals(1, view.pages.size());
        assertEquals("a1", view.pages.get(0).get(0).getUuid());
        assertEquals("a2", view.pages.get(0).get(1).getUuid());

        presenter.sneakPeekListScrolled(2, 1, 2);
        List<BaseSneakPeekModel> second = view.pages.get(1);
        assertEquals("a3", second.get(0).getUuid());
        // The first ad row follows the third article, in the list slot and area.
        DfpAdModel ad = (DfpAdModel) second.get(1);
        assertEquals("flat", ad.getSlot());
        assertEquals(Integer.valueOf(1), ad.getPosition());
        assertEquals("kraj-area", ad.getArea());
        assertEquals(0, view.errors);

        // The ad row loads its slot's ad (the ads stand-in fills on request here).
        MobileAds.setStandInFill(true);
        try {
            DfpAdProvider ads = new DfpAdProvider(app, advertisement, new EmptyAccount());
            ads.cacheAds(Collections.singletonList(ad));
            DfpAdView adRow = new DfpAdView(app);
            adRow.render(ad, ads);
            ads.executePendingAdRequests();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("/123/blic/kraj-area/flat",
                    ((AdManagerAdView) adRow.findViewById(R.id.ad_view)).getAdUnitId());
            assertTrue(ad.doesAdExists().get());
        } finally {
            MobileAds.setStandInFill(false);
        }

        // a1 is flagged premium on the server: its row shows the paid "+", a2's does not.
        View item = LayoutInflater.from(app).inflate(R.layout.item_news, null);
        CustomDataRenderer renderer = new CustomDataRenderer((created, modified) -> "", DataRendererFactory.EMPTY,
                appConfiguration(), verifier);
        renderer.inflate(item);
        renderer.render(view.pages.get(0).get(0));
        assertEquals(View.VISIBLE, item.findViewById(R.id.item_content_plus).getVisibility());
        renderer.render(view.pages.get(0).get(1));
        assertEquals(View.GONE, item.findViewById(R.id.item_content_plus).getVisibility());
    }

    @Test
    public void magazineTabShowsEveryCategoryUnderItsHeaderWithTheMagazineAdSlot() {
        MagazinePresenter presenter = new MagazinePresenter(fetchController(), new KeepUrls(),
                new pl.lordator.android.lib.apptemplate.internal.ObservableUseCase(Runnable::run, Schedulers::immediate),
                AppTemplateAdvertisementConfiguration.Advertisement.builder().site("blic").build(),
                AppTemplateAdvertisementConfiguration.SponsoringBanner.builder().build(),
                AppTemplateViewConfiguration.ListConfiguration.builder().lifestyleMappingPosition(0).build(),
                new PrivacyWrapper(), () -> new AdvertisementMagazineAdder(new PrivacyWrapper()), codename -> null);
        presenter.paidContentListItemDecorator = paidDecorator();
        presenter.setContext(app);
        presenter.setQuery(new NextQuery("getMagazine", "{}"));
        presenter.setView(view);

        presenter.resume();
        List<BaseSneakPeekModel> rows = view.pages.get(0);
        // The first category has no header; the others start with theirs.
        assertEquals("a1", rows.get(0).getUuid());
        List<String> headers = new ArrayList<>();
        boolean magazineAd = false;
        for (BaseSneakPeekModel row : rows) {
            if (row instanceof HeaderModel) {
                headers.add(row.getTitle());
            }
            magazineAd |= row instanceof DfpAdModel && "magazine".equals(((DfpAdModel) row).getSlot());
        }
        assertEquals(2, headers.size());
        assertEquals("Sport", headers.get(1));
        assertTrue(magazineAd);
    }

    private FetchController fetchController() {
        return new FetchController(Runnable::run, graph.getSneakPeekList(), graph.getMagazine(), null);
    }

    private static ObservableUseCase useCase() {
        return new ObservableUseCase(Runnable::run, Schedulers::immediate);
    }

    private PaidContentListItemDecorator paidDecorator() {
        PaidContentListItemDecorator decorator = new PaidContentListItemDecorator();
        PaidContentListItemDecorator_MembersInjector.injectPaidContentVerifier(decorator, verifier);
        return decorator;
    }

    private static AppTemplateApplicationConfiguration.AppConfiguration appConfiguration() {
        return AppTemplateApplicationConfiguration.AppConfiguration.builder().paidIndicatorEnabled(true).build();
    }

    private static class RecordingView implements SneakPeekListView {
        final List<List<BaseSneakPeekModel>> pages = new ArrayList<>();
        int errors;

        @Override
        public void renderSneakPeekList(List<BaseSneakPeekModel> items, boolean clearPrevious) {
            pages.add(items);
        }

        @Override
        public void showLoadingIndicator() {
        }

        @Override
        public void hideLoadingIndicator() {
        }

        @Override
        public void showError(Object error) {
            errors++;
        }

        @Override
        public void hideError() {
        }

        @Override
        public void onFinishRefreshing(boolean clearPrevious) {
        }
    }

    private static class KeepUrls implements ImageUrlProvider {
        @Override
        public String resize(@NonNull String url) {
            return url;
        }

        @Override
        public String resize(@NonNull String url, int size) {
            return url;
        }

        @Override
        public String resize(@NonNull ImageData imageData) {
            return imageData.getUrl();
        }
    }
}
