package pl.lordator.lib.api.onet.moshi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import annotations.BlockConsumer;
import annotations.BlockRenderHelper;
import annotations.LambdaReferences;

public class StringToBooleanAdapter {

    public static final String OFF = "off";
    public static final String ON = "on";

    @BlockConsumer
    @StringToBoolean
    public boolean fromJson(String switchCode) {
        // Only "on", in any case, gives true. null or any other text gives false.
        return (switchCode != null) && ON.equalsIgnoreCase(switchCode);
    }

    @BlockRenderHelper
    @Retention(RetentionPolicy.RUNTIME)
    public @interface StringToBoolean {
    }

    @LambdaReferences
    public String toJson(@StringToBoolean boolean aBoolean) {
        // Written in lower case, so "ON" reads in as true and is written back as "on".
        return (aBoolean) ? ON : OFF;
    }

}
