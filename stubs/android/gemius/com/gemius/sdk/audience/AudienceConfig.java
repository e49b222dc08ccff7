// Stand-in for the Gemius SDK's com.gemius.sdk.audience.AudienceConfig: one shared configuration.
package com.gemius.sdk.audience;

public class AudienceConfig extends BaseConfig {

    private static final AudienceConfig SINGLETON = new AudienceConfig();

    public static AudienceConfig getSingleton() {
        return SINGLETON;
    }
}
