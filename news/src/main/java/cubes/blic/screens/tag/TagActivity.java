/*
 * Opens a screen listing news for one tag: start packs the tag name, tag id and namespace id into
 * the Intent, and onCreate reads them back, shows the tag name as the toolbar title and hosts a
 * NewsListFragment built from the same three values. start and onCreate must agree on the extra
 * keys "tag", "tagId" and "namespaceId"; an extra that was not put reads back as null.
 */
package cubes.blic.screens.tag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import cubes.blic.common.tools.Tools;
import cubes.blic.databinding.LayoutTagBinding;
import cubes.blic.screens.common.BaseActivity;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.news_list_category.NewsListFragment;

public class TagActivity extends BaseActivity {

    public static void start(Activity context, String tag, String tagId, String namespaceId) {
        Intent intent = new Intent(context, TagActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("tagId", tagId);
        intent.putExtra("namespaceId", namespaceId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutTagBinding viewBinding = LayoutTagBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());

        ViewUtils.setStatusBarPadding(viewBinding.toolbar.getRoot());
        ViewUtils.setNavigationBarPadding(viewBinding.getRoot());

        String tag = getIntent().getStringExtra("tag");
        String id = getIntent().getStringExtra("tagId");
        String namespaceId = getIntent().getStringExtra("namespaceId");
        Tools.log("Tag: " + tag + ", id: " + id);

        // Back in the toolbar behaves like the system back action.
        viewBinding.toolbar.back.setOnClickListener(v -> onBackPressed());
        viewBinding.toolbar.title.setText(tag);

        NewsListFragment fragment = NewsListFragment.newInstance(id, tag, true, namespaceId);

        // The fragment is added only on first creation; after a recreation the fragment manager
        // restores the earlier one, and replacing it again would throw away its restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                .beginTransaction().replace(viewBinding.fragmentContainer.getId(), fragment)
                .commit();
        }
    }
}
