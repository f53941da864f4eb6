/*
 * Builds the registration screen. onCreateView inflates the layout and checks that each required
 * child view exists. It then wires the toolbar, the submit button and two row click listeners, and
 * composes a legal paragraph with two link spans. Last, it pushes a new auth flow state to the
 * InputPhoneViewModel. The ViewModel comes from a ViewModelLazy whose store, factory and creation
 * extras suppliers all share one lazily resolved store owner, which is this fragment. The pushed
 * state copies the verifier, session id, external URL and pending action from the repository's
 * current flow, and prefers the navigation's current destination id.
 */
package ru.albevio.rolly.ui.activities.main.inputphone;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.MaterialToolbar;

import ru.albevio.rolly.R;

import unnamed.BackClickListener;
import unnamed.AuthFlowState;
import unnamed.BaseFragment;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.InputPhoneViewModel;
import unnamed.LinkSpan;
import androidx.navigation.NavBackStackEntry;
import unnamed.NextClickListener;
import unnamed.NullCheckReporter;
import unnamed.PrivacyLinkListener;
import kotlin.jvm.internal.Reflection;
import unnamed.RegistrationClickListener;
import unnamed.SubmitClickListener;
import unnamed.TermsLinkListener;
import unnamed.ToolbarBinding;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;

public final class RegistrationFragment extends BaseFragment {
    /**
     * Resolved on the first getValue call, not at construction. Because the owner chain built
     * below ends at this fragment, the ViewModel lives in this fragment's own ViewModelStore.
     */
    public final ViewModelLazy viewModel;

    public RegistrationFragment() {
        RegistrationFragmentOwnerProvider ownerProvider = new RegistrationFragmentOwnerProvider(this);
        RegistrationFragmentStoreOwnerProvider storeOwnerProvider = new RegistrationFragmentStoreOwnerProvider(ownerProvider);
        // NONE mode does no locking, so the owner must be resolved from one thread at a time. The
        // store, factory and extras suppliers share this one Lazy, so the owner is looked up once.
        final Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProvider);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(InputPhoneViewModel.class);
        RegistrationFragmentViewModelStoreProvider storeProvider = new RegistrationFragmentViewModelStoreProvider(storeOwner);
        RegistrationFragmentCreationExtrasProvider extrasProvider = new RegistrationFragmentCreationExtrasProvider(storeOwner);
        // Фабрика владельца хранилища, если она есть, иначе фабрика самого фрагмента
        final class FactoryProvider extends Lambda implements Function0 {
            public FactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Resolving the shared Lazy runs the owner provider and then the store owner
                // provider, and yields this fragment.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) storeOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // Used when the owner is not a HasDefaultViewModelProviderFactory or returns a
                // null factory.
                return RegistrationFragment.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProvider factoryProvider = new FactoryProvider();
        // ViewModelLazy calls the store, factory and extras suppliers only when the ViewModel is
        // first requested, and caches the instance it gets.
        this.viewModel = new ViewModelLazy<>(viewModelClass, storeProvider, factoryProvider, extrasProvider);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // i always holds the id being looked up, so a failed lookup leaves i on the missing view.
        // For example, a missing submit_progress leaves i at R.id.submit_progress for the report
        // at the end.
        int i = R.id.legal_text;
        // attachToRoot is false because the caller of onCreateView adds the returned view to the
        // container.
        View inflate = inflater.inflate(2131558514, container, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.legal_text);
        if (textView != null) {
            i = R.id.next;
            // The checkbox, the progress bar, the submit text, the substrate and the header are
            // only checked for presence; this method does not configure them.
            if (((CheckBox) ViewBindings.findChildViewById(inflate, R.id.next)) != null) {
                i = R.id.provider_login;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.provider_login);
                if (linearLayout != null) {
                    i = R.id.submit;
                    Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.submit);
                    if (button != null) {
                        i = R.id.submit_progress;
                        if (((ProgressBar) ViewBindings.findChildViewById(inflate, R.id.submit_progress)) != null) {
                            i = R.id.submit_text;
                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.submit_text)) != null) {
                                i = R.id.substrate;
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.substrate)) != null) {
                                    i = R.id.tower_header;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tower_header)) != null) {
                                        i = R.id.tower_toolbar;
                                        View toolbarRoot = ViewBindings.findChildViewById(inflate, R.id.tower_toolbar);
                                        if (toolbarRoot != null) {
                                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarRoot);
                                            i = R.id.vk_btn;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.vk_btn);
                                            if (linearLayout2 != null) {
                                                // Reached only when every lookup succeeded. The root
                                                // is a FrameLayout and is the view this method
                                                // returns.
                                                FrameLayout root = (FrameLayout) inflate;
                                                MaterialToolbar toolbar = (MaterialToolbar) toolbarBinding.root;
                                                toolbar.setNavigationIcon(2131231024);
                                                toolbar.setNavigationOnClickListener(new BackClickListener(this));
                                                toolbar.setTitle("");
                                                // Three click targets each get their own listener
                                                // holding this fragment: the submit button, the row
                                                // in linearLayout2 and the row in linearLayout.
                                                button.setOnClickListener(new SubmitClickListener(this));
                                                linearLayout2.setOnClickListener(new NextClickListener(this));
                                                linearLayout.setOnClickListener(new RegistrationClickListener(this));
                                                // Resources and primaryColor come from the
                                                // inflater's context, while the link spans read the
                                                // same color id from requireContext().
                                                LayoutInflater layoutInflater = getLayoutInflater();
                                                Context context = layoutInflater.getContext();
                                                Resources resources = context.getResources();
                                                String terms = resources.getString(2132017948);
                                                String privacy = resources.getString(2132017949);
                                                int primaryColor = context.getColor(2131099851);
                                                // The paragraph is built in five pieces from string
                                                // resources: a prefix, the first link text, a middle
                                                // string, the second link text and a suffix.
                                                SpannableStringBuilder legalText = new SpannableStringBuilder();
                                                legalText.append((CharSequence) resources.getString(2132017950));
                                                // start marks where the link text begins, and
                                                // legalText.length() after the append is its end.
                                                // For example, a 12-char prefix and a 7-char link
                                                // give a span from 12 to 19.
                                                int start = legalText.length();
                                                legalText.append((CharSequence) terms);
                                                TermsLinkListener termsLinkListener = new TermsLinkListener(this);
                                                Context requireContext = requireContext();
                                                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so
                                                // the middle string appended next does not extend
                                                // the link span.
                                                legalText.setSpan(new LinkSpan(requireContext.getColor(2131099851), termsLinkListener), start, legalText.length(), 33);
                                                legalText.append((CharSequence) resources.getString(2132017947));
                                                // start moves to the current end so the second span
                                                // covers only the text in privacy, not the first
                                                // link or the middle string.
                                                start = legalText.length();
                                                legalText.append((CharSequence) privacy);
                                                PrivacyLinkListener privacyLinkListener = new PrivacyLinkListener(1, this);
                                                requireContext = requireContext();
                                                legalText.setSpan(new LinkSpan(requireContext.getColor(2131099851), privacyLinkListener), start, legalText.length(), 33);
                                                legalText.append((CharSequence) resources.getString(2132017951));
                                                SpannableStringBuilder spannableStringBuilder = legalText;
                                                // Added last and covering 0 to length, so the
                                                // prefix, middle and suffix text get primaryColor as
                                                // well.
                                                spannableStringBuilder.setSpan(new ForegroundColorSpan(primaryColor), 0, spannableStringBuilder.length(), 33);
                                                textView.setText(spannableStringBuilder);
                                                // LinkMovementMethod is what dispatches taps on the
                                                // text to clickable spans inside it.
                                                textView.setMovementMethod(LinkMovementMethod.getInstance());
                                                // A transparent highlight stops the text view from
                                                // painting a colored background over a link while it
                                                // is pressed.
                                                textView.setHighlightColor(requireContext().getColor(android.R.color.transparent));

                                                // The current flow may be null; every field copied
                                                // from it below then falls back to null.
                                                AuthFlowState currentState = ((InputPhoneViewModel) viewModel.getValue()).repository.getAuthFlow();
                                                NavController snapshot = NavHostFragment.findNavController(this);
                                                NavBackStackEntry entry;
                                                Integer dest;
                                                // Starts from the current back stack entry's
                                                // destination. With no controller or no entry, dest
                                                // stays null and the saved state decides.
                                                if (snapshot != null && (entry = snapshot.getCurrentBackStackEntry()) != null) {
                                                    dest = entry.getDestination().getId();
                                                } else {
                                                    dest = null;
                                                }
                                                // Для этих экранов берём destinationId из сохранённого состояния
                                                if (dest != null) {
                                                    int destId = dest;
                                                    // If the current destination is one of these seven
                                                    // ids, it is dropped so the sourceDestinationId
                                                    // already in the flow is used instead.
                                                    if (destId == 2131362713 || destId == 2131362343
                                                            || destId == 2131362341 || destId == 2131362964
                                                            || destId == 2131362439 || destId == 2131362438
                                                            || destId == 2131362436) {
                                                        dest = null;
                                                    }
                                                }
                                                // Worked case: a current destination X outside the
                                                // list keeps dest = X. A listed destination, or no
                                                // back stack entry, gives
                                                // currentState.sourceDestinationId, or null when
                                                // there is no current state.
                                                if (dest == null) {
                                                    dest = currentState != null ? currentState.sourceDestinationId : null;
                                                }
                                                long timestamp = System.currentTimeMillis();
                                                // The new state takes first argument 7, zero or null
                                                // for the next five fields, the four values copied
                                                // from the current flow, and then dest and the
                                                // timestamp.
                                                AuthFlowState inputPhoneState = new AuthFlowState(
                                                        7,
                                                        null,
                                                        null,
                                                        0,
                                                        0,
                                                        0L,
                                                        currentState != null ? currentState.codeVerifier : null,
                                                        currentState != null ? currentState.sessionId : null,
                                                        currentState != null ? currentState.externalUrl : null,
                                                        dest, timestamp,          // прокидываем destinationId
                                                        currentState != null ? currentState.pendingAction : null);         // включаем sessionId
                                                ((InputPhoneViewModel) viewModel.getValue()).addFilter(inputPhoneState);
                                                // The state is pushed on every call of onCreateView,
                                                // before the view is returned.
                                                return root;
                                            }
                                            i = R.id.vk_btn;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. The message carries the full resource name of the
        // id in i, and no view is returned.
        NullCheckReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }
}
