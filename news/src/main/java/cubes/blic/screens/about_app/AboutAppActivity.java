/*
 * Shows an about screen with a toolbar and a fixed version label. When the stored mourning-day
 * flag is set, the toolbar switches to white icons and text on a dark background.
 */
package cubes.blic.screens.about_app;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;

import cubes.blic.databinding.ActivityAboutAppBinding;
import cubes.blic.screens.common.BaseActivity;
import cubes.blic.screens.common.ViewUtils;

public class AboutAppActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutAppBinding binding = ActivityAboutAppBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // Pads the toolbar top by the status bar inset so its content is not drawn under the
        // status bar.
        ViewUtils.setStatusBarPadding(binding.toolbar.getRoot());

        if (getCompositionRoot().getLocalDataSource().isMourningDayEnabled()) {
            // Resets every system UI visibility flag to its default before the dark toolbar
            // colours are applied.
            getWindow().getDecorView().setSystemUiVisibility(0);

            binding.toolbar.backIcon.setImageTintList(ColorStateList.valueOf(Color.WHITE));
            binding.toolbar.title.setTextColor(Color.WHITE);
            binding.toolbar.getRoot().setBackgroundColor(Color.parseColor("#121010"));
        }

        binding.toolbar.back.setOnClickListener(view -> finish());
        binding.toolbar.title.setText("O APLIKACIJI");
        binding.appVersion.setText("4.6.0-google");

    }

}
