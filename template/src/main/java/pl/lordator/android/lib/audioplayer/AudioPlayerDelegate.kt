package pl.lordator.android.lib.audioplayer

import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel

/**
 * A player state change as the app sees it: started, paused, resumed, stopped, finished or failed
 * (with its error).
 */
class AudioPlayerDelegate(val state: State, val error: Throwable? = null) {

    enum class State {
        DID_START_AUDIO_PLAYBACK,
        DID_PAUSE_AUDIO_PLAYBACK,
        DID_RESUME_AUDIO_PLAYBACK,
        DID_STOP_AUDIO_PLAYBACK,
        DID_FINISH_AUDIO_PLAYBACK,
        DID_FAIL
    }

    companion object {

        /**
         * Loading, ready and not-initialised models have no delegate state.
         */
        @JvmStatic
        internal fun supportState(model: AudioPlayerStateModel): Boolean = toState(model) != null

        @JvmStatic
        internal fun map(model: AudioPlayerStateModel): AudioPlayerDelegate =
            AudioPlayerDelegate(toState(model)!!, model.error)

        private fun toState(model: AudioPlayerStateModel): State? = when (model.playerState) {
            AudioPlayerStateModel.PLAYING ->
                if (model.resumed) State.DID_RESUME_AUDIO_PLAYBACK else State.DID_START_AUDIO_PLAYBACK
            AudioPlayerStateModel.PAUSED -> State.DID_PAUSE_AUDIO_PLAYBACK
            AudioPlayerStateModel.STOPPED -> State.DID_STOP_AUDIO_PLAYBACK
            AudioPlayerStateModel.COMPLETED -> State.DID_FINISH_AUDIO_PLAYBACK
            AudioPlayerStateModel.ERROR -> State.DID_FAIL
            else -> null
        }
    }
}
