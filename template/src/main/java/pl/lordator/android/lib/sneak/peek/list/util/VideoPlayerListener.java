/*
 * Extends the player listener with a settable current sneak-peek model and an autostart flag; both
 * are set from outside and read back as they are, and isLive defers to the model.
 */
package pl.lordator.android.lib.sneak.peek.list.util;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.player.BlockConsumer;

public class VideoPlayerListener extends BlockConsumer.Listener {

    public BaseSneakPeekModel currentModel;
    private boolean autostart;

    public boolean isAutostart() {
        return autostart;
    }

    public boolean isLive() {
        // Returns false while no model has been set.
        return currentModel != null && currentModel.isLive();
    }

    public void setAutostart(boolean autostart) {
        this.autostart = autostart;
    }

    public void setCurrentModel(BaseSneakPeekModel currentModel) {
        this.currentModel = currentModel;
    }
}
