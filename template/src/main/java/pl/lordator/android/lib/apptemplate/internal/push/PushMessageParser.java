/*
 * Turns the data map of a Firebase RemoteMessage into a PushMessage, or returns null when any of
 * the title, image, uuid, serviceUuid or "u" keys is absent. create checks the keys with
 * canCreate, then fills each builder field through a helper. The article URL is read from a JSON
 * object stored under "u", and the push id is that URL's "pushmedia" query parameter. The send
 * time is formatted as text, and the image URL is passed through ImageUrlProvider. Parsing
 * failures become null or empty fields instead of exceptions, so a partly malformed message still
 * yields a PushMessage.
 */
package pl.lordator.android.lib.apptemplate.internal.push;

import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.messaging.RemoteMessage;

import com.annimon.stream.Optional;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public class PushMessageParser {

  private static final String TAG = PushMessageParser.class.getSimpleName();

  private static final String EXTRA_TITLE = "title";

  private static final String EXTRA_BODY = "body";

  private static final String EXTRA_UUID = "uuid";

  private static final String EXTRA_SERVICE_UUID = "serviceUuid";

  private static final String EXTRA_TIME_STAMP = "google.sent_time";

  private static final String EXTRA_MEDIA_URL = "image";

  private static final String EXTRA_U = "u";

  private static final String DATE_FORMAT = "dd.MM.yyyy, HH:mm:ss";

  private static final String EXTRA_URL = "url";

  @NonNull
  private final ImageUrlProvider imageUrlProvider;

  @Inject
  public PushMessageParser(@NonNull final ImageUrlProvider imageUrlProvider) {
    this.imageUrlProvider = imageUrlProvider;
  }

  /**
   * Body is not among the required keys, so a message without it still passes and gets a null
   * body. Only presence of each key is checked; a present key may still hold a malformed value.
   */
  private boolean canCreate(@Nullable final Map<String, String> remoteMessageData) {
    return remoteMessageData != null &&
      remoteMessageData.containsKey(EXTRA_TITLE)
      && remoteMessageData.containsKey(EXTRA_MEDIA_URL)
      && remoteMessageData.containsKey(EXTRA_UUID)
      && remoteMessageData.containsKey(EXTRA_SERVICE_UUID)
      && remoteMessageData.containsKey(EXTRA_U);
  }

  @Nullable
  private String createArticleUrl(@NonNull final Map<String, String> data) {
    // The value under "u" must be JSON object text with a string "url" field; a parse failure or a
    // missing field is logged and yields null. create reaches this twice, once directly and once
    // through createPushId, so the JSON is parsed twice per message.
    try {
      final String articleUrl = data.get(EXTRA_U);
      final JSONObject jsonObject = new JSONObject(articleUrl);
      return jsonObject.getString(EXTRA_URL);
    } catch (final JSONException e) {
      Log.e(TAG, "", e);
      return null;
    }
  }

  @Nullable
  private String createDateTime(@NonNull final Map<String, String> data) {
    String pushDateTime = null;
    try {
      L.flow("push");
      // A missing timestamp key leaves the result null, and a non-numeric value is caught below
      // with the same result.
      if (data.containsKey(EXTRA_TIME_STAMP)) {
        // The sent time is read as epoch milliseconds and handed to getDate for formatting.
        final long timeStamp = Long.parseLong(data.get(EXTRA_TIME_STAMP));
        pushDateTime = getDate(timeStamp);
      }
    }
    catch (final NumberFormatException ignored) {
      // Ignored
    }
    return pushDateTime;
  }

  private String createImageUrl(@NonNull final Map<String, String> data) {
    return getPictureUrl(data.get(EXTRA_MEDIA_URL));
  }

  @NonNull
  private String createPushId(@NonNull final Map<String, String> data) {
    // Each missing step collapses to an empty string, whether there is no article URL or no
    // pushmedia parameter. A query containing pushmedia=42 gives "42"; the result is never null.
    return Optional.ofNullable(createArticleUrl(data))
      .map(Uri::parse)
      .map(uri -> uri.getQueryParameter("pushmedia"))
      .orElse("");
  }

  private String getDate(final long milliSeconds) {
    try {
      // SimpleDateFormat uses the default locale and time zone, and a new instance is made per
      // call because the class is not thread-safe. Any exception during formatting turns into
      // null.
      final SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT);
      return formatter.format(new Date(milliSeconds));
    }
    catch (final Exception e) {
      return null;
    }
  }

  private String getPictureUrl(@NonNull final String url) {
    String result = url;
    try {
      // If resize throws, the original url from the message is returned unchanged.
      result = imageUrlProvider.resize(url);
    }
    catch (final Exception ignored) {
      // Ignored
    }
    return result;
  }

  private void printData(@Nullable final Map<String, String> data) {
    if (data != null) {
      for (final Map.Entry<String, String> entry : data.entrySet()) {
        final String key = entry.getKey();
        final String value = entry.getValue();
      }
    }
  }

  @Nullable
  public PushMessage create(@NonNull final RemoteMessage remoteMessage) {
    // The map is read once, and the same instance is shared by every helper below.
    final Map<String, String> data = remoteMessage.getData();
    printData(data);
    if (canCreate(data)) {

      return PushMessage.builder()
        .title(data.get(EXTRA_TITLE))
        .body(data.get(EXTRA_BODY))
        .uuid(data.get(EXTRA_UUID))
        .serviceUuid(data.get(EXTRA_SERVICE_UUID))
        .dateTime(createDateTime(data))
        .articleUrl(createArticleUrl(data))
        .pushId(createPushId(data))
        .imageUrl(createImageUrl(data))
        .build();
    }
    return null;
  }
}
