// Stand-in for JW Player 4.x's ImaAdvertisingConfig (jwplayer-ima, not reached here).
package com.jwplayer.pub.api.configuration.ads.ima;

import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.media.ads.AdBreak;

import java.util.List;

/**
 * Holds only the ad schedule given to its builder, passed on unchanged.
 */
public class ImaAdvertisingConfig extends AdvertisingConfig {

    private ImaAdvertisingConfig(List<AdBreak> schedule) {
        super(schedule);
    }

    public static class Builder {
        private List<AdBreak> mSchedule;

        public Builder schedule(List<AdBreak> schedule) {
            mSchedule = schedule;
            return this;
        }

        public ImaAdvertisingConfig build() {
            return new ImaAdvertisingConfig(mSchedule);
        }
    }
}
