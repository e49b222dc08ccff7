/*
 * Starts the Google Mobile Ads SDK as one configuration step. initialize only hands the work to
 * the injected executor and returns; the SDK call with the stored context runs wherever that
 * executor runs its tasks.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.MobileAds;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public class AdvertisementConfigurationController implements ConfigurationController {

    @NonNull
    private final Context context;
    @NonNull
    private final ThreadExecutor threadExecutor;

    @Inject
    public AdvertisementConfigurationController(@NonNull Context context, @NonNull ThreadExecutor threadExecutor) {
        this.context = context;
        this.threadExecutor = threadExecutor;
    }

    @Override
    public void initialize() {
        // The method reference defers all SDK work until the executor runs it, so initialize
        // itself never waits for ads setup.
        threadExecutor.execute(this::initMobileAds);
    }

    private void initMobileAds() {
        MobileAds.initialize(context);
    }
}
