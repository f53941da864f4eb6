/*
 * Shows a code-entry screen for the auth flow. onCreateView binds the views, wires the toolbar,
 * the resend and change-number listeners and the SMS code view, observes the view model's loading
 * state, and logs one AuthFlowState built from the current auth flow. The InputPhoneViewModel is
 * created lazily through ViewModelLazy, using OwnerProvider, StoreOwnerProvider, StoreProvider and
 * CreationExtrasProvider, which all resolve to this fragment. The keyboard for the code view is
 * requested after a delay at view creation and on each resume. The code view is reset in
 * onDestroyView before the binding is dropped.
 */
package ru.albevio.rolly.ui.activities.main.inputphone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.AuthFlowState;
import unnamed.BaseCodeFragment;
import unnamed.ChangeNumberClickListener;
import unnamed.CodeBackListener;
import unnamed.CodeChangeListener;
import unnamed.CodeHandler;
import unnamed.InputPhoneViewModel;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.MaxCodeBinding;
import androidx.navigation.NavBackStackEntry;
import unnamed.NullCheckReporter;
import kotlin.jvm.internal.Reflection;
import unnamed.ResendClickListener;
import unnamed.ShowKeyboardRunnable;
import unnamed.SmsViewHelper;
import unnamed.ToolbarBinding;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;

public final class MaxCodeFragment extends BaseCodeFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; every reader checks for null.
     */
    public MaxCodeBinding binding;
    /**
     * Built in the constructor; nothing is resolved until getViewModel first reads it.
     */
    public final ViewModelLazy viewModelLazy;

    public MaxCodeFragment() {
        // The view model is resolved lazily from this fragment's own store
        OwnerProvider ownerProducer = new OwnerProvider(this);
        StoreOwnerProvider storeProducer = new StoreOwnerProvider(ownerProducer);
        // The lazy has no synchronization. OwnerProvider returns this fragment, so the owner is
        // the fragment itself.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(InputPhoneViewModel.class);
        Function0 storeFactory = new StoreProvider(ownerLazy);
        Function0 extrasLazy = new CreationExtrasProvider(ownerLazy);

        // Picks the factory: the owner's default factory when the owner has one, otherwise this
        // fragment's. The owner is this AndroidX Fragment, which implements
        // HasDefaultViewModelProviderFactory, so the first branch applies.
        final class DefaultFactoryFunction extends Lambda implements Function0 {
            DefaultFactoryFunction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelProvider.Factory defaultFactory;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory owner2 = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    owner2 = (HasDefaultViewModelProviderFactory) owner;
                }
                if (owner2 != null && (defaultFactory = owner2.getDefaultViewModelProviderFactory()) != null) {
                    return defaultFactory;
                }
                return MaxCodeFragment.this.getDefaultViewModelProviderFactory();
            }
        }
        Function0 factoryLazy = new DefaultFactoryFunction();
        // ViewModelLazy caches the instance after the first getValue, and the store, factory and
        // extras are all read at that moment.
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeFactory, factoryLazy, extrasLazy);
    }

    /**
     * The first call creates the view model in this fragment's store or fetches it from there; in
     * this class, the first call happens in onCreateView.
     */
    public final InputPhoneViewModel getViewModel() {
        return (InputPhoneViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Records one AuthFlowState whose first argument is 6. It holds str in the phone slot,
     * codeVerifier copied from the current flow, then str2 and str3, the source destination id or
     * the current back-stack destination id, the call time and the flow's pending action. With no
     * current flow, codeVerifier and pendingAction are null and the id comes only from navigation.
     */
    public final void logCodeEvent(String str, String str2, String str3) {
        Object obj;
        Integer num;
        long currentTimeMillis = System.currentTimeMillis();
        AuthFlowState authState = getViewModel().repository.getAuthFlow();
        String str4 = null;
        String str5 = authState != null ? authState.codeVerifier : null;
        if (authState != null) {
            num = authState.sourceDestinationId;
        } else {
            num = null;
        }
        if (num == null) {
            NavController entryHolder = NavHostFragment.findNavController(this);
            if (entryHolder != null) {
                NavBackStackEntry navBackStackEntry = entryHolder.getCurrentBackStackEntry();
                if (navBackStackEntry != null) {
                    obj = navBackStackEntry.getDestination().getId();
                } else {
                    obj = null;
                }
            } else {
                obj = null;
            }
            num = (Integer) obj;
        }
        InputPhoneViewModel viewModel2 = getViewModel();
        if (authState != null) {
            str4 = authState.pendingAction;
        }
        viewModel2.addFilter(new AuthFlowState(6, str, (String) null, 0, 0, 0, str5, str2, str3, num, currentTimeMillis, str4));
    }

    public final void showToast(String str) {
        // Duration 1 is Toast.LENGTH_LONG; requireContext throws if the fragment is not attached
        // to a context.
        Toast.makeText(requireContext(), str, 1).show();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(2131558499, viewGroup, false);
        // i is set to each id before that view is looked up, so the report at the end names the
        // first missing view.
        int i = 2131362073;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362073);
        if (textView != null) {
            i = 2131362578;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362578);
            if (textView2 != null) {
                i = 2131362689;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362689);
                if (progressBar != null) {
                    i = 2131362795;
                    SmsConfirmationView smsConfirmationView = (SmsConfirmationView) ViewBindings.findChildViewById(view, 2131362795);
                    if (smsConfirmationView != null) {
                        i = 2131362843;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362843);
                        if (textView3 != null) {
                            i = 2131362916;
                            View find = ViewBindings.findChildViewById(view, 2131362916);
                            if (find != null) {
                                ToolbarBinding inflate = ToolbarBinding.bind(find);
                                FrameLayout frameLayout = (FrameLayout) view;
                                final MaxCodeBinding maxCodeBinding = new MaxCodeBinding(frameLayout, textView, textView2, progressBar, smsConfirmationView, textView3, inflate);
                                // The binding is stored before the code below, which reads it back
                                // through the field.
                                this.binding = maxCodeBinding;
                                Toolbar materialToolbar = (MaterialToolbar) inflate.toolbar;
                                materialToolbar.setNavigationIcon(2131231024);
                                materialToolbar.setNavigationOnClickListener(new CodeBackListener(this));
                                materialToolbar.setTitle(2132017295);
                                textView.setOnClickListener(new ResendClickListener(this));
                                textView2.setOnClickListener(new ChangeNumberClickListener(this));
                                // OR-ing 8, Paint.UNDERLINE_TEXT_FLAG, underlines both clickable
                                // texts and keeps their other paint flags.
                                textView.setPaintFlags(textView.getPaintFlags() | 8);
                                textView2.setPaintFlags(textView2.getPaintFlags() | 8);
                                smsConfirmationView.setOnChangeListener(new CodeChangeListener(this));
                                MaxCodeBinding maxCodeBinding2 = this.binding;
                                if (maxCodeBinding2 != null) {
                                    SmsConfirmationView smsConfirmationView2 = maxCodeBinding2.codeInput;
                                    // Runs 400 ms later on the code view. onResume posts another
                                    // after 150 ms, so on first display both requests run.
                                    smsConfirmationView2.postDelayed(new ShowKeyboardRunnable(smsConfirmationView2), 400);
                                }
                                // CodeHandler receives the binding created above, so it holds this
                                // view's widgets rather than reading the field.
                                getViewModel().loadingView.observe(getViewLifecycleOwner(), new CodeObserver(new CodeHandler(1, maxCodeBinding)));
                                AuthFlowState authState = getViewModel().repository.getAuthFlow();
                                textView3.setText(getString(2132017682));
                                // Phone, session id and external url come from the current auth
                                // flow; each is null when there is no flow.
                                logCodeEvent(authState != null ? authState.phone : null, authState != null ? authState.sessionId : null, authState != null ? authState.externalUrl : null);
                                return frameLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; null is returned in place of the view.
        NullCheckReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        MaxCodeBinding maxCodeBinding = this.binding;
        if (maxCodeBinding != null) {
            // The code view is reset while the binding is still set, before super.onDestroyView
            // and before the field is cleared.
            SmsViewHelper.reset(maxCodeBinding.codeInput);
        }
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Posts only when a view exists; the 150 ms request runs on every resume, not just the
        // first.
        MaxCodeBinding maxCodeBinding = this.binding;
        if (maxCodeBinding != null) {
            SmsConfirmationView smsConfirmationView = maxCodeBinding.codeInput;
            smsConfirmationView.postDelayed(new ShowKeyboardRunnable(smsConfirmationView), 150);
        }
    }
}
