/*
 * Adds an extra veto, supplied through the AutoPlay callback, to the base player item controller's
 * autoplay decision.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.PlayerItemController;

public class VideoPlayerItemController extends PlayerItemController {

    private AutoPlay autoPlay;


    public VideoPlayerItemController(AutoPlay autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public boolean canVideoAutoPlay(@Nullable RecyclerView feedAndroidRecyclerView) {
        // Both checks must pass, and && short-circuits, so canAutoPlay is asked only when the base
        // check already allows autoplay.
        return super.canVideoAutoPlay(feedAndroidRecyclerView) && autoPlay.canAutoPlay();
    }

    public interface AutoPlay {
        boolean canAutoPlay();
    }
}
