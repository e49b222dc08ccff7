/*
 * Shows the font-size dialogs on the fragment manager passed in at construction. The change dialog
 * is built with the current font size and shown under a tag the caller chooses.
 */
package cubes.blic.screens.common.dialogs;

import androidx.fragment.app.FragmentManager;

import cubes.blic.screens.news_details.font_size.ChangeFontSizeDialog;
import cubes.blic.screens.news_details.font_size.FontSize;
import cubes.blic.screens.news_details.font_size.FontSizeIntroDialog;

public class DialogsManager {

    private final FragmentManager mFragmentManager;

    public DialogsManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
    }

    public void showChangeFontSizeDialog(String dialogTag, FontSize fontSize) {
        ChangeFontSizeDialog dialog = ChangeFontSizeDialog.newInstance(fontSize);
        dialog.show(mFragmentManager, dialogTag);
    }

    public void showFontSizeIntroDialog() {
        // With a null tag, this dialog cannot later be found by tag through the fragment manager.
        new FontSizeIntroDialog().show(mFragmentManager, null);
    }
}
