/*
 * Shows a web page inside the app. onCreateView inflates a progress bar, toolbar and WebView,
 * keeps them in a BrowserBinding, and sets the toolbar's back button, menu and title from the
 * navigation arguments. onViewCreated reads the URL from the same arguments, configures the
 * WebView and its client for either a PDF or a regular page, shows the progress bar and loads the
 * page. The pause, resume and destroy callbacks pass the fragment lifecycle on to the WebView
 * while a binding exists.
 */
package ru.albevio.rolly.ui.activities.main.browser;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;
import unnamed.BrowserArgs;
import unnamed.BrowserBackListener;
import unnamed.BrowserBinding;
import unnamed.BrowserWebViewClient;
import unnamed.FragmentChecks;
import unnamed.MenuItemListener;
import unnamed.PdfWebViewClient;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import unnamed.ToolbarBinding;
import unnamed.ZeroArgFunction;
import unnamed.NullCheckReporter;

public final class BrowserFragment extends Fragment {
    public BrowserBinding binding;
    /**
     * Holds navigation arguments, not a view model. BrowserArgs is built from the fragment's
     * argument bundle on the first getValue, and a null bundle is passed to
     * FragmentChecks.failNullArguments.
     */
    public final NavArgsLazy viewModelLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(BrowserArgs.class), new ZeroArgFunction() {
        @Override
        public final Object invoke() {
            Fragment fragment = BrowserFragment.this;
            Bundle arguments = fragment.getArguments();
            if (arguments != null) {
                return arguments;
            }
            FragmentChecks.failNullArguments(fragment, "Fragment ", " has null arguments");
            return null;
        }
    });

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558492, container, false);

        // id tracks the lookup in progress so the report at the end names the missing view; the
        // WebView's ID is assigned only after its lookup fails.
        int id = 2131362689;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362689);
        if (progressBar != null) {
            id = 2131362916;
            View toolbarView = ViewBindings.findChildViewById(view, 2131362916);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131362974);
                if (webView != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    this.binding = new BrowserBinding(layout, progressBar, toolbarBinding, webView);
                    MaterialToolbar browserToolbar = (MaterialToolbar) (toolbarBinding).toolbar;
                    browserToolbar.setNavigationIcon(2131231024);
                    browserToolbar.setNavigationOnClickListener(new BrowserBackListener(this));
                    browserToolbar.inflateMenu(2131689473);
                    browserToolbar.setOnMenuItemClickListener(new MenuItemListener(this));
                    // The title is the first read of the arguments, so they are resolved here
                    // while the view is being built.
                    browserToolbar.setTitle(((BrowserArgs) viewModelLazy.getValue()).title);
                    return layout;
                }
                id = 2131362974;
            }
        }

        NullCheckReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // The WebView is destroyed before super and before the binding is cleared, while the
        // reference is still reachable.
        BrowserBinding currentBinding = this.binding;
        if (currentBinding != null) {
            currentBinding.webView.destroy();
        }

        super.onDestroyView();
        this.binding = null;
   }

    @Override
    public final void onPause() {
        super.onPause();
        // The null check skips the WebView call when no view exists, for example after
        // onCreateView reported a missing view.
        BrowserBinding currentBinding = this.binding;
        if (currentBinding != null) {
            currentBinding.webView.onPause();
        }
    }

    @Override
    public final void onResume() {
        // The WebView resumes before super.onResume, the mirror of onPause, which pauses it after
        // super.onPause.
        BrowserBinding currentBinding = this.binding;
        if (currentBinding != null) {
            currentBinding.webView.onResume();
        }

        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            BrowserBinding currentBinding = this.binding;
            if (currentBinding != null) {
                WebView browserWebView = currentBinding.webView;
                String url = ((BrowserArgs) this.viewModelLazy.getValue()).url;
                // The suffix test is case-sensitive and needs no dot: "a.pdf" and "/getpdf" match,
                // while "a.PDF" does not.
                if (StringsKt.endsWith(url, "pdf", false)) {
                    WebSettings settings = browserWebView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    // In PDF mode, pages loaded over HTTPS may not pull in HTTP resources.
                    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                    settings.setBuiltInZoomControls(true);
                    settings.setSupportZoom(true);
                    // PdfWebViewClient receives the fragment itself, not the binding.
                    browserWebView.setWebViewClient(new PdfWebViewClient(this));
                    currentBinding = this.binding;
                    if (currentBinding != null) {
                        currentBinding.progressBar.setVisibility(View.VISIBLE);
                    }
                } else {
                    WebSettings settings = browserWebView.getSettings();
                    settings.setSupportZoom(true);
                    settings.setJavaScriptEnabled(true);
                    settings.setPluginState(WebSettings.PluginState.ON);
                    settings.setDomStorageEnabled(true);
                    settings.setAllowContentAccess(true);
                    settings.setAllowFileAccess(false);
                    browserWebView.setInitialScale(1);
                    settings.setUseWideViewPort(true);
                    // -1 is WebSettings.LOAD_DEFAULT, the standard cache behaviour.
                    settings.setCacheMode(-1);
                    browserWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                    settings.setBuiltInZoomControls(true);
                    // Together with the wide viewport, overview mode lays the page out at its own
                    // width and then zooms out to fit the screen.
                    settings.setLoadWithOverviewMode(true);
                    browserWebView.setWebViewClient(new BrowserWebViewClient(this));
                    currentBinding = this.binding;
                    if (currentBinding != null) {
                        (currentBinding).progressBar.setVisibility(View.VISIBLE);
                    }
                }

                // PDF links are shown through the Google Docs viewer
                StringBuilder pdfUrl = new StringBuilder("https://docs.google.com/gview?embedded=true&url=");
                pdfUrl.append(Uri.encode(url));
                String viewerUrl = pdfUrl.toString();

                // The viewer URL is built for every address but loaded only when the same suffix
                // test as above matches; otherwise the URL is loaded unchanged.
                browserWebView.loadUrl(StringsKt.endsWith(url, "pdf", false) ? viewerUrl : url);
            }
    }
}
