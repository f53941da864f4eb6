/*
 * Shows a PDF that is downloaded from the URL in the navigation arguments. The constructor builds
 * the view model lazily from providers that all share one lazily resolved store owner, this
 * fragment. onCreateView binds the renderer, progress bar and toolbar with a save menu.
 * onViewCreated observes the view model's state through PdfStateHandler and starts
 * PdfDownloadCoroutine on the IO dispatcher in the view model's scope.
 */
package ru.albevio.rolly.ui.activities.main.pdfviewer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.MaterialToolbar;
import com.rajat.pdfviewer.PdfRendererView;

import java.io.File;

import ru.albevio.rolly.R;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.NullCheckReporter;
import unnamed.ObjectErrorReporter;
import unnamed.PdfDownloadCoroutine;
import unnamed.PdfMenuItemClickListener;
import unnamed.PdfNavigationClickListener;
import unnamed.PdfStateHandler;
import unnamed.PdfViewBinding;
import unnamed.PdfViewFragmentArgs;
import unnamed.PdfViewFragmentBase;
import unnamed.PdfViewModel;
import unnamed.ToolbarBinding;

public final class PdfViewFragment extends PdfViewFragmentBase {

    /**
     * Built from the fragment's arguments bundle on the first getValue call; a missing bundle is
     * passed to ObjectErrorReporter together with this fragment.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(PdfViewFragmentArgs.class), new Function0() {
        @Override
        public final Object invoke() {
            final Bundle arguments = getArguments();
            if (arguments != null)
                return arguments;
            ObjectErrorReporter.report(PdfViewFragment.this, "Fragment ", " has null arguments");
            return null;
        }
    });

    /**
     * The view model is created, or fetched from the store, on the first getValue call, and
     * ViewModelLazy caches it after that.
     */
    public final ViewModelLazy viewModel;

    public PdfViewBinding binding;

    public PdfViewFragment() {
        final OwnerProvider ownerProvider = new OwnerProvider(this);
        final StoreOwnerProvider storeOwnerProvider = new StoreOwnerProvider(ownerProvider);
        // LazyThreadSafetyMode.NONE does no locking, so the owner must be read from one thread.
        // Sharing this lazy keeps the store, factory and extras tied to the same owner.
        final Lazy storeOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProvider);
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(PdfViewModel.class);
        final ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(storeOwnerLazy);
        final CreationExtrasProvider extrasProvider = new CreationExtrasProvider(storeOwnerLazy);

        // Uses the store owner's default factory when it has one, else this fragment's
        final class FactoryProvider extends Lambda implements Function0 {
            public FactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                final ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) storeOwnerLazy.getValue();
                final HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
                        storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                // Falls back to this fragment's own default factory when the owner has no default
                // factory or returns null.
                if (hasDefaultViewModelProviderFactory != null) {
                    final ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null)
                        return factory;
                }
                return PdfViewFragment.this.getDefaultViewModelProviderFactory();
            }
        }

        final FactoryProvider factoryProvider = new FactoryProvider();
        viewModel = new ViewModelLazy<>(viewModelClass, storeProvider, factoryProvider, extrasProvider);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        final View inflate = inflater.inflate(R.layout.fragment_pdf_view, viewGroup, false);
        // Tracks the view being looked up, so the error names the first missing one: renderer,
        // then loading bar, then toolbar.
        int id = R.id.remoteView;

        final PdfRendererView pdfRendererView = (PdfRendererView)ViewBindings.findChildViewById(inflate, R.id.remoteView);
        if (pdfRendererView != null) {
            id = R.id.pb_loading;

            final ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(inflate, R.id.pb_loading);
            if (progressBar != null) {
                id = R.id.payment_toolbar;

                final View toolbarView = ViewBindings.findChildViewById(inflate, R.id.payment_toolbar);
                if (toolbarView != null) {
                    final ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                    this.binding = new PdfViewBinding((ConstraintLayout) inflate, pdfRendererView, progressBar, toolbarBinding);

                    ((MaterialToolbar) toolbarBinding.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_toolbar);
                    ((MaterialToolbar) toolbarBinding.toolbar).setNavigationOnClickListener(new PdfNavigationClickListener(this));

                    ((MaterialToolbar) toolbarBinding.toolbar).inflateMenu(R.menu.menu_save);

                    ((MaterialToolbar) toolbarBinding.toolbar).setOnMenuItemClickListener(new PdfMenuItemClickListener(this));

                    ((MaterialToolbar) toolbarBinding.toolbar).setTitle(((PdfViewFragmentArgs) this.args.getValue()).title);

                    return inflate;
                }
            }
        }

        // Reached when any of the three required views is missing; null is returned after the
        // report.
        final String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id));
        NullCheckReporter.report(concat);
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super, so nothing keeps the destroyed view hierarchy reachable.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((PdfViewModel) this.viewModel.getValue()).state.observe(this.getViewLifecycleOwner(), new FunctionObserver(new PdfStateHandler(this)));
        final PdfViewModel value = (PdfViewModel) this.viewModel.getValue();
        final Context context = view.getContext();
        final String url = ((PdfViewFragmentArgs) this.args.getValue()).url;

        // An empty holder passed to the coroutine; nothing in this method reads it.
        final Ref.ObjectRef<File> fileRef = new Ref.ObjectRef<File>();

        final CoroutineScope scope = ViewModelKt.getViewModelScope(value);
        final CoroutineDispatcher dispatcher = Dispatchers.getIO();

        final PdfDownloadCoroutine pdfDownloadCoroutine = new PdfDownloadCoroutine(value, context, url, fileRef, null);

        // The download runs off the main thread in the view model's scope, so it outlives view
        // re-creation and is cancelled when the view model is cleared. Each onViewCreated starts a
        // new download.
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, pdfDownloadCoroutine);
    }
}
