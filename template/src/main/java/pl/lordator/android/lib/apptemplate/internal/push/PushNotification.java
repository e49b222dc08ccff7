/*
 * Builds and posts a system notification for a PushMessage. show fetches the message image through
 * the Fresco pipeline, sized to 400 by 200 dp in pixels. Only when the pipeline delivers a result
 * does it build a big-picture notification and post it; the failure callback posts nothing. The
 * tap action comes from createPendingIntent, which picks an in-app detail screen, the splash
 * screen or an external-browser redirect. That choice depends on the app's foreground state, the
 * configuration and the message ids. On Android O and later the channel is registered just before
 * each notify.
 */
package pl.lordator.android.lib.apptemplate.internal.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import com.facebook.imagepipeline.common.ResizeOptions;

import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.AppConfiguration;
import pl.lordator.android.lib.apptemplate.internal.push.util.PendingIntentSupport;
import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.model.PushInfoModel;
import pl.lordator.android.lib.apptemplate.view.activity.PushRedirectingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.toolkit.basic.L;

public class PushNotification {
  /**
   * Key under which the splash intent carries the DetailsModel built from the message.
   */
  public static final String EXTRA_DETAILS = "details";

  private static final int PICTURE_WIDTH = 400;

  private static final int PICTURE_HEIGHT = 200;

  @NonNull
  private final Context context;

  @NonNull
  private final AppConfiguration appConfiguration;

  @NonNull
  private final ApplicationLifecycle applicationLifecycle;

  @Inject
  public PushNotification(
    @NonNull final Context context,
    @NonNull final AppConfiguration appConfiguration,
    @NonNull final ApplicationLifecycle applicationLifecycle
  ) {
    this.context = context;
    this.appConfiguration = appConfiguration;
    this.applicationLifecycle = applicationLifecycle;
  }

  /**
   * Scales by display density and truncates the result. With density 2.75, 400 dp gives 1100 px
   * and 200 dp gives 550 px.
   */
  private int convertDpToPx(final int sizeInDp) {
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (sizeInDp * scale);
  }

  @NonNull
  private PendingIntent createDetailActivityPendingIntent(@NonNull final PushMessage pushMessage) {
    final DetailsModel detailsModel = createDetailsModelFromIntent(pushMessage);
    final Intent intent = DetailActivity.createIntent(context, detailsModel, "pozostale");
    return PendingIntentSupport.getActivity(context, 0, intent);
  }

  @NonNull
  private DetailsModel createDetailsModelFromIntent(@NonNull final PushMessage pushMessage) {
    final DetailModel detail = DetailModel.builder()
      .articleUuid(pushMessage.getUuid())
      .serviceUuid(pushMessage.getServiceUuid())
      .url(pushMessage.getArticleUrl())
      .title(pushMessage.getTitle())
      .pushId(pushMessage.getPushId())
      .build();
    final ArrayList<DetailModel> details = new ArrayList<>();
    details.add(detail);
    final PushInfoModel pushInfoModel = PushInfoModel.builder()
      .title(pushMessage.getTitle())
      .date(pushMessage.getDateTime()).build();
    return DetailsModel.builder()
      .currentDetail(detail)
      .allDetails(details)
      .pushInfoModel(pushInfoModel)
      .build();
  }

  @NonNull
  private Notification createNotification(
    @NonNull final PushMessage pushMessage, final Bitmap loadedBitmap
  ) {
    // The channel id must match the one registered in displayNotification for the notification to
    // appear on Android O and later.
    final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, getChannelId());
    builder.setSmallIcon(R.drawable.ic_notification_small)
      .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification_large))
      .setContentTitle(pushMessage.getTitle())
      .setContentText(pushMessage.getBody())
      .setTicker(pushMessage.getTitle())
      .setAutoCancel(true)
      .setGroup(Integer.toString(generateNotificationId()))
      .setContentIntent(createPendingIntent(pushMessage))
      .setStyle(createNotificationStyle(pushMessage, loadedBitmap));
    // Defaults and priority take effect only before Android O; from O onward the channel's default
    // importance governs instead.
    builder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE
      | NotificationCompat.DEFAULT_LIGHTS);
    builder.setPriority(NotificationCompat.PRIORITY_HIGH);
    return builder.build();
  }

  private NotificationCompat.Style createNotificationStyle(
    @NonNull final PushMessage pushMessage, final Bitmap loadedBitmap
  ) {
    // loadedBitmap is whatever the pipeline subscriber in show delivered, and the body doubles as
    // the summary shown in the expanded view.
    return new NotificationCompat.BigPictureStyle().bigPicture(loadedBitmap)
      .setBigContentTitle(pushMessage.getTitle())
      .setSummaryText(pushMessage.getBody());
  }

  @Nullable
  private PendingIntent createPendingIntent(@NonNull final PushMessage pushMessage) {
    // In the foreground, the outside-browser setting opens the redirect, an empty uuid or
    // serviceUuid opens the splash, and both ids present open the detail screen. In the background
    // the splash is used regardless.
    if (applicationLifecycle.isForeground()) {
      if (appConfiguration.isPushOpenInOutsideBrowser()) {
        return createWebBrowserPendingIntent(pushMessage);
      }
      if (TextUtils.isEmpty(pushMessage.getUuid()) || TextUtils.isEmpty(pushMessage.getServiceUuid())) {
        return createSplashActivityPendingIntent(pushMessage);
      }
      return createDetailActivityPendingIntent(pushMessage);
    }
    return createSplashActivityPendingIntent(pushMessage);
  }

  private ResizeOptions createPictureResizeOptions() {
    return new ResizeOptions(convertDpToPx(PICTURE_WIDTH), convertDpToPx(PICTURE_HEIGHT));
  }

  @NonNull
  private PendingIntent createSplashActivityPendingIntent(@NonNull final PushMessage pushMessage) {
    final Intent intent = new Intent(context, SplashActivity.class);
    final String articleUrl = pushMessage.getArticleUrl();
    // The article URL is set as intent data when present, so the splash receives both the URL and
    // the DetailsModel extra.
    if (articleUrl != null) {
      intent.setData(Uri.parse(articleUrl));
    }
    intent.putExtra(EXTRA_DETAILS, createDetailsModelFromIntent(pushMessage));
    return PendingIntentSupport.getActivity(context, generateNotificationId(), intent);
  }

  @Nullable
  private PendingIntent createWebBrowserPendingIntent(@NonNull final PushMessage pushMessage) {
    final String articleUrl = pushMessage.getArticleUrl();
    // With an empty or null article URL no redirect intent is built and null is returned.
    if (!TextUtils.isEmpty(articleUrl)) {
      final Intent intent = PushRedirectingActivity.createIntent(
        context, pushMessage.getPushId(), pushMessage.getTitle(), articleUrl
      );
      return PendingIntentSupport.getActivity(context, generateNotificationId(), intent);
    }
    return null;
  }

  private void displayNotification(@NonNull final Notification notification) {
    final NotificationManager notificationManager =
      (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    if (notificationManager != null) {
      // NotificationChannel exists only from API 26, and creating a channel whose id already
      // exists does not add a second one.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        notificationManager.createNotificationChannel(new NotificationChannel(getChannelId(),
          context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT
        ));
      }
      // The id is the notification's when timestamp cast to int, which truncates the long
      // millisecond value.
      notificationManager.notify((int) notification.when, notification);
    }
  }

  private DataSource<CloseableReference<CloseableImage>> downloadBitmap(
    final Uri uri, final ResizeOptions resizeOptions
  ) {
    // Resize options make the pipeline decode near the target size instead of at full resolution.
    final ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
      .setResizeOptions(resizeOptions)
      .build();
    // This PushNotification instance is passed as the caller context of the request.
    return com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this);
  }

  private int generateNotificationId() {
    // Whole seconds since the epoch, so 1500 ms gives 1. Calls made within the same second return
    // the same value.
    return (int) TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
  }

  @NonNull
  private String getChannelId() {
    // An app name of "My App" becomes "my_app_channel". Only spaces are replaced, and lowercasing
    // follows the default locale.
    return context.getString(R.string.app_name).toLowerCase(Locale.getDefault()).replace(" ",
      "_"
    ) + "_channel";
  }

  public void show(@NonNull final PushMessage pushMessage) {
    L.flow("push");
    downloadBitmap(Uri.parse(pushMessage.getImageUrl()),
      createPictureResizeOptions()
    ).subscribe(new com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber() {
      @Override
      public void onNewResultImpl(@Nullable final Bitmap bitmap) {
        L.flow("push");
        // The bitmap may be null, as annotated, and is passed on unchanged to the big-picture
        // style.
        final Notification notification = createNotification(pushMessage, bitmap);
        displayNotification(notification);
      }

      @Override
      public void onFailureImpl(final DataSource<CloseableReference<CloseableImage>> dataSource
      ) {
      }
    }, com.facebook.common.executors.CallerThreadExecutor.getInstance());
  }
}
