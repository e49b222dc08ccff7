/*
 * Mutable settings read by OnetApiModule: url becomes the Retrofit base URL and starts as
 * OnetApi.ONET_API_URL, and appPlatform starts as "android". Lombok supplies the accessors,
 * toString and both constructors.
 */
package pl.lordator.lib.api.onet;

import androidx.annotation.NonNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@SuppressWarnings("unused")
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class OnetApiConfig {

    private String url = OnetApi.ONET_API_URL;

    @NonNull
    private String appPlatform = "android";

    @NonNull
    private String appName;

    @NonNull
    private String appVersion;

}
