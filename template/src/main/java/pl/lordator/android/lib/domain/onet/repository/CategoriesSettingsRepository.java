package pl.lordator.android.lib.domain.onet.repository;

import java.util.List;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

/**
 * The user's order of the categories and the categories the user hid.
 */
public interface CategoriesSettingsRepository {

    Observable<Unit> setOrderedCategories(List<Category> categories);

    Observable<List<Category>> getOrderedCategories();

    Observable<Unit> setHiddenCategories(List<Category> categories);

    Observable<List<Category>> getHiddenCategories();
}
