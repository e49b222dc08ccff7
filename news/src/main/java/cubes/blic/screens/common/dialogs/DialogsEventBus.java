/*
 * Broadcasts dialog events to every registered listener: a newly chosen font size, a request to
 * show the font-size dialog, and a continue-to-main signal. Each listener method has an empty
 * default body, so a subscriber overrides only the events it handles.
 */
package cubes.blic.screens.common.dialogs;

import cubes.blic.common.BaseObservable;
import cubes.blic.screens.news_details.font_size.FontSize;

public class DialogsEventBus extends BaseObservable<DialogsEventBus.Listener> {


    public void postEventNewFontSizeSet(FontSize fontSize) {

        for (Listener listener : getListeners()) {
            listener.onNewFontSizeSetEvent(fontSize);
        }

    }

    public void postEventShowFontSizeDialog() {

        for (Listener listener : getListeners()) {
            listener.onShowFontSizeDialogEvent();
        }

    }

    public void postContinueToMain() {

        for (Listener listener : getListeners()) {
            // The post method's name differs from the callback it triggers, so search for
            // updateInfoClosedContinueToMain when tracing this event.
            listener.updateInfoClosedContinueToMain();
        }

    }

    public interface Listener {
        default void onNewFontSizeSetEvent(FontSize fontSize) {
        }

        default void onShowFontSizeDialogEvent() {
        }

        default void updateInfoClosedContinueToMain() {
        }
    }
}
