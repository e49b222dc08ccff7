/*
 * Assembles a WidgetConfiguration from the widget repository, fixed refresh bounds and a click
 * listener. When a widget item is clicked, the listener fetches the app Config on the injected
 * executor. It then picks the category whose codename matches the clicked item and opens
 * SplashActivity with a DetailsModel. That model combines the category's mapped query with the
 * article data decoded from the item id. Category clicks are accepted but trigger nothing.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.TaskStackBuilder;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.widget.WidgetNewsExtractor;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;

import rx.schedulers.Schedulers;

public class WidgetConfigurationController {

    /**
     * Expressed in seconds, 3600 here and 14400 below; both fit in an int, so the casts in
     * createRefreshConfig lose nothing.
     */
    private static final long MIN_REFRESHING_TIME = TimeUnit.HOURS.toSeconds(1);
    private static final long MAX_REFRESHING_TIME = TimeUnit.HOURS.toSeconds(4);

    @NonNull
    private final WidgetRepository widgetRepository;

    @NonNull
    private final GetConfig getConfig;

    @NonNull
    private final ThreadExecutor executor;

    @NonNull
    private final Context context;

    @NonNull
    private final DetailsModelMapper mapper;

    @Inject
    public WidgetConfigurationController(@NonNull final WidgetRepository widgetRepository,
                                         @NonNull final GetConfig getConfig,
                                         @NonNull final ThreadExecutor executor,
                                         @NonNull final Context context,
                                         @NonNull final DetailsModelMapper mapper) {
        this.widgetRepository = widgetRepository;
        this.getConfig = getConfig;
        this.executor = executor;
        this.context = context;
        this.mapper = mapper;
    }

    private WidgetConfiguration.RefreshingConfig createRefreshConfig() {
        return WidgetConfiguration.RefreshingConfig.builder()
                .minimumTimeBeforeRefreshing((int) MIN_REFRESHING_TIME)
                .maximumTimeBeforeRefreshing((int) MAX_REFRESHING_TIME)
                .build();
    }

    /**
     * Decodes the article UUID, service UUID and URL from the clicked item's id and wraps them
     * with the category's mapped query. It then launches SplashActivity carrying the result under
     * the details_model extra, so the receiving side must read that same key.
     */
    private void createTaskStackBuilder(final Category category, final String id) {
        WidgetNewsExtractor widgetNewsExtractor = WidgetNewsExtractor.fromId(id);

        DetailModel detailModel = DetailModel.builder()
                .articleUuid(widgetNewsExtractor.getArticleUUID())
                .serviceUuid(widgetNewsExtractor.getServiceUUID())
                .url(widgetNewsExtractor.getUrl())
                .build();

        DetailsModel detailsModel = DetailsModel.builder()
                .query(mapper.mapNextQuery(category.getQuery()))
                .currentDetail(detailModel)
                .build();
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("details_model", detailsModel);
        // TaskStackBuilder starts the intent as a new task, which lets this run from the injected
        // Context rather than from an Activity.
        TaskStackBuilder builder = TaskStackBuilder.create(context);
        builder.addNextIntent(intent);
        builder.startActivities();
    }

    private WidgetConfiguration.OnWidgetItemClicked createWidgetListener() {
        return new WidgetConfiguration.OnWidgetItemClicked() {
            @Override
            public void onWidgetCategoryClicked(@NonNull final String categoryCodename) {
                L logger = L.INSTANCE;
            }

            @Override
            public void onWidgetClicked(@NonNull final String id, @NonNull final String codename) {
                L logger = L.INSTANCE;

                // Runs the config request on the executor; with no observeOn,
                // createTaskStackBuilder also runs on that thread. take(1) stops after the first
                // matching category, so duplicate codenames launch the activity at most once, and
                // if no category matches nothing is opened. Errors are only logged.
                getConfig.bareObservable(new GetConfig.Request(0, false))
                         .subscribeOn(Schedulers.from(executor))
                         .flatMapIterable(Config::getCategories)
                         .filter(category -> codename.equals(category.getCodename()))
                         .take(1)
                         .subscribe(category -> createTaskStackBuilder(category, id),
                                 throwable -> L.e("Config request failed", throwable));
            }
        };
    }

    /**
     * Each call produces a new listener and a new refresh config, while the repository instance is
     * shared.
     */
    public WidgetConfiguration createWidgetConfiguration() {
        return WidgetConfiguration.builder()
                .refreshingConfig(createRefreshConfig())
                .widgetRepository(widgetRepository)
                .onWidgetItemClicked(createWidgetListener())
                .build();
    }
}
