/*
 * Use case that loads the app Config and shapes its category list according to a Request. The
 * default type zips the repository config with the user's ordered categories and merges the two.
 * USER_SELECTED_CATEGORIES then also drops the hidden categories. DEFAULT_CATEGORIES returns the
 * repository config untouched. Each step edits the same Config instance in place and re-emits it.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.CategoriesMerger;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.TypedUseCase;

import rx.Subscriber;

import rx.Observable;

public class GetConfig extends TypedUseCase<Config> {

	private final ConfigRepository configRepository;
	private final CategoriesSettingsRepository categoriesSettingsRepository;
	private final CategoriesMerger categoriesMerger;

	@Inject
	public GetConfig(ConfigRepository configRepository, CategoriesSettingsRepository categoriesSettingsRepository, CategoriesMerger categoriesMerger, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.configRepository = configRepository;
		this.categoriesSettingsRepository = categoriesSettingsRepository;
		this.categoriesMerger = categoriesMerger;
	}

	/**
	 * If the hidden-categories source emits only null or empty lists, defaultIfEmpty emits the
	 * config as it came in. Each non-empty list that is emitted is applied to the config.
	 */
	private Observable<Config> filterCategories(Config config) {
		return categoriesSettingsRepository.getHiddenCategories()
				.filter(GetConfig::isNonEmpty)
				.map(hiddenCategories -> GetConfig.excludeCategoriesFrom(config, hiddenCategories))
				.defaultIfEmpty(config);
	}

	private static Boolean isNonEmpty(List<Category> categories) {
		return categories != null && !categories.isEmpty();
	}

	/**
	 * Keeps the original list reference, then installs a fresh list on the config and fills it.
	 * For example, categories [A, B, C] with hidden [B] become [A, C], still in their original
	 * order. Matching uses contains, so it depends on Category equality.
	 */
	private static Config excludeCategoriesFrom(Config config, List<Category> hiddenCategories) {
		List<Category> categories = config.getCategories();
		List<Category> orderedAndFilteredCategories = new ArrayList<>(categories.size());
		config.setCategories(orderedAndFilteredCategories);
		for (Category category : categories) {
			if (!hiddenCategories.contains(category)) {
				orderedAndFilteredCategories.add(category);
			}
		}
		return config;
	}

    /**
     * A null or empty ordered list leaves the default categories as they are; otherwise
     * CategoriesMerger decides the merged result.
     */
    private Config mergeCategories(Config config, List<Category> orderedCategories) {
        if (orderedCategories != null && !orderedCategories.isEmpty()) {
            List<Category> defaultCategories = config.getCategories();
            List<Category> mergedCategories = categoriesMerger.merge(defaultCategories, orderedCategories);
            config.setCategories(mergedCategories);
        }
        return config;
    }

    /**
     * zip pairs emissions by position, so each config emission is combined with the matching
     * ordered-categories emission.
     */
    private Observable<Config> orderedCategories(boolean refresh) {
        return Observable.zip(
                configRepository.config(refresh),
                categoriesSettingsRepository.getOrderedCategories(),
                this::mergeCategories
        );
    }

    /** Expects a single {@link Request}; a Boolean forceRefresh argument is still accepted but deprecated. */
    @Override
	@NonNull
	public Observable<Config> buildUseCaseObservable(Object... params) {
        // With no params, the call defaults to all categories ordered by the user, without a
        // forced refresh.
        int type = Request.ConfigType.ALL_CATEGORIES_ORDERED_BY_USER;
		boolean refresher = false;
		if (params != null && params.length > 0) {
            if (params[0] instanceof Request) {
                Request request = (Request) params[0];
                type = request.configType;
                refresher = request.forceRefresh;
            } else {
                L.e("this usage is deprecated, use Request class");
                refresher = (boolean) params[0];
            }
		}
        switch (type) {
            case Request.ConfigType.DEFAULT_CATEGORIES:
                return configRepository.config(refresher);
            case Request.ConfigType.USER_SELECTED_CATEGORIES:
                return orderedCategories(refresher)
                        .flatMap(this::filterCategories);
            default: // ALL_CATEGORIES_ORDERED_BY_USER or unsupported type
                return orderedCategories(refresher);
        }
    }

    @Override
    public void executeTyped(@NonNull Subscriber<Config> callback, Object... params) {
        super.executeTyped(callback, params);
    }

    /**
     * Carries the category mode and the refresh flag. forceRefresh is false unless the
     * two-argument constructor sets it.
     */
    @SuppressWarnings("WeakerAccess")
    public static class Request {

        @IntDef({
                ConfigType.DEFAULT_CATEGORIES,
                ConfigType.ALL_CATEGORIES_ORDERED_BY_USER,
                ConfigType.USER_SELECTED_CATEGORIES
        })
        public @interface ConfigType {
            int DEFAULT_CATEGORIES = 0;
            int ALL_CATEGORIES_ORDERED_BY_USER = 1;
            int USER_SELECTED_CATEGORIES = 2;
        }

        @ConfigType
        private int configType;
        private boolean forceRefresh;

        public Request(@ConfigType int configType) {
            this.configType = configType;
        }

        public Request(@ConfigType int configType, boolean forceRefresh) {
            this.configType = configType;
            this.forceRefresh = forceRefresh;
        }
    }

}
