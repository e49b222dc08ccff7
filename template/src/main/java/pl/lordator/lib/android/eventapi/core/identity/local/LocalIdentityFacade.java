package pl.lordator.lib.android.eventapi.core.identity.local;

import io.reactivex.Observable;

/**
 * The identity this device reports its events under.
 */
public interface LocalIdentityFacade {

    Observable<LocalIdentity> obtain();
}
