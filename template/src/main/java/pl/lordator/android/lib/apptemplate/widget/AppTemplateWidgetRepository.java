/*
 * Feeds a widget with categories and news lists taken from the app's config and content use cases,
 * as RxJava observables subscribed on the injected ThreadExecutor. getCategories reads the
 * config's categories, drops hidden ones and maps the rest. getNews first finds a category by
 * codename in the config, then fetches its sneak peeks according to the category type and maps
 * each one to WidgetNews tagged with that codename. Every failure surfaces as a WidgetException
 * carrying a localized message read from the Context, so callers deal with a single error type.
 */
package pl.lordator.android.lib.apptemplate.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import java.util.List;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.domain.onet.interactor.GetMagazine;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.Unchecked;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.widget.data.WidgetException;
import pl.lordator.android.lib.widget.domain.model.WidgetCategory;
import pl.lordator.android.lib.widget.domain.model.WidgetNews;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;

import rx.Observable;
import rx.schedulers.Schedulers;

public class AppTemplateWidgetRepository implements WidgetRepository {

	@NonNull
	private final Context context;

	@NonNull
	private final GetConfig getConfig;

	@NonNull
	private final GetSneakPeekList getSneakPeekList;

	@NonNull
	private final GetMagazine getMagazine;

	@NonNull
	private final ImageUrlProvider imageUrlProvider;

	@NonNull
	private final ThreadExecutor threadExecutor;

	@NonNull
	private final WidgetMapper mapper;

	public AppTemplateWidgetRepository(@NonNull GetConfig getConfig,
	                                   @NonNull GetSneakPeekList getSneakPeekList,
	                                   @NonNull GetMagazine getMagazine,
	                                   @NonNull ImageUrlProvider imageUrlProvider,
	                                   @NonNull ThreadExecutor threadExecutor,
	                                   @NonNull WidgetMapper mapper,
	                                   @NonNull Context context) {
		this.getConfig = getConfig;
		this.getSneakPeekList = getSneakPeekList;
		this.getMagazine = getMagazine;
		this.imageUrlProvider = imageUrlProvider;
		this.threadExecutor = threadExecutor;
		this.mapper = mapper;
		this.context = context;
	}

	@Override
	public Observable<List<WidgetCategory>> getCategories(boolean isRefresh) {
		// isVisibleCategory filters out type 5 categories before mapping, and toList gathers the
		// rest, so a config with no visible categories yields an empty list rather than an error;
		// a failure at any step is replaced by a WidgetException with the generic message.
		return getConfig.bareObservable(new GetConfig.Request(0, isRefresh))
				.subscribeOn(Schedulers.from(threadExecutor))
				.flatMapIterable(config -> config.getCategories())
				.filter(AppTemplateWidgetRepository::isVisibleCategory)
				.map(mapper::toCategory)
				.toList()
				.onErrorResumeNext(throwable -> Observable.error(new WidgetException(throwable,
						context.getString(R.string.apptemplate_widget_error_generic_message),
								false)));
	}

	@Override
	public Observable<List<WidgetNews>> getNews(String categoryCodename, boolean isRefresh) {
		// The trailing onErrorResumeNext catches both the category-removed error from findCategory
		// and any fetch failure; a WidgetException passes through unchanged, so its specific
		// message survives.
		return findCategory(categoryCodename)
				.flatMap(category -> fetchNewsByCategory(category, isRefresh))
				.onErrorResumeNext(this::onErrorFetchNewsByCategory);
	}

	@NonNull
	private Observable<Category> findCategory(String categoryCodename) {
		// Always passes isRefresh false to the config request. take(1) keeps only the first
		// category whose codename matches, and if none matches, switchIfEmpty turns the empty
		// result into a WidgetException with the category-removed message.
		return getConfig.bareObservable(new GetConfig.Request(0, false))
				.subscribeOn(Schedulers.from(threadExecutor))
				.flatMapIterable(config -> config.getCategories())
				.filter(c -> AppTemplateWidgetRepository.matchesCodename(categoryCodename, c))
				.take(1)
				.switchIfEmpty(Observable.error(new WidgetException(
						context.getString(R.string.apptemplate_widget_error_category_removed),
						false)));
	}

	private Observable<List<WidgetNews>> fetchNewsByCategory(Category category, boolean isRefresh) {
		Observable<Pair<List<SneakPeek>, String>> pairObservable = fetchSneakPeeksByCategory(category, isRefresh);
		// Errors are wrapped here and again in getNews; the second wrapping changes nothing
		// because onErrorFetchNewsByCategory leaves a WidgetException as it is.
		return pairObservable.flatMap(this::toNewsList)
				.onErrorResumeNext(this::onErrorFetchNewsByCategory);
	}

	/**
	 * For an isHpLive category only the first block is emitted, otherwise all of them: with three
	 * blocks that is take(1), giving one, or take(3), giving three.
	 */
	private static Observable<SneakPeek> takeEntries(Category category, List<SneakPeek> blocks) {
		return Observable.from(blocks)
				.take(category.isHpLive() ? 1 : blocks.size());
	}

	private static Boolean isNotNull(List<SneakPeek> sneakPeeks) {
		return sneakPeeks != null;
	}

	/**
	 * Serves as an error fallback, so a failing category drops out of the merged magazine list
	 * instead of failing the whole list.
	 */
	private static Observable<SneakPeek> skipOnError(Throwable throwable) {
		return Observable.empty();
	}

	private static Observable<SneakPeek> takeCategoryEntries(Category category) {
		category.getType();
		// A null entry list is filtered out, so that category contributes no items, and
		// skipOnError swallows any error in this chain.
		return Observable.just(category.getEntries())
				.filter(AppTemplateWidgetRepository::isNotNull)
				.flatMap(entries -> takeEntries(category, entries))
				.onErrorResumeNext(AppTemplateWidgetRepository::skipOnError);
	}

	private static Pair<List<SneakPeek>, String> pairWithCodename(Category category, List<SneakPeek> sneakPeeks) {
		return Pair.create(sneakPeeks, category.getCodename());
	}

	/**
	 * Picks the content source by category type, passing the category's query string and isRefresh
	 * to the loader. Type 4 loads a SneakPeekList and type 6 loads a Magazine. Any other type
	 * gives an observable that completes without emitting, so getNews then emits no list at all.
	 */
	private Observable<Pair<List<SneakPeek>, String>> fetchSneakPeeksByCategory(Category category, boolean isRefresh) {
		Observable<List<SneakPeek>> entriesObservable;
		switch (category.getType()) {
		case 4: {
			entriesObservable = Unchecked.cast(SneakPeekList.class,
					getSneakPeekList.bareObservable(category.getQuery(), isRefresh))
						.map(SneakPeekList::getSneakPeek);
			break;
		}
		case 6: {
			// Each item from the magazine's getSneakPeek is handled as a Category, trimmed by
			// takeCategoryEntries, and all surviving entries are flattened into one list.
			entriesObservable = Unchecked.cast(Magazine.class,
					getMagazine.bareObservable(category.getQuery(), isRefresh))
					.flatMapIterable(Magazine::getSneakPeek)
					.flatMap(AppTemplateWidgetRepository::takeCategoryEntries)
					.toList();
			break;
		}
		default: {
			entriesObservable = Observable.empty();
		}
		}
		// The codename travels with the entries so that toWidgetNews can tag every WidgetNews with
		// it.
		return entriesObservable.map(sneakPeeks -> pairWithCodename(category, sneakPeeks));
	}

	private Observable<List<WidgetNews>> toNewsList(Pair<List<SneakPeek>, String> sneakPeekListAndCategoryCodename) {
		// An empty entry list gives an empty WidgetNews list.
		return Observable.from(sneakPeekListAndCategoryCodename.first)
				.map(sneakPeek -> toWidgetNews(sneakPeekListAndCategoryCodename, sneakPeek))
				.toList();
	}

	private WidgetNews toWidgetNews(Pair<List<SneakPeek>, String> sneakPeekListAndCategoryCodename, SneakPeek sneakPeek) {
		return mapper.toNews(imageUrlProvider, sneakPeek, sneakPeekListAndCategoryCodename.second);
	}

	/**
	 * Keeps an existing WidgetException, such as the category-removed one, and wraps anything else
	 * with the generic message.
	 */
	private Observable<List<WidgetNews>> onErrorFetchNewsByCategory(Throwable throwable) {
		if (throwable instanceof WidgetException) {
			return Observable.error(throwable);
		} else {
			return Observable.error(new WidgetException(
					throwable,
					context.getString(R.string.apptemplate_widget_error_generic_message),
					false));
		}
	}

	private Observable<List<WidgetNews>> fetchNewsForCategory(boolean isRefresh, Category category) {
		return fetchNewsByCategory(category, isRefresh);
	}

	private static Boolean isVisibleCategory(Category category) {
		return category.getType() != 5;
	}

	private static Boolean matchesCodename(String codename, Category category) {
		return codename.equals(category.getCodename());
	}

}
