/*
 * Starts the Branch SDK for the application as one configuration step. The work goes to the
 * injected ThreadExecutor, so it runs wherever and whenever that executor runs its tasks.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;

import androidx.annotation.NonNull;

import io.branch.referral.Branch;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public class BranchIoConfigurationController implements ConfigurationController {
  @NonNull
  private final Application application;

  @NonNull
  private final ThreadExecutor threadExecutor;

  @Inject
  public BranchIoConfigurationController(@NonNull Application application, @NonNull ThreadExecutor threadExecutor) {
    this.application = application;
    this.threadExecutor = threadExecutor;
  }

  private void initializeBranch() {
    // The returned Branch instance is discarded. The call is made only for its side effect of
    // setting up Branch's shared instance for this Application.
    Branch.getAutoInstance(this.application);
  }

  @Override
  public void initialize() {
    this.threadExecutor.execute(this::initializeBranch);
  }
}
