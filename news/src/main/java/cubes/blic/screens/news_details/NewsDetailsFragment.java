/*
 * Lifecycle shell for one article page. In onCreate the apiUrl argument selects a controller from
 * the composition root, and each onCreateView builds a NewsDetailsView and binds it to that
 * controller. Lifecycle calls are forwarded so the controller starts once the view exists and
 * stops when the view is destroyed.
 */
package cubes.blic.screens.news_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cubes.blic.common.tools.Tools;
import cubes.blic.screens.common.BaseFragment;

public class NewsDetailsFragment extends BaseFragment {

	private NewsDetailsController mController;

	@NonNull
	public static NewsDetailsFragment newInstance(String apiUrl) {
		Bundle args = new Bundle();
		args.putString("apiUrl", apiUrl);
		NewsDetailsFragment fragment = new NewsDetailsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String apiUrl = requireArguments().getString("apiUrl");
		Tools.log("apiUrl: " + apiUrl);

		// Created once per fragment instance, so it outlives view recreation and is bound again in
		// each onCreateView.
		mController = getCompositionRoot().getNewsDetailsController(apiUrl);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		NewsDetailsView view = getCompositionRoot().getViewMvcFactory().getNewsDetailsView(getCompositionRoot().getWebChromeClientFactory());
		mController.bindView(view);
		return view.getRootView();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mController.onStart();
	}

	@Override
	public void onPause() {
		// Pause is forwarded before super and resume after it, so the controller runs only while
		// the fragment is resumed.
		mController.onPause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		mController.onResume();
	}

	@Override
	public void onDestroyView() {
		mController.onStop();
		super.onDestroyView();
	}
}
