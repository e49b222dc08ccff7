package pl.lordator.android.lib.apptemplate.internal.audio;

import androidx.annotation.Nullable;

import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;

/**
 * The article UUID of the audio last handed to the player, reported with each player event.
 */
public class AudioPlayerActualDetailUuid {

    @Nullable
    private String uuid;

    public void setUuid(@Nullable String uuid) {
        this.uuid = uuid;
    }

    @Nullable
    public String getUuid(AudioPlayerDelegate.State state) {
        return uuid;
    }
}
