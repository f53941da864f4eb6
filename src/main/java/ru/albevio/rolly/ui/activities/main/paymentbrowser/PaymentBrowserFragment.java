package ru.albevio.rolly.ui.activities.main.paymentbrowser;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import ru.albevio.rolly.R;
import unnamed.ClassErrorReporter;
import unnamed.DefaultHeaders;
import unnamed.FragmentActivity;
import unnamed.Function0;
import unnamed.MutableLiveData;
import unnamed.NavArgsLazy;
import unnamed.NullCheckReporter;
import unnamed.ObjectErrorReporter;
import unnamed.OnBackPressedCallback;
import unnamed.Pair;
import unnamed.PaymentBrowserBinding;
import unnamed.PaymentBrowserFragmentArgs;
import unnamed.PaymentNavigationClickListener;
import unnamed.PaymentWebViewClient;
import unnamed.SavedStateHandle;
import unnamed.ToolbarBinding;
import unnamed.ah1;
import unnamed.bk4;
import unnamed.bt6;
import unnamed.oh0;
import unnamed.v25;
import unnamed.vg6;
import unnamed.zu3;

public final class PaymentBrowserFragment extends Fragment {

    public final NavArgsLazy args = new NavArgsLazy<>(vg6.a(PaymentBrowserFragmentArgs.class), new Function0() {
        @Override
        public final Object invoke() {
            final Bundle arguments = getArguments();
            if (arguments != null)
                return arguments;
            ObjectErrorReporter.report(PaymentBrowserFragment.this, "Fragment ", " has null arguments");
            return null;
        }
    });

    public PaymentBrowserBinding binding;
    public WebView webView;

    public boolean resultDelivered;

    // Hands the pay result to the parent fragment manager and leaves the screen
    public final void finishWithResult(final int i) {
        resultDelivered = true;
        final Bundle bundle = oh0.a(new Pair<>("order_pay_result", i));
        getParentFragmentManager().c0(bundle, "order_pay_result");
        final FragmentActivity activity = getActivity();
        if (activity != null)
            activity.onBackPressed();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        final View inflate = inflater.inflate(R.layout.fragment_payment_browser, viewGroup, false);
        int id = R.id.pb_loading;

        if (zu3.b(R.id.pb_loading, inflate) != null) {
            id = R.id.payment_toolbar;

            final View toolbarView = zu3.b(R.id.payment_toolbar, inflate);
            if (toolbarView != null) {
                final ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                final FrameLayout frameLayout = (FrameLayout) zu3.b(R.id.web_view_container, inflate);
                if (frameLayout != null) {
                    this.binding = new PaymentBrowserBinding((ConstraintLayout) inflate, toolbarBinding, frameLayout);

                    ((MaterialToolbar) toolbarBinding.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_toolbar);
                    ((MaterialToolbar) toolbarBinding.toolbar).setNavigationOnClickListener(new PaymentNavigationClickListener(this));
                    ((MaterialToolbar) toolbarBinding.toolbar).setTitle(((PaymentBrowserFragmentArgs) this.args.getValue()).title);

                    return inflate;
                }
                id = R.id.web_view_container;
            }
        }

        final String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id));
        NullCheckReporter.report(concat);
        return null;
    }

    @Override
    public final void onDestroyView() {
        final WebView webView = this.webView;
        if (webView != null)
            webView.destroy();
        this.webView = null;
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        final WebView webView = this.webView;
        if (webView != null)
            webView.onPause();
    }

    @Override
    public final void onResume() {
        final WebView webView = this.webView;
        if (webView != null)
            webView.onResume();
        super.onResume();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        WebView webView = null;

        final PaymentBrowserBinding currentBinding = this.binding;
        if (currentBinding != null) {
            final ViewGroup container = currentBinding.container;
            webView = this.webView;
            if (webView == null) {
                try {
                    webView = new WebView(requireContext());
                    webView.setLayoutParams((ViewGroup.LayoutParams) new FrameLayout.LayoutParams(-1, -1));
                    container.addView((View) webView);
                } catch (final Throwable e) {
                    Log.e("PaymentBrowserFragment", "Unable to create WebView for payment flow", e);
                    webView = null;
                }
            }
        }

        if (webView == null) {
            finishWithResult(2);
        } else {
            this.webView = webView;

            final String url = ((PaymentBrowserFragmentArgs) this.args.getValue()).url;
            final WebSettings settings = webView.getSettings();
            settings.setSupportZoom(true);
            settings.setJavaScriptEnabled(true);
            settings.setPluginState(WebSettings.PluginState.ON);
            settings.setDomStorageEnabled(true);
            settings.setAllowContentAccess(true);
            settings.setAllowFileAccess(true);
            webView.setInitialScale(1);
            settings.setUseWideViewPort(true);
            settings.setCacheMode(-1);
            webView.setScrollBarStyle(0);
            settings.setBuiltInZoomControls(true);
            settings.setLoadWithOverviewMode(true);
            webView.setWebViewClient((WebViewClient) new PaymentWebViewClient(this));

            final Map<String, String> cachedHeaders = DefaultHeaders.cachedHeaders;
            final Pair<String, String> pair = new Pair<>("User-Authorization", cachedHeaders.get("User-Authorization"));

            webView.loadUrl(url, bk4.c(pair));

            requireActivity().getOnBackPressedDispatcher().a(this.getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (this.isEnabled()) {
                        final WebView webView = PaymentBrowserFragment.this.webView;
                        if (webView != null && webView.canGoBack() && !PaymentBrowserFragment.this.resultDelivered) {
                            final WebView webView2 = PaymentBrowserFragment.this.webView;
                            if (webView2 != null)
                                webView2.goBack();
                            return;
                        }
                    }

                    this.setEnabled(false);
                    finishWithResult(0);
                }
            });

            final v25 backStackEntry = ah1.b(this).b();
            if (backStackEntry != null) {
                final SavedStateHandle savedStateHandle = (SavedStateHandle) backStackEntry.i.getValue();
                if (savedStateHandle != null) {
                    final Boolean value = Boolean.FALSE;
                    final ArrayList acceptableClasses = bt6.a;
                    // Puts false under "order_pay_result" into the saved state; only acceptable types may be stored
                    checked: {
                        if (acceptableClasses == null || !acceptableClasses.isEmpty()) {
                            final Iterator iterator = acceptableClasses.iterator();
                            do {
                                if (!iterator.hasNext())
                                    break checked;
                            } while (!((Class) iterator.next()).isInstance(value));
                            final Object stored = savedStateHandle.a.get("order_pay_result");
                            MutableLiveData liveData = null;
                            if (stored instanceof MutableLiveData)
                                liveData = (MutableLiveData) stored;
                            if (liveData != null)
                                liveData.k(value);
                            savedStateHandle.b.a(value, "order_pay_result");
                            return;
                        }
                    }
                    ClassErrorReporter.report(value.getClass(), "Can't put value with type ", " into saved state");
                }
            }
        }
    }
}
