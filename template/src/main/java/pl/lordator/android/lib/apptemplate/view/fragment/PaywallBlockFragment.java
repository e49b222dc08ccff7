/*
 * Hosts a PaymentBlockView that renders a paywall template and passes its callbacks on. create
 * puts the template URL into the arguments. onCreate injects the dependencies, reads the URL and
 * binds the presenter to this view. onCreateView inflates the layout and adds a new block to the
 * scroll container, and onActivityCreated hides the block's progress bar and renders the URL.
 * Purchase, login and link taps go to analytics, the presenter, AccountRouter and ArticleBridge,
 * and visibility and refresh calls reach the host only when it is a PaidActivity.
 */
package pl.lordator.android.lib.apptemplate.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.databinding.FragmentPaywallBlockBinding;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.paywall.subscription.SubscriptionPresenter;
import pl.lordator.android.lib.apptemplate.paywall.subscription.SubscriptionView;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.AccountRouter;
import pl.lordator.android.lib.article.presentation.model.block.PaymentBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.block.PaymentBlockView;
import pl.lordator.android.lib.article.presentation.view.component.callback.PaymentCallback;
import pl.lordator.android.lib.toolkit.basic.L;

public class PaywallBlockFragment extends Fragment implements PaymentCallback, SubscriptionView {

    /**
     * Request code given to AccountRouter.start when the login button is tapped.
     */
    public static final int REQUEST_LOGIN_ONET_KONTO = 1;
    private static final String EXTRA_TEMPLATE_URL = "EXTRA_TEMPLATE_URL";

    private NestedScrollView layoutContainer;
    private String templateUrl;
    @Inject public PaywallAnalytics paywallAnalytics;
    @Inject public SubscriptionPresenter subscriptionPresenter;
    @Inject public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @Inject public ArticleBridge articleBridge;
    @Inject public Account account;
    private PaymentBlockView paymentBlockView;

    @NonNull
    public static PaywallBlockFragment create(@NonNull String template) {
        PaywallBlockFragment paywallBlockFragment = new PaywallBlockFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TEMPLATE_URL, template);
        paywallBlockFragment.setArguments(bundle);

        return paywallBlockFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because the presenter is used on the next lines and
        // appConfiguration is used when the view is created; before this call both fields are
        // null.
        Injector.obtain().component().inject(this);

        Bundle arguments = getArguments();

        // Without arguments templateUrl stays null, and the block is then rendered with a null
        // payment URL.
        if (arguments != null) {
            templateUrl = arguments.getString(EXTRA_TEMPLATE_URL);
        }

        subscriptionPresenter.setView(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentPaywallBlockBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_paywall_block, container, false);

        layoutContainer = binding.paywallFragmentBlockContainer;

        addPaymentBlock(layoutContainer);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The block is null if no view was created, so nothing is rendered then.
        if (paymentBlockView != null) {
            final View loader = paymentBlockView.findViewById(R.id.progress_bar);
            if (loader != null) {
                loader.setVisibility(View.INVISIBLE);
            }

            paymentBlockView.render(PaymentBlockModel.builder().paymentUrl(templateUrl).build());
        }
    }

    @Override
    public void onDestroy() {
        if (paymentBlockView != null) {
            paymentBlockView.destroy();
            paymentBlockView = null;
        }

        // Both references are cleared after destroy, so a second onDestroy does nothing more.
        if (subscriptionPresenter != null) {
            subscriptionPresenter.destroy();
            subscriptionPresenter = null;
        }

        super.onDestroy();
    }

    private void addPaymentBlock(@NonNull NestedScrollView scrollView) {
        // onCreateView can run again for the same fragment, so any earlier block is destroyed
        // before it is replaced.
        if (paymentBlockView != null) {
            paymentBlockView.destroy();
        }
        paymentBlockView = new PaymentBlockView(scrollView.getContext(), appConfiguration.isDarkThemeEnabled());
        paymentBlockView.setPaymentCallback(this);
        paymentBlockView.setNestedScrollView(scrollView);
        scrollView.addView(paymentBlockView.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onPaywallVisibleToUser(@NonNull String url) {
        L.d();

        FragmentActivity activity = getActivity();

        // Hosts other than PaidActivity are not told that the paywall became visible.
        if (activity instanceof PaidActivity) {
            ((PaidActivity) activity).showLoadedPaywall();
        }
    }

    @Override
    public void onPurchaseButtonClicked(@NonNull String buttonText) {
        L.d();
        // The purchase is recorded in analytics even when the fragment is detached and no purchase
        // starts.
        paywallAnalytics.onPurchaseButtonClicked(buttonText);

        if (getActivity() != null) {
            subscriptionPresenter.buy(getActivity(), buttonText);
        }
    }

    @Override
    public void onLoginButtonClicked() {
        L.d();
        // The login tap is recorded before the activity check, so it is counted even if routing is
        // skipped.
        paywallAnalytics.onPianoLoginClicked();

        FragmentActivity activity = getActivity();
        if (activity != null) {
            AccountRouter.start(activity, account, REQUEST_LOGIN_ONET_KONTO);
        }
    }

    @Override
    public void onWebLinkClicked(@NonNull String url) {
        L.d();
        FragmentActivity activity = getActivity();

        if (activity != null) {
            articleBridge.launchUrl(activity, url);
        }
    }

    @Override
    public void refreshPayableContent() {
        FragmentActivity activity = getActivity();

        if (activity != null && activity instanceof PaidActivity) {
            ((PaidActivity) activity).refreshPayableContent();
        }

        L.d();
    }

    @Override
    public void showError(@NonNull Object error) {
        // Presenter errors are not shown to the user.
        L.d();
    }

}
