package notification;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

import java.util.ArrayList;

import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.model.PushInfoModel;

/**
 * Opens the article of a tapped OneSignal push: the push's data (title, uuid, serviceUuid and "u"
 * with the article url, the keys of the FCM payload) goes as a one-entry details model in the
 * "details" extra to the app's launch activity, which opens the article after the splash.
 */
public class NotificationOpenedHandlerProvider implements OneSignal.OSNotificationOpenedHandler {

    private static final String EXTRA_DETAILS = "details";

    @NonNull
    private final Context context;

    public NotificationOpenedHandlerProvider(@NonNull final Context context) {
        this.context = context;
    }

    @Override
    public void notificationOpened(final OSNotificationOpenedResult result) {
        final Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        final JSONObject data = result.getNotification().getAdditionalData();
        if (data != null && data.has("uuid")) {
            intent.putExtra(EXTRA_DETAILS, createDetailsModel(data, result.getNotification().getLaunchURL()));
        }
        context.startActivity(intent);
    }

    @NonNull
    private DetailsModel createDetailsModel(@NonNull final JSONObject data, @Nullable final String launchUrl) {
        final String title = data.optString("title", null);
        final DetailModel detail = DetailModel.builder()
            .articleUuid(data.optString("uuid", null))
            .serviceUuid(data.optString("serviceUuid", null))
            .url(articleUrl(data, launchUrl))
            .title(title)
            .build();
        final ArrayList<DetailModel> details = new ArrayList<>();
        details.add(detail);
        return DetailsModel.builder()
            .currentDetail(detail)
            .allDetails(details)
            .pushInfoModel(PushInfoModel.builder().title(title).build())
            .build();
    }

    /** The "u" value is a JSON object whose "url" is the article address; else the launch URL. */
    @Nullable
    private String articleUrl(@NonNull final JSONObject data, @Nullable final String launchUrl) {
        final JSONObject u = data.optJSONObject("u");
        if (u != null) {
            return u.optString("url", launchUrl);
        }
        final String raw = data.optString("u", null);
        if (raw != null) {
            try {
                return new JSONObject(raw).optString("url", launchUrl);
            } catch (final org.json.JSONException ignored) {
                // not JSON: fall back to the launch URL
            }
        }
        return launchUrl;
    }
}
