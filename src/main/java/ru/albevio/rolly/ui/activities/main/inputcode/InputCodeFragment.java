/*
 * Runs the screen where a received code is entered and checked for a phone number, with a resend
 * countdown. onCreateView binds the views, gets InputCodeViewModel, and takes the request token,
 * phone and code type from navigation arguments. When those are missing it falls back to the
 * stored AuthFlowState and then to the stored user phone, and then starts the countdown. sendCode
 * and submitCode run coroutines wrapped in LiveData whose results reach handler classes through
 * CallbackAdapter. saveState writes an AuthFlowState after sends, submits, timer changes and
 * pauses. onCreateView and onResume read its deadline back to restore the remaining seconds.
 * navigateBack sets leaving, which stops all later saves, clears the flow and returns to the
 * stored source destination.
 */
package ru.albevio.rolly.ui.activities.main.inputcode;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.PhoneNumberUtils;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.ui.view.CaptchaField;

import unnamed.ArgumentErrors;
import unnamed.BaseFragment;
import unnamed.SubmitCallbackHandler;
import unnamed.AuthFlowState;
import unnamed.Unreachable;
import unnamed.SendCodeHandler;
import unnamed.ResendClickListener;
import unnamed.ViewModelOwnerProvider;
import kotlin.LazyKt;
import unnamed.ViewModelStoreProvider;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import ru.albevio.rolly.ui.activities.main.inputphone.CreationExtrasProvider;
import unnamed.InputCodeViewModelFactoryProvider;
import unnamed.CaptchaChangeListener;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.CodeTypes;
import unnamed.CodeType;
import unnamed.SendCodeCoroutine;
import unnamed.RequestCodeCoroutine;
import unnamed.InputResetHelper;
import unnamed.ViewModelStoreFactory;
import unnamed.CaptchaListenerImpl;
import unnamed.NavigateBackListener;
import unnamed.BackPressedCallback;
import unnamed.CodeResultObserver;
import unnamed.SubmitClickListener;
import unnamed.CodeChangeListener;
import unnamed.ViewBinder;
import unnamed.ToastHelper;
import unnamed.ViewVisibility;
import unnamed.FragmentArgs;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.ToolbarBinding;
import unnamed.ProgressHandle;
import unnamed.InputCodeArgs;
import unnamed.InputCodeViewModel;
import unnamed.NullCheckReporter;
import unnamed.CountersViewModel;
import kotlin.jvm.functions.Function0;

public class InputCodeFragment extends BaseFragment {

    /**
     * Set in onCreateView and set back to null in onDestroyView. Each method that reads it copies
     * it to a local first and returns early when it is null, so calls made while no view exists
     * change nothing.
     */
    public ProgressHandle binding;
    /**
     * Assigned in onCreateView from a ViewModelProvider; getViewModel throws if this is read
     * earlier.
     */
    public InputCodeViewModel viewModel;
    /**
     * Reads the navigation arguments lazily on first getArgs call. When the fragment has no
     * argument Bundle, this reports an illegal-state error naming the fragment instead of
     * returning.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(InputCodeArgs.class), new Function0() {
        @Override
        public final Object invoke() {
            Fragment fragment = InputCodeFragment.this;
            Bundle arguments = fragment.getArguments();
            if (arguments != null) {
                return arguments;
            }
            FragmentArgs.throwIllegalState(fragment, "Fragment ", " has null arguments");
            return null;
        }
    });
    /**
     * Starts as CodeTypes.defaultType() and is replaced in onCreateView. Its ordinal picks the
     * description branch in applyCodeType, and its value is written by saveState and sent by
     * submitCode.
     */
    public CodeType codeType;
    /**
     * Comes from the arguments or the stored captchaId. sendCode clears it while a new request
     * runs, and submitCode makes no request while it is null.
     */
    public String requestToken;
    /**
     * Only one timer is kept. startCountdown cancels the previous one before creating the next,
     * and onDestroyView cancels it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Resolves CountersViewModel from the activity's store, factory and extras rather than the
     * fragment's, so the instance is shared at activity scope.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CountersViewModel.class), new Function0() {
        @Override
        public final Object invoke() {
            return InputCodeFragment.this.requireActivity().getViewModelStore();
        }
    }, new Function0() {
        @Override
        public final Object invoke() {
            return InputCodeFragment.this.requireActivity().getDefaultViewModelProviderFactory();
        }
    }, new Function0() {
        @Override
        public final Object invoke() {
            return InputCodeFragment.this.requireActivity().getDefaultViewModelCreationExtras();
        }
    });
    /**
     * Lets applyCodeType touch the help block's visibility only on its first call; applyCodeType
     * clears it afterwards.
     */
    public boolean firstRender = true;
    /**
     * Set only by navigateBack. Once true, saveState writes nothing, so the flow cleared there is
     * not written again by a later onPause.
     */
    public boolean leaving;
    /**
     * Wall-clock time in milliseconds when the resend countdown ends, or 0 when no countdown is
     * pending. saveState stores it as the flow's deadline.
     */
    public long resendDeadline;


    public InputCodeFragment() {
        this.codeType = CodeTypes.defaultType();
    }

    /**
     * Leaves the screen. It hides the keyboard, reads the stored source destination, marks
     * leaving, clears the flow and then navigates. It pops back to that destination if it is on
     * the back stack, otherwise navigates to it, and falls back to navigateUp if that throws. With
     * no stored id it just navigates up.
     */
    public final void navigateBack() {
        ProgressHandle current = this.binding;
        if (current != null) {
            InputResetHelper.hideKeyboard(current.codeView);
        }
        // The return target must be read before clearAuthFlow below, or it would be lost.
        AuthFlowState state = getViewModel().repository.getAuthFlow();
        final Integer returnId;
        if (state != null) {
            returnId = state.sourceDestinationId;
        } else {
            returnId = null;
        }

        // Set before clearing so that any saveState call from later lifecycle callbacks, such as
        // onPause, is ignored.
        this.leaving = true;
        getViewModel().repository.clearAuthFlow();
        final NavController navController = NavHostFragment.findNavController(this);
        if (returnId != null) {
            final int intValue = returnId;
            // With inclusive false the destination itself stays on top. A false return means it
            // was not on the back stack.
            if (navController.popBackStack(intValue, false)) {
                return;
            }
            try {
                navController.navigate(returnId, null, null);
            } catch (Throwable e) {
                // Any failure of the direct navigation ends in a plain navigateUp, so the user
                // still leaves the screen.
                navController.navigateUp();
            }
        } else {
            NavHostFragment.findNavController(this).navigateUp();
        }
    }

    public final InputCodeArgs getArgs() {
        return (InputCodeArgs) argsLazy.getValue();
    }

    public final InputCodeViewModel getViewModel() {
        // Behaves like a Kotlin lateinit property: the throw statement below the helper call is
        // never reached because the helper itself throws.
        final InputCodeViewModel model = this.viewModel;
        if (model != null) {
            return model;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Asks for a new code. It disables the submit button and shows a string resource on it, hides
     * the code controls, clears the token and saves the state with 0 seconds. It then runs
     * SendCodeCoroutine in a LiveData on the view model's scope and routes each result to
     * SendCodeHandler for as long as the view lifecycle lasts.
     */
    public final void sendCode() {
        ProgressHandle current = this.binding;
        if (current == null) {
            return;
        }
        final AppCompatButton button = current.submitButton;
        button.setEnabled(false);
        button.setText(2132017851);
        this.setControlsVisibility(8);
        // Cleared so that submitCode cannot send the old token while the new request is pending.
        this.requestToken = null;
        final InputCodeArgs args = this.getArgs();
        String phoneNumber;
        // The phone is taken in this order: navigation argument, then the stored flow's phone,
        // then the repository's user phone, then "". The same chain appears in startCountdown,
        // onCreateView and onPause.
        if (args == null || (phoneNumber = args.phone) == null) {
            final AuthFlowState state = this.getViewModel().repository.getAuthFlow();
            if (state != null) {
                phoneNumber = state.phone;
            } else {
                phoneNumber = null;
            }
            if (phoneNumber == null) {
                phoneNumber = this.getViewModel().repository.getUserPhone();
                if (phoneNumber == null) {
                    phoneNumber = "";
                }

            }
        }
        this.saveState(0, phoneNumber);
        final InputCodeViewModel model = this.getViewModel();
        // The 5000 ms timeout keeps the coroutine running for that long after the last observer
        // stops before it is cancelled.
        final LiveData liveData = CoroutineLiveDataKt.liveData(ViewModelKt.getViewModelScope(model).getCoroutineContext(), 5000L, new SendCodeCoroutine(model, null));
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        final SendCodeHandler handler = new SendCodeHandler(0, this);
        liveData.observe(viewLifecycleOwner, new CallbackAdapter(handler));
    }

    /**
     * Shows or hides the code view, timer and description together. The three help views are
     * changed only when visibility is 8 (GONE), so this method can hide them but never shows them.
     */
    public final void setControlsVisibility(final int visibility) {
        final ProgressHandle current = this.binding;
        if (current == null) {
            return;
        }
        ViewVisibility.setVisibility(visibility, current.codeView);
        ViewVisibility.setVisibility(visibility, current.timerText);
        if (visibility == 8) {
            ViewVisibility.setVisibility(visibility, current.helpTitle);
            ViewVisibility.setVisibility(visibility, current.helpText);
            ViewVisibility.setVisibility(visibility, current.helpFooter);
        }
        ViewVisibility.setVisibility(visibility, current.descriptionText);
    }

    /**
     * Fills the description for the current code type. Ordinal 0 inserts the phone number,
     * formatted with the "ru" country code, into a string resource. Ordinal 1 sets up the help
     * text and resend link and marks the help block to be shown, with visibility 0 (VISIBLE). Any
     * other ordinal outside the listed cases throws.
     */
    public final void applyCodeType(final ProgressHandle target, final String phoneNumber) {
        final TextView description = target.descriptionText;
        final TextView resend = target.resendText;
        final TextView help = target.helpText;
        final int ordinal = this.codeType.ordinal();
        int visibility = 8;
        String text;
        switch (ordinal) {
            case 0: {
                final String formatNumber = PhoneNumberUtils.formatNumber(phoneNumber, "ru");
                text = this.getString(2132017518, formatNumber);
                break;
            }
            case 1: {
                // The help text is built only while it is still empty, so repeated calls through
                // refreshHint do not append it twice or attach another click listener.
                if (help.getText().length() == 0) {
                    final SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(this.getResources().getText(2132017296));
                    builder.append(' ');
                    // Marks where the second text starts, so the color span covers only that part.
                    // For example, a 12-character first part plus the space puts the start at 13.
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    final int length = builder.length();
                    builder.append(this.getResources().getText(2132017297));
                    builder.setSpan(new ForegroundColorSpan(target.descriptionText.getContext().getColor(2131099848)), length, builder.length(), 33);
                    help.setText(builder);
                    resend.setOnClickListener(new ResendClickListener(this));
                }
                // Turns resend back on each time this branch runs, even when the help text already
                // exists.
                if (!resend.isEnabled()) {
                    resend.setEnabled(true);
                }
                text = this.getString(2132017517);
                visibility = 0;
                break;
            }
            case 2:
            case 3:
            case 4: {
                text = "TODO";
                break;
            }
            default: {
                Unreachable.throwNoWhenBranch();
                return;
            }
        }
        description.setText(text);
        // The help block is only toggled on the first render of an auto-sent code
        if (this.firstRender) {
            final InputCodeArgs args = this.getArgs();
            if (args != null && args.autoSend) {
                ViewVisibility.setVisibility(visibility, target.helpTitle);
                ViewVisibility.setVisibility(visibility, help);
                ViewVisibility.setVisibility(visibility, target.helpFooter);
            }
        }
        // Cleared even when no help view was changed, so later calls never alter the help block.
        // For example, ordinal 0 keeps visibility 8 and hides it, while ordinal 1 uses 0 and shows
        // it, but only on this first call.
        this.firstRender = false;
    }

    /**
     * Builds the text as a string resource, a space, the quantity string chosen and formatted by
     * seconds, and a final period. The count picks the plural form, so 1 and 5 can give different
     * wording.
     */
    public final void showTimeLeft(final int seconds, final TextView textView) {
        textView.setText(this.getString(2132017982) + " " + this.getResources().getQuantityString(2131886086, seconds, Integer.valueOf(seconds)) + ".");
    }

    /**
     * Recomputes the description. This chain skips the stored flow's phone: it uses the argument
     * phone, then the repository's user phone, then "".
     */
    public final void refreshHint() {
        final InputCodeArgs args = this.getArgs();
        String phoneNumber;
        if (args == null || (phoneNumber = args.phone) == null) {
            final String stored = this.getViewModel().repository.getUserPhone();
            if (stored == null) {
                phoneNumber = "";
            } else {
                phoneNumber = stored;
            }

        }
        final ProgressHandle current = this.binding;
        if (current == null) {
            return;

        }
        this.applyCodeType(current, phoneNumber);
    }

    /**
     * A positive countdown sets or keeps the deadline, saves it and shows the time left. When
     * restartTimer is true it also shows the timer, disables submit, hides resend and starts a new
     * one-second CountDownTimer. Zero or a negative value ends the countdown: it clears the
     * deadline, saves 0, hides the timer and re-enables the controls.
     */
    public final void startCountdown(int countdown, final boolean restartTimer) {
        final ProgressHandle current = this.binding;
        if (current == null) {
            return;
        }
        final TextView resend = current.resendText;
        final InputCodeArgs args = this.getArgs();
        String phoneNumber;
        if (args == null || (phoneNumber = args.phone) == null) {
            final AuthFlowState state = this.getViewModel().repository.getAuthFlow();
            if (state != null) {
                phoneNumber = state.phone;
            } else {
                phoneNumber = null;
            }
            if (phoneNumber == null) {
                final String stored = this.getViewModel().repository.getUserPhone();
                if (stored == null) {
                    phoneNumber = "";
                } else {
                    phoneNumber = stored;
                }

            }
        }
        final TextView timer = current.timerText;
        final View button = current.submitButton;
        if (countdown > 0) {
            // An existing future deadline is kept, so resuming does not extend it. With no
            // deadline and countdown 60 at time t, the deadline becomes t + 60000.
            if (this.resendDeadline <= System.currentTimeMillis()) {
                this.resendDeadline = countdown * 1_000L + System.currentTimeMillis();
            }
            this.saveState(countdown, phoneNumber);
            if (restartTimer) {
                if (timer.getVisibility() != 0) {
                    timer.setVisibility(0);
                }
                // Resend is hidden only together with disabling the button, which keeps the two in
                // step.
                if (button.isEnabled()) {
                    button.setEnabled(false);
                    ViewVisibility.setVisibility(8, resend);
                }
                final CountDownTimer previousTimer = this.countDownTimer;
                if (previousTimer != null) {
                    previousTimer.cancel();
                }
                this.countDownTimer = new CountDownTimer(countdown * 1_000L, 1_000L) {
                    @Override
                    public final void onFinish() {
                        // Passing -1 sends the call to the expiry branch, which re-enables submit
                        // and shows resend.
                        InputCodeFragment.this.startCountdown(-1, false);
                    }

                    @Override
                    public final void onTick(final long millisUntilFinished) {
                        // Integer division truncates, so 59400 ms left shows as 59.
                        final int seconds = (int) (millisUntilFinished / 1_000L);
                        final InputCodeFragment fragment = InputCodeFragment.this;
                        final ProgressHandle target = fragment.binding;
                        if (target != null) {
                            fragment.showTimeLeft(seconds, target.timerText);
                        }
                    }
                };
                this.countDownTimer.start();
            }
            // Shows the full count at once, even when restartTimer is false and no timer is
            // started.
            this.showTimeLeft(countdown, timer);
        } else {
            this.resendDeadline = 0L;
            this.saveState(0, phoneNumber);
            ViewVisibility.setVisibility(8, timer);
            // A disabled button means a countdown was running, so the code is cleared and the
            // controls restored once per expiry. A second call with 0 finds the button enabled and
            // skips this.
            if (!button.isEnabled()) {
                current.codeView.setEnteredCode("");
                button.setEnabled(true);
                ViewVisibility.setVisibility(0, resend);
            }
        }
    }

    /**
     * Checks and sends the value from the captcha field. A null value does nothing, and a value
     * shorter than 5 characters only shows a toast. Otherwise it disables the clicked view, saves
     * the state and runs RequestCodeCoroutine with the phone, code type, token and value. The
     * result goes to SubmitCallbackHandler, and the entered code is cleared.
     */
    public final void submitCode(final View view, final String phoneNumber) {
        final ProgressHandle current = this.binding;
        if (current == null) {
            return;
        }
        final String value = current.captchaField.getValue();
        if (value == null) {
            return;
        }
        // For example, "1234" has length 4, so it shows the toast and leaves the view enabled.
        if (value.length() < 5) {
            ToastHelper.showToast(this, this.getString(2132017812));
            return;
        }
        view.setEnabled(false);
        this.saveState(0, phoneNumber);
        final InputCodeViewModel model = this.getViewModel();
        final String token = this.requestToken;
        // Without a token from the arguments, the stored flow or a finished send, no request is
        // made.
        if (token == null) {
            return;
        }
        final CodeType type = this.codeType;
        final LiveData liveData = CoroutineLiveDataKt.liveData(ViewModelKt.getViewModelScope(model).getCoroutineContext(), 5000L, new RequestCodeCoroutine(model, phoneNumber, type, token, value, null));
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        final SubmitCallbackHandler handler = new SubmitCallbackHandler(this);
        liveData.observe(viewLifecycleOwner, new CallbackAdapter(handler));
        // The binding is read again because it may have changed since the start of the method.
        final ProgressHandle latest = this.binding;
        if (latest != null) {
            latest.codeView.setEnteredCode("");
        }
    }

    /**
     * Writes the whole AuthFlowState again with 2 as the first argument. onCreateView and onResume
     * restore the timer only from states whose screen is 2. It does nothing once leaving is set.
     */
    public final void saveState(final int seconds, final String phoneNumber) {
        if (this.leaving) {
            return;
        }
        final long currentTimeMillis = System.currentTimeMillis();
        final AuthFlowState state = this.getViewModel().repository.getAuthFlow();
        final NavBackStackEntry currentEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        Integer destinationId;
        if (currentEntry != null) {
            final NavBackStackEntry entry = currentEntry;
            if (entry != null) {
                final int id = entry.getDestination().getId();
                destinationId = id;
                // These destinations are not kept as the place to return to
                if (id == 2131362343 || id == 2131362341) {
                    destinationId = null;
                }
            } else {
                destinationId = null;
            }
        } else {
            destinationId = null;
        }
        final InputCodeViewModel model = this.getViewModel();
        final String token = this.requestToken;
        final int typeValue = this.codeType.value;
        final long deadline = this.resendDeadline;
        Integer returnId;
        // The first stored source destination always wins, so later saves keep returning to where
        // the flow started rather than to the current screen.
        if (state == null || (returnId = state.sourceDestinationId) == null) {
            returnId = destinationId;
        }
        String extra;
        if (state != null) {
            extra = state.pendingAction;
        } else {
            extra = null;
        }
        // Keeps pendingAction from the previous state so it survives each save. The timestamp
        // records when this save happened.
        model.repository.saveAuthFlow(new AuthFlowState(2, phoneNumber, token, seconds, typeValue, deadline, null, null, null, returnId, currentTimeMillis, extra));

    }

    /**
     * Binds the views, sets up the view model, restores token, phone, code type and timer,
     * attaches listeners and may auto-send. Each required view is looked up in turn, and any
     * missing one makes the method report that view and return null.
     */
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        View inflate = layoutInflater.inflate(2131558496, viewGroup, false);
        // Holds the id being looked up, so the failure message at the end names the exact view
        // that was missing.
        int n = 2131361958;
        final AppCompatButton appCompatButton = (AppCompatButton) ViewBinder.findChildViewById(2131361958, inflate);
        if (appCompatButton != null) {
            n = 2131362003;
            if ((FrameLayout) ViewBinder.findChildViewById(2131362003, inflate) != null) {
                n = 2131362069;
                final TextView textView = (TextView) ViewBinder.findChildViewById(2131362069, inflate);
                if (textView != null) {
                    n = 2131362070;
                    final TextView textView2 = (TextView) ViewBinder.findChildViewById(2131362070, inflate);
                    if (textView2 != null) {
                        n = 2131362071;
                        final TextView textView3 = (TextView) ViewBinder.findChildViewById(2131362071, inflate);
                        if (textView3 != null) {
                            n = 2131362072;
                            final TextView textView4 = (TextView) ViewBinder.findChildViewById(2131362072, inflate);
                            if (textView4 != null) {
                                n = 2131362255;
                                final CaptchaField captchaField = (CaptchaField) ViewBinder.findChildViewById(2131362255, inflate);
                                if (captchaField != null) {
                                    n = 2131362357;
                                    final TextView textView5 = (TextView) ViewBinder.findChildViewById(2131362357, inflate);
                                    if (textView5 != null) {
                                        n = 2131362360;
                                        final TextView textView6 = (TextView) ViewBinder.findChildViewById(2131362360, inflate);
                                        if (textView6 != null) {
                                            n = 2131362689;
                                            final ProgressBar progressBar = (ProgressBar) ViewBinder.findChildViewById(2131362689, inflate);
                                            if (progressBar != null) {
                                                n = 2131362795;
                                                final SmsConfirmationView smsConfirmationView = (SmsConfirmationView) ViewBinder.findChildViewById(2131362795, inflate);
                                                if (smsConfirmationView != null) {
                                                    n = 2131362853;
                                                    final TextView textView7 = (TextView) ViewBinder.findChildViewById(2131362853, inflate);
                                                    if (textView7 != null) {
                                                        n = 2131362916;
                                                        final View toolbarView = ViewBinder.findChildViewById(2131362916, inflate);
                                                        if (toolbarView != null) {
                                                            final ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                            final ConstraintLayout layout;
                                                            final ProgressHandle newBinding = new ProgressHandle(layout = (ConstraintLayout) inflate, appCompatButton, textView, textView2, textView3, textView4, captchaField, textView5, textView6, progressBar, smsConfirmationView, textView7, toolbarBinding);
                                                            final ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this);
                                                            final ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(ownerProvider);
                                                            // LazyThreadSafetyMode.NONE adds no locking; the
                                                            // owner is resolved by the direct invoke calls
                                                            // below.
                                                            final Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeProvider);
                                                            final KClass modelClass = Reflection.getOrCreateKotlinClass(InputCodeViewModel.class);
                                                            final Function0 storeProducer = new ViewModelStoreFactory(1, lazyOwner);
                                                            final Function0<CreationExtras> extrasProducer = new CreationExtrasProvider(lazyOwner);
                                                            final Function0<ViewModelProvider.Factory> factoryProducer = new InputCodeViewModelFactoryProvider(this, lazyOwner);
                                                            final ViewModelStore store = (ViewModelStore) storeProducer.invoke();
                                                            final ViewModelProvider.Factory factory = factoryProducer.invoke();
                                                            final CreationExtras extras = extrasProducer.invoke();
                                                            final ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
                                                            final String qualifiedName = modelClass.getQualifiedName();
                                                            // Kotlin gives no qualified name for local or
                                                            // anonymous classes, so such a class cannot form the
                                                            // provider key.
                                                            if (qualifiedName == null) {
                                                                ArgumentErrors.fail("Local and anonymous classes can not be ViewModels");
                                                                return null;
                                                            }
                                                            // This key is the same prefix plus qualified name
                                                            // that ViewModelProvider.get(Class) uses, so it
                                                            // returns the same instance as a default lookup.
                                                            this.viewModel = (InputCodeViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));
                                                            this.binding = newBinding;
                                                            final Toolbar toolbar = (MaterialToolbar) toolbarBinding.toolbar;
                                                            toolbar.setTitle(2132017295);
                                                            toolbar.setNavigationIcon(2131231024);
                                                            toolbar.setNavigationOnClickListener(new NavigateBackListener(this));
                                                            // The stored state is read once here and reused for
                                                            // the token, phone, code type and timer below.
                                                            final AuthFlowState state = this.getViewModel().repository.getAuthFlow();
                                                            final InputCodeArgs args = this.getArgs();
                                                            String token;
                                                            // The token comes from the argument first and then
                                                            // from the stored captchaId; if neither exists it is
                                                            // null.
                                                            if (args == null || (token = args.requestToken) == null) {
                                                                if (state != null) {
                                                                    token = state.captchaId;
                                                                } else {
                                                                    token = null;
                                                                }
                                                            }
                                                            this.requestToken = token;
                                                            final InputCodeArgs phoneArgs = this.getArgs();
                                                            String phoneNumber;
                                                            if (phoneArgs == null || (phoneNumber = phoneArgs.phone) == null) {
                                                                if (state != null) {
                                                                    phoneNumber = state.phone;
                                                                } else {
                                                                    phoneNumber = null;
                                                                }
                                                                if (phoneNumber == null) {
                                                                    final String stored = this.getViewModel().repository.getUserPhone();
                                                                    if (stored == null) {
                                                                        phoneNumber = "";
                                                                    } else {
                                                                        phoneNumber = stored;
                                                                    }

                                                                }
                                                            }
                                                            // When arguments exist, their code type wins and the
                                                            // stored type is not consulted. fromValue gets the
                                                            // current type as a fallback, so an unknown value
                                                            // keeps the default.
                                                            final InputCodeArgs typeArgs = this.getArgs();
                                                            final CodeType.Companion companion = CodeType.Companion;
                                                            if (typeArgs != null) {
                                                                this.codeType = companion.fromValue(typeArgs.codeType, this.codeType);
                                                            } else if (state != null) {
                                                                this.codeType = companion.fromValue(state.requestCodeType, this.codeType);
                                                            }
                                                            // Runs while firstRender is still true, so this call
                                                            // is the one that may toggle the help block.
                                                            this.applyCodeType(newBinding, phoneNumber);
                                                            int remaining;
                                                            // Remaining seconds come only from a screen-2 state
                                                            // with a positive deadline. For example, a deadline
                                                            // 42500 ms ahead gives 42, and one already past
                                                            // gives 0.
                                                            if (state != null) {
                                                                AuthFlowState authFlowState;
                                                                if (state.screen == 2) {
                                                                    authFlowState = state;
                                                                } else {
                                                                    authFlowState = null;
                                                                }
                                                                if (authFlowState != null) {
                                                                    final long currentTimeMillis = System.currentTimeMillis();
                                                                    final long deadline = authFlowState.timerFinishAt;
                                                                    if (deadline > 0L) {
                                                                        final int secondsLeft = (int) ((deadline - currentTimeMillis) / 1_000L);
                                                                        if (secondsLeft >= 0) {
                                                                            remaining = secondsLeft;
                                                                        } else {
                                                                            remaining = 0;
                                                                        }
                                                                    } else {
                                                                        remaining = 0;
                                                                    }
                                                                } else {
                                                                    remaining = 0;
                                                                }
                                                            } else {
                                                                remaining = 0;
                                                            }
                                                            int seconds = remaining;
                                                            // When nothing remains, the argument's
                                                            // timeoutSeconds starts a fresh countdown; with no
                                                            // arguments it is 0.
                                                            if (remaining <= 0) {
                                                                final InputCodeArgs timeoutArgs = this.getArgs();
                                                                if (timeoutArgs != null) {
                                                                    seconds = timeoutArgs.timeoutSeconds;
                                                                } else {
                                                                    seconds = 0;
                                                                }
                                                            }
                                                            // A stored deadline still in the future wins over a freshly computed one
                                                            long deadlineMillis = 0L;
                                                            if (state != null && state.timerFinishAt > System.currentTimeMillis()) {
                                                                deadlineMillis = state.timerFinishAt;
                                                            } else if (seconds > 0) {
                                                                // For example, with no future stored deadline and
                                                                // seconds 60, the deadline becomes now + 60000.
                                                                deadlineMillis = seconds * 1_000L + System.currentTimeMillis();
                                                            }
                                                            this.resendDeadline = deadlineMillis;
                                                            // The deadline is set before startCountdown. Because
                                                            // it already lies in the future, startCountdown
                                                            // keeps it instead of computing a new one.
                                                            this.saveState(seconds, phoneNumber);
                                                            this.startCountdown(seconds, true);
                                                            captchaField.changeListener = new CaptchaChangeListener(this);
                                                            captchaField.setCaptchaFieldListener(new CaptchaListenerImpl(this));
                                                            final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                                                            final BackPressedCallback backPressedCallback = new BackPressedCallback(this);
                                                            // Tied to the view lifecycle, so the back callback
                                                            // is removed when the view is destroyed. It is added
                                                            // enabled.
                                                            OnBackPressedDispatcherKt.addCallback(this.requireActivity().getOnBackPressedDispatcher(), viewLifecycleOwner, true, backPressedCallback);
                                                            this.getViewModel().codeResult.observe(this.getViewLifecycleOwner(), new CallbackAdapter(new CodeResultObserver(this)));
                                                            appCompatButton.setOnClickListener(new SubmitClickListener(this));
                                                            // The listener receives the phone resolved at
                                                            // creation time; later changes to the stored phone
                                                            // do not reach it.
                                                            smsConfirmationView.setOnChangeListener(new CodeChangeListener(this, phoneNumber));
                                                            final InputCodeArgs autoSendArgs = this.getArgs();
                                                            // With autoSend, a code is requested only if no
                                                            // token is known yet, and three of the bound text
                                                            // views are hidden.
                                                            if ((autoSendArgs != null) ? autoSendArgs.autoSend : false) {
                                                                if (this.requestToken == null) {
                                                                    this.sendCode();
                                                                }
                                                                textView.setVisibility(8);
                                                                textView2.setVisibility(8);
                                                                textView7.setVisibility(8);
                                                            }
                                                            return layout;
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
                }
            }
        }
        // Reached when any required view is missing. The resource name of n identifies it, and no
        // view is returned.
        NullCheckReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Hides the keyboard and cancels the timer while the binding is still set. The binding is
        // dropped only after super.onDestroyView.
        final ProgressHandle current = this.binding;
        if (current != null) {
            InputResetHelper.hideKeyboard(current.codeView);
        }
        final CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Saves the remaining seconds computed from the stored flow's deadline, not from
     * resendDeadline. For example, 30900 ms left is saved as 30. A deadline that has passed, or
     * none at all, saves 0.
     */
    @Override
    public final void onPause() {
        final InputCodeArgs args = this.getArgs();
        String phoneNumber;
        if (args == null || (phoneNumber = args.phone) == null) {
            final AuthFlowState state = this.getViewModel().repository.getAuthFlow();
            if (state != null) {
                phoneNumber = state.phone;
            } else {
                phoneNumber = null;
            }
            if (phoneNumber == null) {
                final String stored = this.getViewModel().repository.getUserPhone();
                if (stored == null) {
                    phoneNumber = "";
                } else {
                    phoneNumber = stored;
                }

            }
        }
        final AuthFlowState latestState = this.getViewModel().repository.getAuthFlow();
        int seconds = 0;
        if (latestState != null) {
            final long currentTimeMillis = System.currentTimeMillis();
            final long deadline = latestState.timerFinishAt;
            if (deadline > 0L) {
                final int secondsLeft = (int) ((deadline - currentTimeMillis) / 1_000L);
                if (secondsLeft >= 0) {
                    seconds = secondsLeft;
                }
            }
        }
        this.saveState(seconds, phoneNumber);
        // saveState runs before super.onPause. If leaving is set, it writes nothing.
        super.onPause();
    }

    /**
     * Restarts the countdown from the stored deadline of a screen-2 flow. If whole seconds remain,
     * the stored deadline is kept and the timer restarts. If 0 remain, for example 800 ms left,
     * the deadline is cleared and startCountdown takes its expiry branch.
     */
    @Override
    public final void onResume() {
        super.onResume();
        final AuthFlowState state = this.getViewModel().repository.getAuthFlow();
        if (state == null) {
            return;
        }
        AuthFlowState authFlowState;
        if (state.screen == 2) {
            authFlowState = state;
        } else {
            authFlowState = null;
        }
        if (authFlowState == null) {
            return;
        }
        final long currentTimeMillis = System.currentTimeMillis();
        final long deadline = authFlowState.timerFinishAt;
        int seconds;
        if (deadline <= 0L || (seconds = (int) ((deadline - currentTimeMillis) / 1_000L)) < 0) {
            seconds = 0;
        }
        long resendDeadline = deadline;
        if (seconds <= 0) {
            resendDeadline = 0L;
        }
        this.resendDeadline = resendDeadline;
        // Because resendDeadline is in the future here, startCountdown keeps it and only rebuilds
        // the timer.
        this.startCountdown(seconds, true);
    }
}
