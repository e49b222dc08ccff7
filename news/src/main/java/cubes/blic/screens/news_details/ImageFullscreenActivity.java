/*
 * Full-screen viewer for a single image. start puts the url in the "url" extra, and onCreate reads
 * it back and loads it into the photo view with black status and navigation bars.
 */
package cubes.blic.screens.news_details;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import cubes.blic.databinding.ActivityImageFullscreenBinding;
import cubes.blic.screens.common.ViewUtils;

public class ImageFullscreenActivity extends AppCompatActivity {

	public static void start(Activity activity, String url) {
		Intent i = new Intent(activity, ImageFullscreenActivity.class);
		i.putExtra("url", url);
		activity.startActivity(i);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActivityImageFullscreenBinding mBinding = ActivityImageFullscreenBinding.inflate(LayoutInflater.from(this));
		setContentView(mBinding.getRoot());

		getWindow().setStatusBarColor(Color.BLACK);
		getWindow().setNavigationBarColor(Color.BLACK);

		// A missing extra yields null, which is passed unchanged to ViewUtils.loadImage.
		String url = getIntent().getStringExtra("url");
		ViewUtils.loadImage(mBinding.photoView, url);
	}
}
