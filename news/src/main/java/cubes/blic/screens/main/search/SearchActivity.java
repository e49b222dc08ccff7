/*
 * Hosts the search screen: inflates the activity layout and asks the screen navigator to show
 * search in the root container, but only when there is no saved state, so recreation does not
 * repeat it.
 */
package cubes.blic.screens.main.search;

import android.os.Bundle;
import android.view.LayoutInflater;

import cubes.blic.databinding.ActivitySearchBinding;
import cubes.blic.screens.common.BaseActivity;

public class SearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivitySearchBinding binding = ActivitySearchBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        if (savedInstanceState == null) {
            getCompositionRoot().getScreenNavigator().showSearch(binding.root);
        }
    }
}
