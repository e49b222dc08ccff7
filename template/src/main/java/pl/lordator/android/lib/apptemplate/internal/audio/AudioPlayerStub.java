/*
 * Replaces the activity's audio player placeholder ViewStub with the audio player layout; the
 * private constructor leaves only the static helper.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import android.view.ViewStub;

import androidx.appcompat.app.AppCompatActivity;

import pl.lordator.android.lib.apptemplate.R;

public class AudioPlayerStub {
    private AudioPlayerStub() {
    }

    public static void replaceByAudioPlayer(AppCompatActivity activity) {
        // A ViewStub leaves its parent once inflated, so the null check skips both layouts without
        // the stub and repeat calls.
        ViewStub audioPlayerInflateLayoutStub = (ViewStub) activity.findViewById(R.id.audioPlayerStub);
        if (audioPlayerInflateLayoutStub != null) {
            audioPlayerInflateLayoutStub.setLayoutResource(R.layout.audio_player_layout);
            audioPlayerInflateLayoutStub.inflate();
        }
    }
}
