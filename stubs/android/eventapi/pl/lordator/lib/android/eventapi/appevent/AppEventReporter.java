// Stand-in for the in-house event API library (EventApi, AppEvent), whose library and server
// can't be had here. It keeps the configuration it is given and sends nothing.
package pl.lordator.lib.android.eventapi.appevent;

import pl.lordator.lib.android.eventapi.appevent.model.ContentMetaActivityInfo;

public interface AppEventReporter {

    /** A screen that tells how far its content has been read. */
    interface ContentMetaActivityMeasurements {
        ContentMetaActivityInfo getContentMetaActivityInfo();
    }
}
