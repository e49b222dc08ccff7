// Stand-in for JW Player 4.x's PlayerConfig (not reached here): player id, playlist and ads.
package com.jwplayer.pub.api.configuration;

import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.util.List;

/**
 * Keeps only the player id, playlist and ad config set on its builder, unchanged; the real
 * PlayerConfig also carries options such as autostart and mute, which this one lacks.
 */
public class PlayerConfig {

    private final String mPlayerId;
    private final List<PlaylistItem> mPlaylist;
    private final AdvertisingConfig mAdvertisingConfig;

    private PlayerConfig(String playerId, List<PlaylistItem> playlist, AdvertisingConfig advertisingConfig) {
        mPlayerId = playerId;
        mPlaylist = playlist;
        mAdvertisingConfig = advertisingConfig;
    }

    public String getPlayerId() {
        return mPlayerId;
    }

    public List<PlaylistItem> getPlaylist() {
        return mPlaylist;
    }

    public AdvertisingConfig getAdvertisingConfig() {
        return mAdvertisingConfig;
    }

    public static class Builder {
        private String mPlayerId;
        private List<PlaylistItem> mPlaylist;
        private AdvertisingConfig mAdvertisingConfig;

        public Builder playerId(String playerId) {
            mPlayerId = playerId;
            return this;
        }

        public Builder playlist(List<PlaylistItem> playlist) {
            mPlaylist = playlist;
            return this;
        }

        public Builder advertisingConfig(AdvertisingConfig advertisingConfig) {
            mAdvertisingConfig = advertisingConfig;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(mPlayerId, mPlaylist, mAdvertisingConfig);
        }
    }
}
