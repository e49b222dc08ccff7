// Stand-in for the in-house video player SDK (pl.lordator.player), which is not served here. It
// plays nothing: it keeps the state a real player would report (loaded video, playing or not).
package pl.lordator.player.communication;

import android.content.Context;
import android.net.ConnectivityManager;

/** The kind of network the device is on. */
public class NetworkInfo {

    public enum Type { WIFI, MOBILE, UNKNOWN }

    private final Context context;

    public NetworkInfo(Context context) {
        this.context = context.getApplicationContext();
    }

    public Type getType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo active = manager != null ? manager.getActiveNetworkInfo() : null;
        if (active == null || !active.isConnected()) {
            return Type.UNKNOWN;
        }
        if (active.getType() == ConnectivityManager.TYPE_WIFI) {
            return Type.WIFI;
        }
        if (active.getType() == ConnectivityManager.TYPE_MOBILE) {
            return Type.MOBILE;
        }
        return Type.UNKNOWN;
    }
}
