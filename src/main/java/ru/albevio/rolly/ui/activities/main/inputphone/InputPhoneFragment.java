/*
 * Drives a phone-entry screen with a captcha. onCreateView binds the views, builds the
 * InputPhoneViewModel by hand, wires the toolbar, back handling and listeners, starts the captcha
 * request and restores phone text saved in searchQueryView. Submitting needs a captcha key and a
 * captcha value of at least five characters; it then runs SubmitPhoneCoroutine and routes results
 * to PhoneAuthResultHandler. onDestroyView writes the phone text back to the view model before
 * dropping the binding, so the text survives view recreation. viewModel is assigned in
 * onCreateView, and every other method depends on it.
 */
package ru.albevio.rolly.ui.activities.main.inputphone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.ui.view.CaptchaField;

import unnamed.ArgumentErrors;
import unnamed.AuthFlowState;
import unnamed.BasePhoneFragment;
import kotlinx.coroutines.BuildersKt;
import unnamed.CaptchaChangeListener;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.DelayedRunnable;
import kotlinx.coroutines.Dispatchers;
import unnamed.ExtrasProvider;
import unnamed.GetCaptchaCoroutine;
import unnamed.InputPhoneBinding;
import unnamed.InputPhoneViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import unnamed.KeyboardHelper;
import unnamed.KeyboardUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LazyOwnerProvider;
import kotlin.LazyThreadSafetyMode;
import unnamed.LoadExternalUrlsCoroutine;
import androidx.navigation.NavBackStackEntry;
import unnamed.NavigateBackListener;
import unnamed.NullCheckReporter;
import unnamed.PhoneAuthResultHandler;
import unnamed.PhoneBackCallback;
import unnamed.PhoneFragmentProvider;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import unnamed.ResultHandler;
import unnamed.ScopeFactory;
import unnamed.ScopeHolder;
import unnamed.StateObserverHandler;
import kotlin.text.StringsKt;
import unnamed.SubmitPhoneCoroutine;
import unnamed.ToolbarBinding;
import unnamed.ViewModelFactoryProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewModelStoreProvider;
import kotlin.jvm.functions.Function0;

public class InputPhoneFragment extends BasePhoneFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView. Every reader checks for null, so calls
     * made after the view is gone do nothing; getPhoneText then returns an empty string.
     */
    public InputPhoneBinding binding;
    /**
     * Written by the keyboard listener in onCreateView and set to true when a saved phone number
     * is restored.
     */
    public boolean captchaPassed;
    /**
     * submitPhone needs this value; while it is null, a tap on submit does nothing.
     */
    public String captchaKey;
    /**
     * Created once per fragment instance. Its deviceId goes into every logEvent record, and the
     * holder itself is passed to SubmitPhoneCoroutine.
     */
    public final ScopeHolder scope = ScopeFactory.create();
    public InputPhoneViewModel viewModel;

    /**
     * Each call builds a new LiveData and observer, so every call runs GetCaptchaCoroutine again:
     * once at view creation and again on each captcha field refresh. The block uses the view model
     * scope's context and is cancelled 5000 ms after the observer stops being active. Its values
     * go to StateObserverHandler.
     */
    public final void observeState() {
        InputPhoneViewModel viewModel = getViewModel();
        CoroutineLiveDataKt.liveData(ViewModelKt.getViewModelScope(viewModel).getCoroutineContext(), 5000L, new GetCaptchaCoroutine(viewModel, null)).observe(getViewLifecycleOwner(), new ValueObserver(new StateObserverHandler(this)));
    }

    /**
     * Builds the full number as a prefix string resource followed by the raw field text; for
     * prefix P and field text 9001234 the result is P9001234. An empty field or a missing binding
     * gives an empty string, never a bare prefix.
     */
    public final String getPhoneText() {
        InputPhoneBinding inputPhoneBinding = this.binding;
        if (inputPhoneBinding != null) {
            CharSequence text = inputPhoneBinding.phoneInput.getEditableText();
            if (text.length() != 0) {
                return getString(2132017905) + text;
            }
        }
        return "";
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has created the
     * view model.
     */
    public final InputPhoneViewModel getViewModel() {
        InputPhoneViewModel inputPhoneViewModel = this.viewModel;
        if (inputPhoneViewModel != null) {
            return inputPhoneViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Click handler for the submit button. It runs only when a captcha key exists and the captcha
     * field holds at least five characters; with captcha value abcd the tap is ignored, and with
     * abcde the request starts.
     */
    public final void submitPhone(View view) {
        InputPhoneBinding inputPhoneBinding = this.binding;
        if (inputPhoneBinding != null) {
            String value = inputPhoneBinding.captchaField.getValue();
            String str = this.captchaKey;
            if (str != null && value.length() >= 5) {
                // The tapped view is disabled before the request starts; this method never
                // re-enables it.
                view.setEnabled(false);
                String phoneText = getPhoneText();
                InputPhoneViewModel viewModel2 = getViewModel();
                // The submission receives the prefixed phone, the scope holder, the captcha key
                // and the captcha value. Its results reach PhoneAuthResultHandler while the view
                // lifecycle is active.
                CoroutineLiveDataKt.liveData(ViewModelKt.getViewModelScope(viewModel2).getCoroutineContext(), 5000L, new SubmitPhoneCoroutine(viewModel2, phoneText, this.scope, str, value, null)).observe(getViewLifecycleOwner(), new ValueObserver(new PhoneAuthResultHandler(this)));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(2131558497, viewGroup, false);
        // i is set to each id before that view is looked up, so when one lookup returns null the
        // report at the end names the first missing view.
        int i = 2131361958;
        Button button = (Button) ViewBindings.findChildViewById(view, 2131361958);
        if (button != null) {
            i = 2131362003;
            // Every looked-up view must exist for creation to go on, including those
            // InputPhoneBinding does not receive.
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362003);
            if (frameLayout != null) {
                i = 2131362255;
                CaptchaField captchaField = (CaptchaField) ViewBindings.findChildViewById(view, 2131362255);
                if (captchaField != null) {
                    i = 2131362360;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362360);
                    if (textView != null) {
                        i = 2131362644;
                        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131362644);
                        if (appCompatEditText != null) {
                            i = 2131362645;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362645);
                            if (textView2 != null) {
                                i = 2131362646;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362646);
                                if (constraintLayout != null) {
                                    i = 2131362647;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362647);
                                    if (textView3 != null) {
                                        i = 2131362689;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362689);
                                        if (progressBar != null) {
                                            i = 2131362916;
                                            View find = ViewBindings.findChildViewById(view, 2131362916);
                                            if (find != null) {
                                                ToolbarBinding bind = ToolbarBinding.bind(find);
                                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
                                                final InputPhoneBinding inputPhoneBinding = new InputPhoneBinding(linearLayoutCompat, button, captchaField, textView, appCompatEditText, progressBar, bind);
                                                Function0 viewModelStoreProvider = new PhoneFragmentProvider(this);
                                                // The store owner comes from PhoneFragmentProvider
                                                // through a lazy with no synchronization. All three
                                                // providers below are invoked right away on the
                                                // calling thread.
                                                final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyOwnerProvider(viewModelStoreProvider));
                                                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(InputPhoneViewModel.class);
                                                Function0 viewModelStoreProvider2 = new ViewModelStoreProvider(lazy);
                                                Function0 extrasProvider = new ExtrasProvider(lazy);
                                                Function0 zeroArgFunction = new ViewModelFactoryProvider(this, lazy);
                                                // Store, factory and extras are all read eagerly
                                                // here, so the owner is resolved at this point
                                                // rather than on first access.
                                                ViewModelStore viewModelStore = (ViewModelStore) viewModelStoreProvider2.invoke();
                                                ViewModelProvider.Factory cVar = (ViewModelProvider.Factory) zeroArgFunction.invoke();
                                                CreationExtras creationExtras = (CreationExtras) extrasProvider.invoke();
                                                ViewModelProvider providedViewModelFactory = new ViewModelProvider(viewModelStore, cVar, creationExtras);
                                                // The view model is stored under a key built from the class's qualified name
                                                String qualifiedName = orCreateKotlinClass.getQualifiedName();
                                                if (qualifiedName != null) {
                                                    // Uses the key format of
                                                    // ViewModelProvider.get(Class), so this returns the
                                                    // instance a default-keyed lookup of
                                                    // InputPhoneViewModel on the same store would get.
                                                    // The factory creates it only when the store has
                                                    // none.
                                                    this.viewModel = (InputPhoneViewModel) providedViewModelFactory.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(orCreateKotlinClass));
                                                    this.binding = inputPhoneBinding;
                                                    Toolbar materialToolbar = (MaterialToolbar) bind.toolbar;
                                                    materialToolbar.setNavigationIcon(2131231024);
                                                    materialToolbar.setNavigationOnClickListener(new NavigateBackListener(this));
                                                    materialToolbar.setTitle(2132017903);
                                                    // The back callback is bound to the view lifecycle,
                                                    // so it is removed when the view is destroyed.
                                                    OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), true, new PhoneBackCallback(this));
                                                    // Logs an initial record as soon as the screen is
                                                    // built; since str is null, the phone slot falls
                                                    // back to the saved search query.
                                                    logEvent(1, null, 0, null, 0);
                                                    final KeyboardUtils.Listener captchaStateListener = new KeyboardUtils.Listener() {
                                                        @Override
                                                        public final void onVisibilityChanged(boolean z) {
                                                            InputPhoneFragment inputPhoneFragment = InputPhoneFragment.this;
                                                            inputPhoneFragment.captchaPassed = z;
                                                            InputPhoneBinding inputPhoneBinding = inputPhoneFragment.binding;
                                                            if (inputPhoneBinding != null) {
                                                                // Submit is enabled only when the listener reports
                                                                // true and the captcha already has five or more
                                                                // characters; true with abcd leaves it disabled, and
                                                                // true with abcde enables it. The isEnabled check
                                                                // skips redundant setEnabled calls.
                                                                boolean z2 = z && ((CharSequence) inputPhoneBinding.captchaField.getValue()).length() >= 5;
                                                                View view = inputPhoneBinding.submitButton;
                                                                if (view.isEnabled() != z2) {
                                                                    view.setEnabled(z2);
                                                                }
                                                            }
                                                        }
                                                    };
                                                    captchaField.changeListener = new CaptchaChangeListener(this);
                                                    // Each captcha field refresh calls observeState,
                                                    // which starts a fresh captcha request.
                                                    captchaField.setCaptchaFieldListener(this::observeState);
                                                    observeState();
                                                    KeyboardHelper.observe(appCompatEditText, captchaStateListener, false);
                                                    // 8 is View.GONE, so this TextView is hidden and
                                                    // takes no space.
                                                    textView.setVisibility(8);
                                                    // Restores the phone saved by onDestroyView. With
                                                    // nothing saved, the keyboard is requested on the
                                                    // phone input after 700 ms; otherwise captchaPassed
                                                    // is set, the prefix is stripped and the rest goes
                                                    // back into the field.
                                                    String str = (String) getViewModel().searchQueryView.getValue();
                                                    InputPhoneBinding inputPhoneBinding2 = this.binding;
                                                    if (inputPhoneBinding2 != null) {
                                                        AppCompatEditText appCompatEditText2 = inputPhoneBinding2.phoneInput;
                                                        if (str == null || str.length() == 0) {
                                                            KeyboardHelper.showDelayed(appCompatEditText2, 700);
                                                        } else {
                                                            String string = getString(2132017905);
                                                            this.captchaPassed = true;
                                                            // The saved value carries the prefix added by
                                                            // getPhoneText. Stripping it case-sensitively stops
                                                            // the field from showing the prefix twice; for
                                                            // prefix P, the saved value P9001234 becomes
                                                            // 9001234.
                                                            if (StringsKt.startsWith(str, string, false)) {
                                                                str = str.substring(string.length());
                                                            }
                                                            appCompatEditText2.setText(str);
                                                            InputPhoneBinding inputPhoneBinding3 = this.binding;
                                                            if (inputPhoneBinding3 != null) {
                                                                inputPhoneBinding3.captchaField.postDelayed(new DelayedRunnable(this, 1), 200);
                                                            }
                                                        }
                                                    }
                                                    // The view model's loading state goes to
                                                    // ResultHandler for as long as the view lifecycle is
                                                    // active.
                                                    getViewModel().loadingView.observe(getViewLifecycleOwner(), new ValueObserver(new ResultHandler(this)));
                                                    button.setOnClickListener(this::submitPhone);
                                                    return linearLayoutCompat;
                                                }
                                                // Reached when the view model class has no qualified
                                                // name, which Kotlin reports for local and anonymous
                                                // classes.
                                                ArgumentErrors.fail("Local and anonymous classes can not be ViewModels");
                                                return null;
                                            }
                                        }
                                    }
                                }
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
        InputPhoneBinding inputPhoneBinding = this.binding;
        // The phone text is saved only while submit is enabled. The save must come before the
        // binding is cleared, because getPhoneText reads the binding and would return an empty
        // string afterwards.
        if (inputPhoneBinding != null && inputPhoneBinding.submitButton.isEnabled()) {
            getViewModel().setSearchQuery(getPhoneText());
        }
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // URL loading runs on the IO dispatcher in the view model's viewModelScope.
        super.onViewCreated(view, bundle);
        InputPhoneViewModel viewModel2 = getViewModel();
        CoroutineDispatcher coroutineDispatcher2 = Dispatchers.getIO();
        // A new load is launched on every onViewCreated. It belongs to viewModelScope, so it
        // outlives this view and is cancelled only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), coroutineDispatcher2, CoroutineStart.DEFAULT, new LoadExternalUrlsCoroutine(viewModel2, null));
    }

    /**
     * Records one AuthFlowState through addFilter, timestamped at call time. A null str is
     * replaced by the saved search query. The destination id comes from the current auth flow's
     * sourceDestinationId, falling back to the current back-stack entry's destination id, or null
     * when there is no entry; pendingAction is carried over from the current flow.
     */
    public final void logEvent(int i, String str, int i2, String str2, long j) {
        Object obj;
        Integer num;
        long currentTimeMillis = System.currentTimeMillis();
        AuthFlowState authState = getViewModel().repository.getAuthFlow();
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
        if (str == null) {
            str = (String) getViewModel().searchQueryView.getValue();
        }
        // Argument order: i, phone, str2, i2, device id, j, three unset strings, destination id,
        // timestamp, pending action.
        viewModel2.addFilter(new AuthFlowState(i, str, str2, i2, this.scope.deviceId, j, (String) null, (String) null, (String) null, num, currentTimeMillis, authState != null ? authState.pendingAction : null));
    }
}
