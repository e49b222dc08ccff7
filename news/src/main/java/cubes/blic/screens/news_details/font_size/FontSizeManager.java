/*
 * Keeps the chosen font size in SharedPrefs and notifies each registered listener after saving it.
 * getFontSize reads back from SharedPrefs on every call instead of caching, so it reflects the
 * latest saved value.
 */
package cubes.blic.screens.news_details.font_size;

import cubes.blic.common.BaseObservable;
import cubes.blic.data.source.local.SharedPrefs;

public class FontSizeManager extends BaseObservable<FontSizeManager.Listener> {

    private final SharedPrefs mSharedPrefs;

    public interface Listener {
        void onFontSizeChanged(FontSize fontSize);
    }

    public FontSizeManager(SharedPrefs sharedPrefs) {
        mSharedPrefs = sharedPrefs;
    }

    public FontSize getFontSize() {
        return mSharedPrefs.getFontSize();
    }

    public void setFontSize(FontSize fontSize) {
        mSharedPrefs.setFontSize(fontSize);
        for (Listener listener : getListeners()) {
            listener.onFontSizeChanged(fontSize);
        }
    }
}
