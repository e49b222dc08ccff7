// Stand-in for the Gemius audience SDK's BaseConfig (served only from Gemius's own repository):
// keeps the hit collector host and script identifier.
package com.gemius.sdk.audience;

public class BaseConfig {

    private String hitCollectorHost;
    private String scriptIdentifier;

    public void setHitCollectorHost(String hitCollectorHost) {
        this.hitCollectorHost = hitCollectorHost;
    }

    public void setScriptIdentifier(String scriptIdentifier) {
        this.scriptIdentifier = scriptIdentifier;
    }

    public String getHitCollectorHost() {
        return hitCollectorHost;
    }

    public String getScriptIdentifier() {
        return scriptIdentifier;
    }
}
