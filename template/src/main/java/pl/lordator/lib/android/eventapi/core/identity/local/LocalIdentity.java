package pl.lordator.lib.android.eventapi.core.identity.local;

import java.util.Map;

import lombok.Builder;
import lombok.Value;

/**
 * User, device and advertising ids with the consents given, as read at one moment.
 */
@Value
@Builder
public class LocalIdentity {

    String uId;

    String dId;

    String aId;

    Map<String, String> consent;
}
