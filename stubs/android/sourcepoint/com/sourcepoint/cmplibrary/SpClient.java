// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary:cmplibrary 7.x), which no registry
// here serves. The callbacks the app implements.
package com.sourcepoint.cmplibrary;

import android.view.View;

import com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure;
import com.sourcepoint.cmplibrary.model.ConsentAction;
import com.sourcepoint.cmplibrary.model.exposed.SPConsents;

import org.json.JSONObject;

public interface SpClient {
    void onSpFinished(SPConsents spConsents);

    void onNoIntentActivitiesFound(String url);

    void onNativeMessageReady(MessageStructure message, NativeMessageController messageController);

    void onUIReady(View view);

    void onUIFinished(View view);

    void onMessageReady(JSONObject message);

    void onConsentReady(SPConsents spConsents);

    void onError(Throwable throwable);

    ConsentAction onAction(View view, ConsentAction consentAction);
}
