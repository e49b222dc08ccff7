/*
 * Button that mirrors a player as one of three display states, stop, play or pause. While playing
 * or paused it draws an animated equalizer icon at its left, and when stopped it clears the icon.
 * Callers drive it through updateState or the show methods. Each transition records the state and
 * pushes it to a BehaviorSubject so observers can follow it. The animation is started only when
 * the power-save detector reports power save off, and the icon is rebuilt whenever the button
 * becomes visible again.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.audiofromvideo;

import static java.lang.annotation.RetentionPolicy.SOURCE;
import static pl.lordator.android.lib.sneak.peek.list.presentation.view.audiofromvideo.ListenButton.ListenButtonState.PAUSE;
import static pl.lordator.android.lib.sneak.peek.list.presentation.view.audiofromvideo.ListenButton.ListenButtonState.PLAY;
import static pl.lordator.android.lib.sneak.peek.list.presentation.view.audiofromvideo.ListenButton.ListenButtonState.STOP;
import static pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.AudioVideoItemController.PlayerState.ERROR;
import static pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.AudioVideoItemController.PlayerState.LOADING;
import static pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.AudioVideoItemController.PlayerState.PAUSED;
import static pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.AudioVideoItemController.PlayerState.PLAYING;
import static pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.AudioVideoItemController.PlayerState.READY;
import static pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.AudioVideoItemController.PlayerState.STOPPED;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Stream;

import java.lang.annotation.Retention;

import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.PowerSafeModeDetector;
import pl.lordator.android.lib.widget.TypefaceButton;

import rx.subjects.BehaviorSubject;

public class ListenButton extends TypefaceButton {

	public static final String DEFAULT_TEXT = "";

	@IntDef({STOP, PLAY, PAUSE})
	@Retention(SOURCE)
	public @interface ListenButtonState {
		int STOP = 0;
		int PLAY = 1;
		int PAUSE = 2;
	}

	/**
	 * Current display state; isPlaying, isStopped, performClick and onVisibilityChanged read it to
	 * decide what to draw or allow.
	 */
	private
	int state = STOP;

	/**
	 * Starts at STOP and replays the latest state to each new subscriber.
	 */
	private
	BehaviorSubject<Integer> stateObservable = BehaviorSubject.create(STOP);

	@NonNull
	private PowerSafeModeDetector powerSafeModeDetector;

	public ListenButton(Context context) {
		this(context, null);
	}

	public ListenButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ListenButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.powerSafeModeDetector = new PowerSafeModeDetector(getContext());
	}

	/**
	 * Yields only the animated drawables among the four compound slots, skipping empty slots, so
	 * start and stop touch nothing else.
	 */
	private Stream<AnimationDrawable> getAnimationDrawableStream() {
		return Stream.of(getCompoundDrawables()).withoutNulls()
		                                 .filter(drawable -> drawable instanceof AnimationDrawable)
		                                 .map(drawable -> (AnimationDrawable) drawable);
	}

	private boolean isPowerSaveModeOnForPlaying(AnimationDrawable animationDrawable) {
		return powerSafeModeDetector.isPowerSaveMode();
	}

	private boolean isPowerSaveModeOnForEqualizer(AnimationDrawable animationDrawable) {
		return powerSafeModeDetector.isPowerSaveMode();
	}

	/**
	 * Returns to the stopped look: the text is redrawn and all four compound drawables are
	 * removed.
	 */
	private void reset() {
		redrawText();
		setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
	}

	private void setDefaultText() {
		setText(DEFAULT_TEXT);
	}

	private void setEqualizerDrawable() {
		final Drawable startDrawable = ContextCompat.getDrawable(getContext(), R.drawable.equalizer_animation_black);
		setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null);
	}

	/**
	 * Every state change goes through here so the field and the emitted value never differ.
	 */
	private void setStatus(@ListenButtonState int state) {
		this.state = state;
		this.stateObservable.onNext(this.state);
	}

	/**
	 * Replaces the icon with a fresh equalizer drawable and clears the text; the animation is
	 * started only if power save is off, otherwise the icon stays still.
	 */
	private void startEqualizerAnimation() {
		setEqualizerDrawable();
		setDefaultText();
		getAnimationDrawableStream()
				.filterNot(this::isPowerSaveModeOnForEqualizer)
				.forEach(AnimationDrawable::start);
	}

	public BehaviorSubject<Integer> getStateObservable() {
		return stateObservable;
	}

	public boolean isPlaying() {
		return state == PLAY;
	}

	public boolean isStopped() {
		return state == STOP;
	}

	/**
	 * Icon and animation are rebuilt from the saved state each time the button turns visible;
	 * changes to hidden states are ignored.
	 */
	@Override
	public void onVisibilityChanged(@NonNull View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);

		if (visibility != View.VISIBLE) return;

		if (PLAY == state) {
			startEqualizerAnimation();
		} else if (PAUSE == state) {
			setEqualizerDrawable();
			setDefaultText();
		} else {
			reset();
		}
	}

	/**
	 * Only a stopped button runs its click handling; while playing or paused the click is
	 * swallowed and false is returned.
	 */
	@Override
	public boolean performClick() {
		return isStopped() && super.performClick();
	}

	/**
	 * From stop, the equalizer is installed first so a paused button still shows the icon; from
	 * play the icon is already there. Either way any running animation is then halted, e.g. STOP
	 * gives icon set, state PAUSE, animation stopped.
	 */
	public void showPaused() {
		if (!isPlaying()) {
			startEqualizerAnimation();
		}
		setStatus(PAUSE);

		getAnimationDrawableStream()
				.forEach(AnimationDrawable::stop);
	}

	/**
	 * STOP installs and starts a fresh equalizer, PAUSE resumes the existing drawable unless power
	 * save is on, and PLAY is left as it is.
	 */
	public void showPlaying() {
		if (isStopped()) {
			setStatus(PLAY);
			startEqualizerAnimation();

		} else if (state == PAUSE) {
			setStatus(PLAY);
			getAnimationDrawableStream()
					.filterNot(this::isPowerSaveModeOnForPlaying)
					.forEach(AnimationDrawable::start);
		}
	}

	public void showStopped() {
		setStatus(STOP);
		reset();
	}

	/**
	 * Loading and ready count as playing and paused as paused; everything else, including
	 * COMPLETED, NOT_INITIALIZED and unlisted values, counts as stopped.
	 */
	public void updateState(int playerState) {
		switch (playerState) {
			case PLAYING:
			case READY:
			case LOADING:
				showPlaying();
				break;
			case PAUSED:
				showPaused();
				break;
			case STOPPED:
			case ERROR:
			default:
				showStopped();
		}
	}
}
