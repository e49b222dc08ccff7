package pl.lordator.lib.sponsoring.internal.tracking;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the impression pixels of the last loaded banner until it has been seen, then hands them to
 * PendingTracksSender, which sends them until the server takes them.
 */
public class TrackingService {

    private static TrackingService instance;

    private final Context context;
    private final List<String> waitingTracks = new ArrayList<>();

    private TrackingService(@NonNull Context context) {
        this.context = context;
    }

    public static synchronized TrackingService getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new TrackingService(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void setTrackingInfo(@NonNull List<String> trackingUrls) {
        waitingTracks.clear();
        waitingTracks.addAll(trackingUrls);
    }

    public synchronized void resetWaitingTracks() {
        waitingTracks.clear();
    }

    public synchronized boolean hasWaitingTracks() {
        return !waitingTracks.isEmpty();
    }

    /**
     * The banner was seen: its pixels are sent once.
     */
    public void trackImpression() {
        List<String> tracks;
        synchronized (this) {
            if (waitingTracks.isEmpty()) {
                return;
            }
            tracks = new ArrayList<>(waitingTracks);
            waitingTracks.clear();
        }
        PendingTracksSender.getInstance(context).add(tracks);
    }
}
