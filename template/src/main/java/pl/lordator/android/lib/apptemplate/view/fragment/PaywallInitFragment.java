/*
 * Shows a progress state for protected content and replaces it with an error view that has a retry
 * button. The layout is inflated through data binding in onCreateView. The retry callback asks the
 * hosting activity to reload the payable content, and showError hides the progress and shows the
 * error view.
 */
package pl.lordator.android.lib.apptemplate.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.databinding.FragmentPaywallInitBinding;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity;
import pl.lordator.android.lib.toolkit.basic.L;

public class PaywallInitFragment extends Fragment {

    /**
     * Set in onCreateView and null until then, so showError must only be called once the view
     * exists.
     */
    private FragmentPaywallInitBinding binding;

    private final String TAG = PaywallInitFragment.class.getSimpleName();

    public PaywallInitFragment() {
    }

    public static PaywallInitFragment create() {
        return new PaywallInitFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_paywall_init, container, false);
        // The host is cast to PaidActivity, so this fragment must be attached to that activity.
        // When the fragment is detached, the null activity means the retry is skipped.
        binding.error.setRetryButtonCallback(() -> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ((PaidActivity) activity).refreshPayableContent();
            }
        });
        return binding.getRoot();
    }

    /**
     * The given message only goes to the log. The user always sees the fixed error string
     * resource.
     */
    public void showError(String errorMessage) {
        L.flow(TAG).e("Loading protected content error " + errorMessage);
        binding.progress.setVisibility(View.INVISIBLE);
        binding.error.setMessage(getString(R.string.apptemplate_home_error_text));
        binding.error.setVisibility(View.VISIBLE);
    }
}
