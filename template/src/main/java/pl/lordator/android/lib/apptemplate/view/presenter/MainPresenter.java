/*
 * Drives the main tabbed screen. fetchContent reads the config from the fetch controller's cache,
 * and ConfigSubscriber either reports an error or calls render, which filters the config's
 * categories into the categories tab list and hands it to the view. A page change calls release
 * and then prefetches the categories two positions either side, using a magazine or list fetch by
 * category type. Each resume checks the remote kill switch. categories stays null until render
 * runs with a view attached.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.PrefetchUtil;
import pl.lordator.android.lib.apptemplate.model.KillSwitchModel;
import pl.lordator.android.lib.apptemplate.model.MainModel;
import pl.lordator.android.lib.apptemplate.view.MainView;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

public class MainPresenter extends BasePresenter<MainView, MainModel> {

  @NonNull
  public final ApplicationPrefetchController applicationPrefetchController;
  @NonNull
  public final FetchController fetchController;
  @NonNull
  public final PrefetchUtil prefetchUtil;
  @NonNull
  public final RemoteConfiguration remoteConfiguration;
  @NonNull
  public final PostExecutionThread postExecutionThread;
  @NonNull
  public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
  /**
   * Categories taken from config and shown as tabs
   */
  public List<Category> categories;

  public MainPresenter(@NonNull final ApplicationPrefetchController applicationPrefetchController,
      @NonNull final FetchController fetchController,
      @NonNull final PrefetchUtil prefetchUtil,
      @NonNull final RemoteConfiguration remoteConfiguration,
      @NonNull final PostExecutionThread postExecutionThread,
      @NonNull final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    this.applicationPrefetchController = applicationPrefetchController;
    this.fetchController = fetchController;
    this.prefetchUtil = prefetchUtil;
    this.remoteConfiguration = remoteConfiguration;
    this.postExecutionThread = postExecutionThread;
    this.appConfiguration = appConfiguration;
  }

  public static boolean hasTitle(@Nullable final Category category) {
    return category != null && category.getTitle() != null;
  }

  /**
   * A category becomes a tab only if it has a non-null nested query string and is not hidden. A
   * null category is rejected instead of causing an exception.
   */
  public static boolean isVisibleQueryCategory(@Nullable final Category category) {
    return category != null
        && category.getQuery() != null
        && category.getQuery().getQuery() != null
        && !category.isHidden();
  }

  public void fetchContent() {
    fetchController.getConfigFromCache()
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(new ConfigSubscriber());
  }

  public void initialize() {
    fetchContent();
  }

  public boolean isNewUpdate(KillSwitchModel killSwitchModel) {
    // With installed code 40, a kill-switch version of 40 or 41 gives true and 39 gives false.
    return appConfiguration.getApplicationVersionCode() <= killSwitchModel.getVersion(); // true if current is the same or below killswitch
  }

  @Override
  public void resume() {
    super.resume();
    killSwitchDialog();
  }

  public void killSwitchDialog() {
    KillSwitchModel killSwitchModel = remoteConfiguration.getKillSwitch();
    // Nothing is shown unless the switch is on and the installed version is covered. The hard or
    // soft dialog is then chosen only when a view is attached.
    if (killSwitchModel.isOn() && isNewUpdate(killSwitchModel)) {
      if (mView != null) {
        if (killSwitchModel.isHardOptionOn()) {
          mView.showHardKillSwitchDialog(killSwitchModel);
        } else {
          mView.showSoftKillSwitchDialog(killSwitchModel);
        }
      }
    }
  }

  public void notifyCategoryChanged(int position) {
    // Out-of-range positions and a list that has not been rendered yet are ignored, so callers may
    // pass any pager index.
    if (categories == null || position < 0 || position >= categories.size()) {
      return;
    }
    final Category category = categories.get(position);
    if (mView != null && category != null) {
      mView.onCategoryChanged(category);
    }
  }

  public void onBackPressed() {
    applicationPrefetchController.release();
  }

  public void pageChanged(int position) {
    release();
    // Only the tabs two away are prefetched. With position 3 that is tabs 1 and 5; with position 0
    // only tab 2, if the list is long enough.
    int pos4Previous = position - 1 - 1;
    int pos4Next = position + 1 + 1;
    if (pos4Previous >= 0) {
      prefetch(pos4Previous).subscribe();
    }
    // categories is read here without a null check, so pageChanged must only run after render has
    // filled it.
    if (pos4Next < categories.size()) {
      prefetch(pos4Next).subscribe();
    }
  }

  public void pageFinishChanged(int position) {
    notifyCategoryChanged(position);
  }

  public void render(@NonNull Config config) {
    if (mView != null) {
      // A category is kept only if it has a title, remote configuration supports it and it is a
      // visible query category. Each kept category then goes through prefetchUtil's newReduce and
      // relationsForData. With no view attached, categories is left unchanged.
      categories =
          Stream.of(config.getCategories())
              .filter(MainPresenter::hasTitle)
              .filter(remoteConfiguration::isCategorySupported)
              .filter(MainPresenter::isVisibleQueryCategory)
              .map(prefetchUtil::newReduce)
              .map(prefetchUtil::relationsForData)
              .collect(Collectors.toList());
      mView.renderTabs(categories);
    }
  }

  public void retry() {
    fetchContent();
  }

  @NonNull
  public rx.Observable prefetch(int position) {
    if (categories != null && position >= 0 && position < categories.size()) {
      Category category = categories.get(position);
      if (category != null && category.getQuery() != null) {
        L.flow(FetchController.TAG);
        category.getTitle();
        // Type 6 selects the magazine fetch; every other category with a query uses the list
        // fetch.
        if (category.getType() == 6) {
          return fetchController.fetchMagazine(category.getQuery());
        } else {
          return fetchController.fetchList(category.getQuery());
        }
      } else {
        L.flow(FetchController.TAG);
        return rx.Observable.empty();
      }
    } else {
      L.flow(FetchController.TAG);
      return rx.Observable.empty();
    }
  }

  public class ConfigSubscriber extends DefaultSubscriber<Config> {
    @Override
    public void onError(Throwable e) {
      super.onError(e);
      if (mView != null) {
        L.flow("getContent").e("Error on presenter:", e);
        mView.showError(e);
      }
    }

    @Override
    public void onNext(@Nullable Config config) {
      super.onNext(config);
      if (config == null) {
        // A null config goes through onError, so the view shows an error instead of rendering.
        onError(new Throwable("Empty config"));
      } else {
        render(config);
      }
    }
  }
}
