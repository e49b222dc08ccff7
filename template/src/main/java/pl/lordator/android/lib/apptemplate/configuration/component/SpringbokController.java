/*
 * Subscribes the device to a Firebase Cloud Messaging topic named after the app's package name,
 * running the subscription on the injected ThreadExecutor so initialize returns without waiting.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public class SpringbokController implements ConfigurationController {

    @NonNull
    private final ThreadExecutor threadExecutor;

    @NonNull
    private final String packageName;

    @Inject
    public SpringbokController(@NonNull final Application application,
                               @NonNull final ThreadExecutor threadExecutor) {
        this.threadExecutor = threadExecutor;
        // Read once at construction, so the topic name is fixed for this controller's lifetime.
        this.packageName = application.getPackageName();
    }

    @Override
    public void initialize() {
        // Each call schedules another subscription request.
        threadExecutor.execute(() -> doSubscribeToPackageTopic());
    }

    private void doSubscribeToPackageTopic() {
        FirebaseMessaging.getInstance().subscribeToTopic(packageName);
    }
}
