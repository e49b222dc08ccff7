package pl.lordator.android.lib.apptemplate.internal.push;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * One push as read from the FCM data payload by PushMessageParser.
 */
@Getter
@Builder
@ToString
public class PushMessage {

    private final String title;

    private final String body;

    private final String uuid;

    private final String serviceUuid;

    private final String dateTime;

    private final String articleUrl;

    private final String pushId;

    private final String imageUrl;
}
