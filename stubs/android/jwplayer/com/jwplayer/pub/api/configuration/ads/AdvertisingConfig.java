// Stand-in for JW Player 4.x's AdvertisingConfig (not reached here): an ad schedule. No ads are
// requested or shown by the stand-in player.
package com.jwplayer.pub.api.configuration.ads;

import com.jwplayer.pub.api.media.ads.AdBreak;

import java.util.List;

public abstract class AdvertisingConfig {

    private final List<AdBreak> mSchedule;

    protected AdvertisingConfig(List<AdBreak> schedule) {
        mSchedule = schedule;
    }

    public List<AdBreak> getSchedule() {
        return mSchedule;
    }
}
