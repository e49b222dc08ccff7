/*
 * Base class that maps each RealmList element to an output item with mapItem and collects the
 * results into a java List; subclasses implement only mapItem.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import io.realm.RealmList;

import java.util.List;

public abstract class RealmListToListMapper<I, O> implements InOutMapper<RealmList<I>, List<O>> {

    @Nullable
    public abstract O mapItem(@NonNull I source);

    @Nullable
    @Override
    public List<O> map(@Nullable RealmList<I> source) {

        // Only null input gives null; an empty RealmList yields an empty List.
        if (source == null) {
            return null;
        }

        // Nulls are filtered both before and after mapItem, so items mapped to null are dropped;
        // [a, null, b] with b mapping to null gives a list of one item.
        return Stream.of(source)
                .withoutNulls()
                .map(this::mapItem)
                .withoutNulls()
                .collect(Collectors.toList());
    }
}
