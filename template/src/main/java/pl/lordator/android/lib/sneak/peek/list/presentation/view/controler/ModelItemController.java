/*
 * Adds or removes entries of one model type in a renderer adapter, guarded by a caller-supplied
 * AdapterCondition. Removal drops the first item of the model's runtime class. Insertion appends
 * the model itself, then either attaches the adapter to the RecyclerView or notifies it of the new
 * row.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.controler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pedrogomez.renderers.RVRendererAdapter;

import com.annimon.stream.Stream;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class ModelItemController<T extends BaseSneakPeekModel> {

	@NonNull
	private final T model;

	public ModelItemController(@NonNull T model) {
		this.model = model;
	}

	public interface AdapterCondition {
		boolean check(@NonNull RVRendererAdapter<BaseSneakPeekModel> adapter);
	}

	/**
	 * limit(1) removes only the first match, so no index is read after the list has shifted.
	 */
	private void removeFirstItem(@NonNull RVRendererAdapter<BaseSneakPeekModel> adapter, Class<?> itemClass,
	                             @NonNull AdapterCondition condition) {
		if (!condition.check(adapter)) {
			return;
		}

		Stream
				.range(0, adapter.getItemCount())
				.filter(index -> itemClass.isInstance(adapter.getItem(index)))
				.limit(1)
				.forEach(index -> {
					adapter.remove(adapter.getItem(index));
					adapter.notifyItemRemoved(index);
				});
	}

	public void removeFirstItem(@NonNull RVRendererAdapter<BaseSneakPeekModel> adapter) {
		// Guards on a non-empty adapter and matches by the model's runtime class, so items of
		// subclasses also match.
		removeFirstItem(adapter, model.getClass(), items -> items.getItemCount() > 0);
	}

	private void insertItem(@NonNull RVRendererAdapter<BaseSneakPeekModel> adapter, @NonNull BaseSneakPeekModel item,
	                        @NonNull RecyclerView recyclerView) {
		// The count taken before add is the index of the appended row, e.g. 3 items give position
		// 3.
		final int position = adapter.getItemCount();

		adapter.add(item);

		// Attaching the adapter makes the view read all rows, so no insert notice is sent in that
		// case.
		if (recyclerView.getAdapter() == null) {
			recyclerView.setAdapter(adapter);
		} else {
			adapter.notifyItemInserted(position);
		}
	}

	public void insertItem(@NonNull RVRendererAdapter<BaseSneakPeekModel> adapter, @Nullable RecyclerView recyclerView) {
		insertItem(adapter, recyclerView, items -> true);
	}

	public void insertItem(@NonNull RVRendererAdapter<BaseSneakPeekModel> adapter, @Nullable RecyclerView recyclerView,
	                        @NonNull AdapterCondition condition) {
		// A null RecyclerView skips the insert entirely and leaves the adapter unchanged.
		if (recyclerView == null) {
			return;
		}

		if (!condition.check(adapter)) {
			return;
		}

		insertItem(adapter, model, recyclerView);
	}
}
