/*
 * Persists two lists of categories, a user order and a hidden set, as Moshi JSON strings in the
 * default SharedPreferences under separate keys. The public setters and getters wrap the private
 * store and restore helpers in Observable.fromCallable. As a result, no preferences read or write
 * happens until something subscribes, and any exception reaches the subscriber as an error. Both
 * lists share one adapter built for List<Category>.
 */
package pl.lordator.android.lib.data.onet.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import com.squareup.moshi.Types;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

public class CategoriesDataSettingsRepository implements CategoriesSettingsRepository {
    private static final String CATEGORIES_ORDER_KEY     = "pl.lordator.android.lib.domain.onetcategories_settings_fixed";
    private static final String CATEGORIES_HIDDEN_KEY = "pl.lordator.android.lib.domain.onetcategories_visibility_fixed";

    private final JsonAdapter<List<Category>>   adapter;
    private final SharedPreferences             sharedPreferences;

    @Inject
    public CategoriesDataSettingsRepository(Context context) {
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        // A ParameterizedType is needed because List<Category> loses its element type at runtime,
        // and Moshi must know it to build Category objects.
        final ParameterizedType categoriesType = Types.newParameterizedType(List.class, Category.class);
        adapter = new Moshi.Builder().build().adapter(categoriesType);
    }

    @Nullable
    private List<Category> deserializeSavedCategoriesSettings(@NonNull String serializedList) {
        try {
            return adapter.fromJson(serializedList);
        } catch (IOException e) {
            // A parse failure is rethrown unchecked; inside fromCallable it becomes onError on the
            // getter's Observable.
            throw new RuntimeException(e);
        }
    }

    @Nullable
    private List<Category> restoreCategories(String key) {
        // A key never written returns the default "", which is read as no settings: an empty list,
        // with no parse attempt. A stored JSON null still deserializes to null.
        final String serializedCategories = sharedPreferences.getString(key, "");
        if (!serializedCategories.isEmpty()) {
            return deserializeSavedCategoriesSettings(serializedCategories);
        } else {
            return Collections.emptyList();
        }
    }

    private void storeCategories(String key, List<Category> list) {
        // commit writes synchronously on whatever thread subscribes, so Unit is emitted only after
        // the write call returns.
        sharedPreferences
                .edit()
                .putString(key, adapter.toJson(list))
                .commit();
    }

    @Override
    public Observable<Unit> setOrderedCategories(List<Category> categories) {
        // The lambda captures the list reference, and the list is serialized at subscription, not
        // when this method is called.
        return Observable.fromCallable(() -> saveOrderedCategories(categories));
    }

    private Unit saveOrderedCategories(List<Category> categories) {
        storeCategories(CATEGORIES_ORDER_KEY, categories);

        return Unit.UNIT;
    }

    @Override
    public Observable<List<Category>> getOrderedCategories() {
        return Observable.fromCallable(this::loadOrderedCategories);
    }

    @Override
    public Observable<Unit> setHiddenCategories(List<Category> categories) {
        return Observable.fromCallable(() -> saveHiddenCategories(categories));
    }

    private List<Category> loadOrderedCategories() {
       return restoreCategories(CATEGORIES_ORDER_KEY);
    }

    private Unit saveHiddenCategories(List<Category> categories) {
        storeCategories(CATEGORIES_HIDDEN_KEY, categories);

        return Unit.UNIT;
    }

    @Override
    public Observable<List<Category>> getHiddenCategories() {
        return Observable.fromCallable(this::loadHiddenCategories);
    }

    private List<Category> loadHiddenCategories() {
        return restoreCategories(CATEGORIES_HIDDEN_KEY);
    }
}
