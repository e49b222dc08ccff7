package pl.lordator.android.lib.domain.onet.repository;

import pl.lordator.android.lib.domain.onet.model.Config;
import rx.Observable;

/**
 * App configuration: categories and links, cached or fetched.
 */
public interface ConfigRepository {

    Observable<Config> config();

    Observable<Integer> timeElapsedSinceLastConfigDownload();

    Observable<Config> config(boolean disableCache);
}
