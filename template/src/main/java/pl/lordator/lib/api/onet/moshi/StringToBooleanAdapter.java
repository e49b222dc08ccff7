/*
 * Maps an "on"/"off" switch string to a boolean for fields marked with the StringToBoolean
 * qualifier, and maps it back when writing.
 */
package pl.lordator.lib.api.onet.moshi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.ToJson;

public class StringToBooleanAdapter {

    public static final String OFF = "off";
    public static final String ON = "on";

    @FromJson
    @StringToBoolean
    public boolean fromJson(String switchCode) {
        // Matching ignores case, so "ON" gives true, while "off", null or any other text gives
        // false.
        return (switchCode != null) && ON.equalsIgnoreCase(switchCode);
    }

    @JsonQualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface StringToBoolean {
    }

    @ToJson
    public String toJson(@StringToBoolean boolean aBoolean) {
        return (aBoolean) ? ON : OFF;
    }

}
