/*
 * Hands the remote configuration's initialization to the injected ThreadExecutor. initialize()
 * submits a reference to RemoteConfiguration.initialize and returns, so when that work runs
 * depends on the executor.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public class RemoteConfigurationController implements ConfigurationController {

    @NonNull private final ThreadExecutor threadExecutor;
    @NonNull private final RemoteConfiguration remoteConfiguration;

    @Inject
    public RemoteConfigurationController(@NonNull RemoteConfiguration remoteConfiguration,
                                         @NonNull ThreadExecutor threadExecutor) {
        this.remoteConfiguration = remoteConfiguration;
        this.threadExecutor = threadExecutor;
    }

    /**
     * Calling this twice submits the task twice, since nothing here tracks earlier calls.
     */
    @Override
    public void initialize() {
        threadExecutor.execute(remoteConfiguration::initialize);
    }
}
