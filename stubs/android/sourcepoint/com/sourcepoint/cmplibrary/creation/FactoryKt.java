// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary:cmplibrary 7.x), which no registry
// here serves. The Kotlin factory function, as Java sees it.
package com.sourcepoint.cmplibrary.creation;

import android.app.Activity;

import com.sourcepoint.cmplibrary.SpClient;
import com.sourcepoint.cmplibrary.SpConsentLib;
import com.sourcepoint.cmplibrary.model.exposed.SpConfig;

public final class FactoryKt {

    private FactoryKt() {
    }

    public static SpConsentLib makeConsentLib(SpConfig spConfig, Activity activity, SpClient spClient) {
        return new SpConsentLib(spConfig, spClient);
    }
}
