// Stand-in for JW Player 4.x's VastAdvertisingConfig (not reached here).
package com.jwplayer.pub.api.configuration.ads;

import com.jwplayer.pub.api.media.ads.AdBreak;

import java.util.List;

/**
 * Holds only the ad schedule given to its builder, passed on unchanged.
 */
public class VastAdvertisingConfig extends AdvertisingConfig {

    private VastAdvertisingConfig(List<AdBreak> schedule) {
        super(schedule);
    }

    public static class Builder {
        private List<AdBreak> mSchedule;

        public Builder schedule(List<AdBreak> schedule) {
            mSchedule = schedule;
            return this;
        }

        public VastAdvertisingConfig build() {
            return new VastAdvertisingConfig(mSchedule);
        }
    }
}
