/*
 * Shows and hides a floating action button as a page scrolls. The button is kept by setFab only
 * when the flag read from the social configuration at construction is true, or when no
 * configuration was given. Until then, or if the button was refused, every method does nothing.
 * onVerticalScrolled compares the scroll offset with the button's height to decide, and
 * onPageSelected hides a visible button.
 */
package pl.lordator.android.lib.apptemplate.view.activity.detail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

public class FabController {

	@Nullable
	private FloatingActionButton fab;

	private boolean fabVisibility;

	@Inject
	public FabController(@Nullable AppTemplateViewConfiguration.Social social) {
		if (social != null)
			this.fabVisibility = social.isFabVisibility();
		else
			this.fabVisibility = true;
	}

	private boolean canHideFab(@NonNull FloatingActionButton fab, boolean pastTopOfPage, boolean atTheBottom) {
		return (isFabVisible(fab) && atTheBottom) || !pastTopOfPage;
	}

	private boolean canShowFab(@NonNull FloatingActionButton fab, boolean pastTopOfPage, boolean atTheBottom) {
		return (isFabHidden(fab) && pastTopOfPage && !atTheBottom);
	}

	private void hide() {
		if (fab == null) {
			return;
		}
		fab.hide(new FloatingActionButton.OnVisibilityChangedListener() {
			@Override
			public void onHidden(FloatingActionButton fab) {
				super.onHidden(fab);
				fab.setVisibility(View.INVISIBLE);
			}
		});
	}

	private boolean isFabHidden(@NonNull FloatingActionButton fab) {
		return fab.getVisibility() == View.INVISIBLE || fab.getVisibility() == View.GONE;
	}

	private boolean isFabVisible(@NonNull FloatingActionButton fab) {
		return fab.getVisibility() == View.VISIBLE;
	}

	public void onPageSelected() {
		if (fab != null) {
			if (isFabVisible(fab)) {
				hide();
			}
		}
	}

	/**
	 * Example with a button height of 56 and a scrollRange of 1000. At scrollY 30 the page is not
	 * past the top, so the button hides. At scrollY 300 a hidden button shows. At scrollY 960,
	 * which exceeds 944, a visible button hides at the bottom.
	 */
	public void onVerticalScrolled(int scrollY, int scrollRange) {

		if (fab != null) {
			int h = fab.getHeight();
			boolean pastTopOfPage;
			boolean atTheBottom;

			pastTopOfPage = (scrollY > h);
			atTheBottom = (scrollY > scrollRange - h);

			if (canShowFab(fab, pastTopOfPage, atTheBottom)) {
				fab.show();
			} else if (canHideFab(fab, pastTopOfPage, atTheBottom)) {
				hide();
			}
		}
	}

	public void setFab(@NonNull FloatingActionButton fab) {
		if (fabVisibility) {
			this.fab = fab;
		}
	}
}
