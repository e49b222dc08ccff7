/*
 * Returns a fresh random UUID string on each get; the id factories fall back to it when no stored
 * or platform id exists.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import java.util.UUID;

import javax.inject.Inject;

import pl.lordator.lib.android.eventapi.core.internal.Factory;

/**
 * A new random UUID on every call.
 */
public class RandomIdFactory implements Factory<String> {

    @Inject
    public RandomIdFactory() {
    }

    @Override
    public String get() {
        return UUID.randomUUID().toString();
    }
}
