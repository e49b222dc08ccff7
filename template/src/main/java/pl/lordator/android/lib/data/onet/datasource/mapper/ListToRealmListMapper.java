/*
 * Base class that turns a plain List into a RealmList. It applies mapItem to each element through
 * an annimon Stream and gathers the results with its own collector, so subclasses only implement
 * mapItem.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collector;
import com.annimon.stream.Stream;

import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Supplier;

import io.realm.RealmList;

import java.util.List;

public abstract class ListToRealmListMapper<I, O> implements InOutMapper<List<I>, RealmList<O>> {

    @NonNull
    public abstract O mapItem(@NonNull I source);

    @Override
    @Nullable
    public RealmList<O> map(@Nullable List<I> source) {

        // Both null and empty input give null rather than an empty RealmList, so callers must
        // handle null in either case.
        if (source == null || source.isEmpty()) {
            return null;
        }

        // Null elements are dropped before mapItem, so mapItem never sees null; for example [a,
        // null, b] yields a RealmList of two mapped items in the same order.
        return Stream.of(source)
                .withoutNulls()
                .map(this::mapItem)
                .collect(toRealmList());
    }

    /**
     * Builds a collector that starts from a new empty RealmList and appends each stream item to it
     * in encounter order.
     */
    public static <T> Collector<T, ?, RealmList<T>> toRealmList() {
        return new Collector<T, RealmList<T>, RealmList<T>>() {
            @Override
            public BiConsumer<RealmList<T>, T> accumulator() {
                return RealmList::add;
            }

            @Override
            public Supplier<RealmList<T>> supplier() {
                return RealmList::new;
            }

            // The accumulated list itself is the result
            @Override
            public Function<RealmList<T>, RealmList<T>> finisher() {
                return list -> list;
            }
        };
    }
}
