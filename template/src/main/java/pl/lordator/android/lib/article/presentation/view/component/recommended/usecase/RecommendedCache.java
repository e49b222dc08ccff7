package pl.lordator.android.lib.article.presentation.view.component.recommended.usecase;

import androidx.annotation.Nullable;

import pl.lordator.android.lib.domain.onet.model.SneakPeekList;

/** The last recommended list, shared by every article screen, kept for a limited time. */
final class RecommendedCache {

    @Nullable
    private static RecommendedCache instance;

    private final long cacheTimeInMs;
    @Nullable
    private SneakPeekList cachedList;
    private long storedAt;

    private RecommendedCache(long cacheTimeInMs) {
        this.cacheTimeInMs = cacheTimeInMs;
    }

    static synchronized RecommendedCache getInstance(long cacheTimeInMs) {
        if (instance == null || instance.cacheTimeInMs != cacheTimeInMs) {
            instance = new RecommendedCache(cacheTimeInMs);
        }
        return instance;
    }

    /** The stored list while it is younger than the cache time, else null. */
    @Nullable
    synchronized SneakPeekList getCachedList() {
        if (cachedList != null && System.currentTimeMillis() - storedAt >= cacheTimeInMs) {
            cachedList = null;
        }
        return cachedList;
    }

    synchronized void setCachedList(@Nullable SneakPeekList list) {
        cachedList = list;
        storedAt = System.currentTimeMillis();
    }

    synchronized void clean() {
        cachedList = null;
    }
}
