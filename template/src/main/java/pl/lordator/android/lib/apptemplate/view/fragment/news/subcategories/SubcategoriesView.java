/*
 * A horizontal strip of subcategory entries that builds its own RecyclerView and adapter when it
 * is constructed. initialize supplies the models and the action to run on a tap; clicks flow from
 * the adapter to this view, which forwards them to that action.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.subcategories;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;

import rx.functions.Action1;

public class SubcategoriesView extends LinearLayout implements SubcategoriesAdapter.OnSubcategoriesListener {

    @NonNull
    private final SubcategoriesAdapter subcategoriesAdapter;
    @Nullable
    private Action1<SubcategoriesModel.SubcategoryModel> showSubcategoryAction;

    public SubcategoriesView(Context context) {
        // Both shorter constructors chain to the three-argument one, so every way of creating the
        // view builds the recycler and the adapter.
        this(context, null);
    }

    public SubcategoriesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubcategoriesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the layout's children to this view; the recycler lookup below depends on this
        // step having run.
        inflate(context, R.layout.view_subcategories, this);
        subcategoriesAdapter = new SubcategoriesAdapter(this);
        final RecyclerView recycler = findViewById(R.id.subcategories_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // False lets the recycler change its size when the set of items changes.
        recycler.setHasFixedSize(false);
        recycler.setAdapter(subcategoriesAdapter);
    }

    @Override
    public void onSubcategoryClicked(@NonNull SubcategoriesModel.SubcategoryModel subcategoryModel) {
        showSubcategory(subcategoryModel);
    }

    public void initialize(@NonNull List<SubcategoriesModel.SubcategoryModel> subcategoryModels, @Nullable Action1<SubcategoriesModel.SubcategoryModel> showSubcategoryAction) {
        // The action is read at click time, so replacing it here also affects rows already on
        // screen.
        this.showSubcategoryAction = showSubcategoryAction;
        subcategoriesAdapter.render(subcategoryModels);
        // Needed because the adapter's render only stores the list; without this call the recycler
        // keeps showing the old rows.
        subcategoriesAdapter.notifyDataSetChanged();
    }

    private void showSubcategory(@NonNull SubcategoriesModel.SubcategoryModel subcategoryModel) {
        // With no action set, taps are ignored.
        if (showSubcategoryAction != null) {
            showSubcategoryAction.call(subcategoryModel);
        }
    }
}
