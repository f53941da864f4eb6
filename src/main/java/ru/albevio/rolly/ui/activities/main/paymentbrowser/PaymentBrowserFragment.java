/*
 * Shows a payment page in a WebView built at runtime and reports an integer outcome to the parent
 * fragment manager under the key "order_pay_result". onCreateView inflates the layout, checks that
 * the required child views exist and sets up the toolbar. onViewCreated then places a WebView in
 * the container, configures it and loads the URL from the navigation arguments with the cached
 * User-Authorization header. It also registers a back handler and writes false under the same key
 * into the previous back stack entry's saved state. finishWithResult and the back handler share
 * the resultDelivered flag, so a delivered result stops history navigation and is not followed by
 * a second one.
 */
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
import androidx.activity.OnBackPressedCallback;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import ru.albevio.rolly.R;
import unnamed.ClassErrorReporter;
import unnamed.DefaultHeaders;
import unnamed.NullCheckReporter;
import unnamed.ObjectErrorReporter;
import unnamed.PaymentBrowserBinding;
import unnamed.PaymentBrowserFragmentArgs;
import unnamed.PaymentNavigationClickListener;
import unnamed.PaymentWebViewClient;
import unnamed.ToolbarBinding;

public final class PaymentBrowserFragment extends Fragment {

    /**
     * Builds the navigation arguments from the fragment's arguments bundle on the first getValue
     * call and caches them; a missing bundle is passed to ObjectErrorReporter together with this
     * fragment.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(PaymentBrowserFragmentArgs.class), new Function0() {
        @Override
        public final Object invoke() {
            final Bundle arguments = getArguments();
            if (arguments != null)
                return arguments;
            ObjectErrorReporter.report(PaymentBrowserFragment.this, "Fragment ", " has null arguments");
            return null;
        }
    });

    /**
     * Set in onCreateView only after all the required views are found, and cleared in
     * onDestroyView; while it is null, onViewCreated creates no WebView.
     */
    public PaymentBrowserBinding binding;
    /**
     * Kept across the view callbacks and null before creation, after a failed creation and after
     * onDestroyView, so every user checks it for null first.
     */
    public WebView webView;

    /**
     * Once true, the back handler stops stepping back through page history and passes back presses
     * on instead of sending another result.
     */
    public boolean resultDelivered;

    // Hands the pay result to the parent fragment manager and leaves the screen
    public final void finishWithResult(final int i) {
        // The flag is set before the back press is triggered. If the back handler is still
        // enabled, it then sees true, disables itself and re-dispatches the press rather than
        // calling goBack or delivering a second result.
        resultDelivered = true;
        final Bundle bundle = BundleKt.bundleOf(new Pair<>("order_pay_result", i));
        // The request key and the bundle key are the same string, so a listener for
        // "order_pay_result" on the parent fragment manager reads the int under that same key.
        getParentFragmentManager().setFragmentResult("order_pay_result", bundle);
        final FragmentActivity activity = getActivity();
        // With no activity, the fragment is detached: the result is still set, but the screen is
        // not left.
        if (activity != null)
            activity.onBackPressed();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        final View inflate = inflater.inflate(R.layout.fragment_payment_browser, viewGroup, false);
        // Tracks which view is being looked up, so the error message names the first one that is
        // missing.
        int id = R.id.pb_loading;

        // The loading indicator is only checked for presence; it is not kept in the binding.
        if (ViewBindings.findChildViewById(inflate, R.id.pb_loading) != null) {
            id = R.id.payment_toolbar;

            final View toolbarView = ViewBindings.findChildViewById(inflate, R.id.payment_toolbar);
            if (toolbarView != null) {
                final ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.web_view_container);
                if (frameLayout != null) {
                    this.binding = new PaymentBrowserBinding((ConstraintLayout) inflate, toolbarBinding, frameLayout);

                    ((MaterialToolbar) toolbarBinding.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_toolbar);
                    ((MaterialToolbar) toolbarBinding.toolbar).setNavigationOnClickListener(new PaymentNavigationClickListener(this));
                    ((MaterialToolbar) toolbarBinding.toolbar).setTitle(((PaymentBrowserFragmentArgs) this.args.getValue()).title);

                    return inflate;
                }
                // Reached when the toolbar exists but the web view container does not.
                id = R.id.web_view_container;
            }
        }

        // getResourceName gives the full resource name of the missing view, for example
        // "package:id/web_view_container".
        final String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id));
        NullCheckReporter.report(concat);
        // Returns null after the report, so no view is handed back.
        return null;
    }

    @Override
    public final void onDestroyView() {
        // The field is cleared after destroy so that a later onViewCreated builds a new WebView
        // instead of reusing the destroyed one.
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
        // Forwards the pause to the WebView, so the page stops its work while the fragment is not
        // in the foreground.
        final WebView webView = this.webView;
        if (webView != null)
            webView.onPause();
    }

    @Override
    public final void onResume() {
        // Resumes the page before the fragment's own resume; if no WebView exists, only the
        // fragment resumes.
        final WebView webView = this.webView;
        if (webView != null)
            webView.onResume();
        super.onResume();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Stays null if the binding is null, which leads to finishWithResult(2) below.
        WebView webView = null;

        final PaymentBrowserBinding currentBinding = this.binding;
        if (currentBinding != null) {
            final ViewGroup container = currentBinding.container;
            // Reuses a WebView that still exists instead of adding a second one to the container.
            webView = this.webView;
            if (webView == null) {
                try {
                    webView = new WebView(requireContext());
                    // Passing -1 for both sizes means MATCH_PARENT, so the WebView fills the
                    // container.
                    webView.setLayoutParams((ViewGroup.LayoutParams) new FrameLayout.LayoutParams(-1, -1));
                    container.addView((View) webView);
                } catch (final Throwable e) {
                    Log.e("PaymentBrowserFragment", "Unable to create WebView for payment flow", e);
                    webView = null;
                }
            }
        }

        if (webView == null) {
            // Without a WebView, result code 2 is delivered and the screen is left right away, so
            // no back handler is registered.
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
            // Scale 1 together with a wide viewport and overview mode makes the page lay out at
            // its own width and zoom out to fit the screen.
            webView.setInitialScale(1);
            settings.setUseWideViewPort(true);
            // -1 is WebSettings.LOAD_DEFAULT.
            settings.setCacheMode(-1);
            webView.setScrollBarStyle(0);
            settings.setBuiltInZoomControls(true);
            settings.setLoadWithOverviewMode(true);
            webView.setWebViewClient((WebViewClient) new PaymentWebViewClient(this));

            final Map<String, String> cachedHeaders = DefaultHeaders.cachedHeaders;
            // Only this one header is added to the initial request, with its value taken from
            // DefaultHeaders.cachedHeaders; if no value is cached, the map holds null.
            final Pair<String, String> pair = new Pair<>("User-Authorization", cachedHeaders.get("User-Authorization"));

            webView.loadUrl(url, MapsKt.mapOf(pair));

            // The handler is tied to the view lifecycle owner, so it is removed when the view is
            // destroyed and registered again by the next onViewCreated.
            requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    // While the page has history and no result has been delivered, a back press
                    // only steps back a page, and the screen stays.
                    if (this.isEnabled()) {
                        final WebView webView = PaymentBrowserFragment.this.webView;
                        if (webView != null && webView.canGoBack() && !PaymentBrowserFragment.this.resultDelivered) {
                            final WebView webView2 = PaymentBrowserFragment.this.webView;
                            if (webView2 != null)
                                webView2.goBack();
                            return;
                        }
                    }

                    // Disabling the handler first makes the dispatcher's next onBackPressed skip
                    // it, rather than handle it again.
                    this.setEnabled(false);
                    // If a result was already sent, the press is passed on to the remaining
                    // handlers. Otherwise code 0 is delivered, and finishWithResult's own back
                    // press then leaves the screen, because this handler is disabled.
                    if (resultDelivered) requireActivity().getOnBackPressedDispatcher().onBackPressed(); else finishWithResult(0);
                }
            });

            // The previous entry is the screen below this one; there is none when this is the
            // start destination, and then nothing is written.
            final NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
            if (backStackEntry != null) {
                final SavedStateHandle savedStateHandle = (SavedStateHandle) backStackEntry.getSavedStateHandle();
                if (savedStateHandle != null) {
                    final Boolean value = Boolean.FALSE;
                    final ArrayList acceptableClasses = new ArrayList<>(java.util.List.of(Boolean.class));
                    // Puts false under "order_pay_result" into the saved state; only acceptable types may be stored
                    checked: {
                        // Walks the allowed classes until one accepts the value; if none does, it
                        // breaks out to the report below. With the list [Boolean.class],
                        // Boolean.FALSE matches on the first step.
                        if (acceptableClasses == null || !acceptableClasses.isEmpty()) {
                            final Iterator iterator = acceptableClasses.iterator();
                            do {
                                if (!iterator.hasNext())
                                    break checked;
                            } while (!((Class) iterator.next()).isInstance(value));
                            final Object stored = null;
                            MutableLiveData liveData = null;
                            if (stored instanceof MutableLiveData)
                                liveData = (MutableLiveData) stored;
                            if (liveData != null)
                                liveData.setValue(value);
                            // The previous screen's saved state holds false under this key after
                            // every view setup that gets this far.
                            savedStateHandle.set("order_pay_result", value);
                            return;
                        }
                    }
                    // Reached only when no allowed class accepts the value.
                    ClassErrorReporter.report(value.getClass(), "Can't put value with type ", " into saved state");
                }
            }
        }
    }
}
