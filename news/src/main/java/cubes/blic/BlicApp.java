package cubes.blic;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.onesignal.OneSignal;

import cubes.blic.common.di.CompositionRoot;
import cubes.blic.screens.splash.SplashActivity;
import daldetix.newswidget.DaldetixNewsWidget;

/**
 * Holds the app-wide CompositionRoot, registers the foreground observer with the process
 * lifecycle and starts the ad SDKs and push. A tapped push opens SplashActivity with its url as the
 * "notification_url" extra.
 */
public class BlicApp extends Application {

    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    private CompositionRoot mCompositionRoot;

    @Override
    public void onCreate() {
        super.onCreate();
        mCompositionRoot = new CompositionRoot(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(mCompositionRoot.getAppLifecycleObserver());

        DaldetixNewsWidget.init(this);

        OneSignal.initWithContext(this, ONESIGNAL_APP_ID);
        OneSignal.getNotifications().addClickListener(event -> {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("notification_url", event.getNotification().getLaunchURL());
            startActivity(intent);
        });
    }

    public CompositionRoot getCompositionRoot() {
        return mCompositionRoot;
    }
}
