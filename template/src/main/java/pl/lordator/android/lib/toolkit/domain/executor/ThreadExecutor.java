package pl.lordator.android.lib.toolkit.domain.executor;

import java.util.concurrent.Executor;

/**
 * Executor on which use cases do their work; use cases wrap it with Schedulers.from.
 */
public interface ThreadExecutor extends Executor {
}
