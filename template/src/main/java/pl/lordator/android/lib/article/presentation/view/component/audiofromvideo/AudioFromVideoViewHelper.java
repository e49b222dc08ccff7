/*
 * Attaches a Listen button to a video player's view and keeps it in step with playback. render
 * decides from the audio URL and the filter whether to add the button, and remembers the model. A
 * tap reports the button and the model to the callback. The host then calls startAudio or
 * pauseAudio with a URL or video id, which changes the button only when the value matches this
 * video. stopAudio resets any button unconditionally. After destroy drops the callback, button and
 * model, taps and playback calls do nothing.
 */
package pl.lordator.android.lib.article.presentation.view.component.audiofromvideo;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.AudioFromVideoCallback;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoPlayerView;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.audiofromvideo.ListenButton;

/**
 * Puts a Listen button under a video that has an audio stream the filter allows. A tap hands the
 * video to the host's audio player; the host then reports start, pause and stop back.
 */
public class AudioFromVideoViewHelper {

    private final boolean alwaysVisible;
    @Nullable
    private AudioFromVideoCallback callback;
    @Nullable
    private final AudioFromVideoFilter filter;
    @Nullable
    private ListenButton listenButton;
    @Nullable
    private VideoBlockModel videoBlockModel;

    public AudioFromVideoViewHelper(boolean alwaysVisible, @NonNull AudioFromVideoCallback callback,
                                    @Nullable AudioFromVideoFilter filter) {
        this.alwaysVisible = alwaysVisible;
        this.callback = callback;
        this.filter = filter;
    }

    /** The height the button takes under the player: 0 without a helper or a shown button. */
    public static int getLabelViewHeight(@Nullable AudioFromVideoViewHelper helper) {
        if (helper == null || helper.listenButton == null || helper.listenButton.getVisibility() != View.VISIBLE) {
            return 0;
        }
        return helper.listenButton.getMeasuredHeight();
    }

    public void render(@NonNull VideoPlayerView videoPlayerView, @NonNull VideoBlockModel model) {
        // The model is kept even when no button is added, but the later playback calls still need
        // a button to act.
        videoBlockModel = model;
        boolean allowed = !TextUtils.isEmpty(model.getAudioStreamUrl())
                && (filter == null || filter.isAudioAllowed(model.getCategories(), model.getTaxonomies()));
        // A missing audio URL, a filter refusal, or a player view that is not a ViewGroup ends
        // here: no button is added and no visibility is reported. A null filter allows every video
        // that has audio.
        if (!allowed || !(videoPlayerView.getView() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) videoPlayerView.getView();
        listenButton = new ListenButton(parent.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.Gravity.BOTTOM | android.view.Gravity.START);
        parent.addView(listenButton, params);
        listenButton.setOnClickListener(v -> onListenClicked());
        if (callback != null) {
            // isShown is read right after addView, so it tells whether the player view and its
            // ancestors are visible at this moment. When alwaysVisible is set, true is reported
            // regardless.
            callback.onAudioFromVideoVisibilityChanged(alwaysVisible || listenButton.isShown());
        }
    }

    private void onListenClicked() {
        if (callback != null && listenButton != null && videoBlockModel != null) {
            callback.onAudioFromVideoClicked(listenButton, videoBlockModel);
        }
    }

    public void startAudio(@NonNull String url) {
        if (listenButton != null && isThisVideo(url)) {
            listenButton.showPlaying();
        }
    }

    public void pauseAudio(@NonNull String url) {
        if (listenButton != null && isThisVideo(url)) {
            listenButton.showPaused();
        }
    }

    public void stopAudio() {
        if (listenButton != null) {
            listenButton.showStopped();
        }
    }

    public void destroy() {
        callback = null;
        listenButton = null;
        videoBlockModel = null;
    }

    private boolean isThisVideo(@NonNull String url) {
        // Matches when the reported value equals either this video's audio stream URL or its video
        // id.
        return videoBlockModel != null
                && (url.equals(videoBlockModel.getAudioStreamUrl()) || url.equals(videoBlockModel.getVideoId()));
    }
}
