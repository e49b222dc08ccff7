/*
 * Composite provider that forwards each lifecycle call to its providers in the order they were
 * passed in.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import java.util.ArrayList;

public class LifecycleAdProviderList implements LifecycleAdProvider {

    @NonNull
    private final ArrayList<LifecycleAdProvider> list = new ArrayList<>();

    public LifecycleAdProviderList(@NonNull LifecycleAdProvider... lifecycleAdProviders) {
        // A null array or null entries are dropped, so every call on an empty list does nothing.
        list.addAll(Stream.ofNullable(lifecycleAdProviders)
                .withoutNulls()
                .toList());
    }

    @Override
    public void clear() {
        Stream.of(list).forEach(LifecycleAdProvider::clear);
    }

    @Override
    public void destroy() {
        Stream.of(list).forEach(LifecycleAdProvider::destroy);
    }

    @Override
    public void executePendingAdRequests() {
        Stream.of(list).forEach(LifecycleAdProvider::executePendingAdRequests);
    }

    @Override
    public void render() {
        Stream.of(list).forEach(LifecycleAdProvider::render);
    }
}
