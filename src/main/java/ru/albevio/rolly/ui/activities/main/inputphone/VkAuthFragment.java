/*
 * Runs VK ID sign-in within the auth flow. onCreateView binds the views, observes the ViewModel's
 * loading data, re-sends the current auth state and may start authorization automatically.
 * startVkAuth makes a fresh PKCE verifier and OAuth state, hands the verifier to the ViewModel in
 * a new auth flow state through sendAuthState, and calls VKID.authorize. On an auth code, the
 * callback builds an exchange request and observes its LiveData result. On a token or a failure,
 * it clears the loading UI and may show an error. authInProgress blocks a second concurrent
 * attempt. binding exists only between onCreateView and onDestroyView, so setLoading ignores
 * callbacks that arrive later.
 */
package ru.albevio.rolly.ui.activities.main.inputphone;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.vk.id.AccessToken;
import com.vk.id.VKID;
import com.vk.id.VKIDAuthFail;
import com.vk.id.auth.AuthCodeData;
import com.vk.id.auth.VKIDAuthCallback;
import com.vk.id.auth.VKIDAuthParams;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.UUID;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.VkOAuthExchangeRequest;

import unnamed.AuthBaseFragment;
import unnamed.AuthFlowState;
import unnamed.AuthStateHandler;
import kotlin.collections.SetsKt;
import kotlin.text.Charsets;
import unnamed.ButtonClickListener;
import unnamed.ErrorNotifier;
import unnamed.ExchangeObserver;
import unnamed.InputPhoneExchangeTask;
import unnamed.InputPhoneViewModel;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import unnamed.NullCheckReporter;
import kotlin.jvm.internal.Reflection;
import unnamed.ToolbarBinding;
import unnamed.ToolbarClickListener;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBindings;
import unnamed.VkAuthBinding;
import kotlin.jvm.functions.Function0;

public final class VkAuthFragment extends AuthBaseFragment {
    /**
     * Set in onCreateView once every view is found and cleared in onDestroyView, so it is null
     * outside that window.
     */
    public VkAuthBinding binding;
    /**
     * True from the start of startVkAuth until any of the three callbacks runs. While it is set,
     * startVkAuth returns at once.
     */
    public boolean authInProgress = false;
    public final ViewModelLazy viewModel;

    /**
     * A fresh random UUID for each authorization attempt. It is sent to VK as the state parameter
     * and again in the exchange request.
     */
    public String oauthState = null;

    /**
     * Builds the same lazy ViewModel chain as RegistrationFragment. This fragment is the store
     * owner, and the factory and extras come from it when it offers them.
     */
    public VkAuthFragment() {
        VkAuthFragmentOwnerProvider ownerProvider = new VkAuthFragmentOwnerProvider(this);
        VkAuthFragmentStoreOwnerProvider storeOwnerProvider = new VkAuthFragmentStoreOwnerProvider(ownerProvider);
        final Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProvider);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(InputPhoneViewModel.class);
        VkAuthFragmentViewModelStoreProvider storeProvider = new VkAuthFragmentViewModelStoreProvider(storeOwner);
        VkAuthFragmentCreationExtrasProvider extrasProvider = new VkAuthFragmentCreationExtrasProvider(storeOwner);
        // Фабрика владельца хранилища, если она есть, иначе фабрика самого фрагмента
        final class FactoryProvider extends Lambda implements Function0 {
            public FactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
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
                // Used when the owner offers no default factory or returns null for it.
                return VkAuthFragment.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProvider factoryProvider = new FactoryProvider();
        viewModel = new ViewModelLazy<>(viewModelClass, storeProvider, factoryProvider, extrasProvider);
    }

    public final InputPhoneViewModel getAuthViewModel() {
        return (InputPhoneViewModel) viewModel.getValue();
    }

    /**
     * Pushes a state with first argument 3 that carries codeVerifier, which may be null. The
     * destination saved in the current flow wins, and navigation is consulted only when it is
     * null. So a saved destination S is kept even while another screen is current.
     */
    public final void sendAuthState(String codeVerifier){
        long timestamp = System.currentTimeMillis();

        // ПОЛУЧАЕМ ТЕКУЩЕЕ СОСТОЯНИЕ
        AuthFlowState currentState = getAuthViewModel().repository.getAuthFlow();

        // Получаем destinationId из состояния или из навигации
        Integer dest = currentState != null ? currentState.sourceDestinationId : null;

        if (dest == null) {
            // Пробуем получить из навигации
            NavController snapshot = NavHostFragment.findNavController(this);
            NavBackStackEntry navEntry = snapshot != null ? snapshot.getCurrentBackStackEntry() : null;
            if (navEntry != null) {
                dest = navEntry.getDestination().getId();
            } else {
                dest = null; // запасной вариант
            }
        }

        // Session id and external URL stay null here. Only pendingAction is copied from the
        // current flow, alongside dest and the timestamp.
        AuthFlowState vkAuthState = new AuthFlowState(
                3,
                null, null, 0, 0, 0L, codeVerifier, null, null,
                dest,           // прокидываем destinationId
                timestamp,
                currentState != null ? currentState.pendingAction : null  // включаем sessionId
        );
        getAuthViewModel().addFilter(vkAuthState);
    }

    /**
     * Loading shows the progress container and disables both buttons. Not loading hides it with
     * GONE and re-enables them.
     */
    public final void setLoading(boolean loading) {
        if (binding == null) {
            return;
        }
        binding.progressContainer.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.secondaryButton.setEnabled(!loading);
        binding.primaryButton.setEnabled(!loading);
    }

    public final void startVkAuth() {
        try {
            // A second tap while a VK authorization is pending does nothing. The flag is cleared
            // in onAuth, onAuthCode and onFail.
            if (authInProgress) {
                return;
            }

            authInProgress = true;
            setLoading(true);

            // Создаем НОВЫЙ верификатор для каждой авторизации
            byte[] codeVerifierBytes = new byte[96];
            new SecureRandom().nextBytes(codeVerifierBytes);
            final String codeVerifier = Base64.encodeToString(codeVerifierBytes, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);

            // Kept in a field because onAuthCode reads it later for the exchange request.
            oauthState = UUID.randomUUID().toString();

            // Отправляем этап авторизации
            sendAuthState(codeVerifier);

            // The verifier has already gone to the ViewModel through sendAuthState before
            // authorize is called. onAuthCode later reads the verifier from the repository's flow,
            // not from this local.
            VKID vkid = VKID.Companion.getInstance();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            VKIDAuthParams.Builder builder = new VKIDAuthParams.Builder();
            builder.setScopes(SetsKt.setOf(new String[]{"phone", "email"}));
            // The challenge is SHA-256 of the verifier's UTF-8 bytes, encoded as URL-safe Base64
            // without padding or wrapping, so 32 digest bytes become 43 characters.
            builder.setCodeChallenge(Base64.encodeToString(
                    MessageDigest.getInstance("SHA-256")
                            .digest(codeVerifier.getBytes(Charsets.UTF_8)),
                    Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
            builder.setState(oauthState);
            builder.setUseOAuthProviderIfPossible(true);
            VKIDAuthParams params = builder.build();
            vkid.authorize(viewLifecycleOwner,
                    new VKIDAuthCallback() {
                        @Override
                        public void onAuth(AccessToken token) {
                            // A direct access token ends the attempt without an exchange; only the
                            // loading UI is cleared.
                            authInProgress = false;
                            setLoading(false);
                        }

                        @Override
                        public void onAuthCode(AuthCodeData data, boolean isCompletion) {
                            // The guard is cleared as soon as a code arrives, but loading is
                            // switched back on below because the code still has to be exchanged.
                            authInProgress = false;

                            AuthFlowState currentState = getAuthViewModel().repository.getAuthFlow();
                            // May be null when the repository holds no flow state.
                            String storedCodeVerifier = currentState != null ? currentState.codeVerifier : null;

                            setLoading(true);

                            InputPhoneViewModel vm = getAuthViewModel();
                            // The request holds the provider name, the auth code, the stored
                            // verifier, the device id, the oauthState field and a client id
                            // string.
                            VkOAuthExchangeRequest request = new VkOAuthExchangeRequest(
                                    "vk",
                                    data.getCode(),
                                    storedCodeVerifier,
                                    data.getDeviceId(),
                                    oauthState,
                                    "YOUR_VK_CLIENT_ID"
                            );

                            // Runs in the viewModelScope context. The 5000 ms timeout cancels the
                            // block only after it has had no active observer for 5 seconds.
                            LiveData exchangeResult = CoroutineLiveDataKt.liveData(ViewModelKt.getViewModelScope(vm).getCoroutineContext(),
                                    5000L, new InputPhoneExchangeTask(vm, request, null));

                            // Bound to the view lifecycle owner, so the observer is removed when
                            // the view is destroyed. ExchangeObserver gets both the LiveData and
                            // this fragment.
                            exchangeResult.observe(getViewLifecycleOwner(), new ExchangeObserver(exchangeResult, VkAuthFragment.this));
                        }

                        @Override
                        public void onFail(VKIDAuthFail fail) {
                            authInProgress = false;
                            setLoading(false);
                            // A cancel is silent: loading is already cleared and no error is
                            // shown.
                            if (fail instanceof VKIDAuthFail.Canceled) {
                                return;
                            }
                            String description = fail.getDescription();
                            // An empty description is replaced by a string resource, so some error
                            // text is still passed on.
                            if (description.isEmpty()) {
                                description = getString(2132017958);
                            }
                            ErrorNotifier.showError(VkAuthFragment.this, description);
                        }
                    },
                    params);
        } catch (NoSuchAlgorithmException e) {
            // Only NoSuchAlgorithmException from MessageDigest.getInstance reaches here. The throw
            // keyword in front of the call lets the compiler see that this branch ends.
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // i tracks the id being looked up so the failure report names the missing view.
        int i = R.id.primary_button;
        View inflate = inflater.inflate(2131558519, container, false);
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.primary_button);
        if (button != null) {
            i = R.id.subtitle;
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.subtitle)) != null) {
                i = R.id.progress_container;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.progress_container);
                if (frameLayout != null) {
                    i = R.id.secondary_button;
                    Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.secondary_button);
                    if (button2 != null) {
                        i = R.id.tower_header;
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tower_header)) != null) {
                            i = R.id.tower_toolbar;
                            View toolbarRoot = ViewBindings.findChildViewById(inflate, R.id.tower_toolbar);
                            if (toolbarRoot != null) {
                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarRoot);
                                i = R.id.vk_image;
                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.vk_image)) != null) {
                                    FrameLayout root = (FrameLayout) inflate;
                                    // The binding keeps the root, both buttons, the progress
                                    // container and the toolbar binding, which setLoading and
                                    // later code use.
                                    binding = new VkAuthBinding(root, button, frameLayout, button2, toolbarBinding);

                                    MaterialToolbar toolbar = (MaterialToolbar) toolbarBinding.root;
                                    toolbar.setNavigationIcon(2131231024);
                                    toolbar.setNavigationOnClickListener(new ToolbarClickListener(1, this));
                                    toolbar.setTitle(2132017957);
                                    button2.setOnClickListener(new ButtonClickListener(1, this));
                                    button.setOnClickListener(new ButtonClickListener(2, this));

                                    // Подписываемся на загрузку
                                    MutableLiveData loading = getAuthViewModel().loadingView;
                                    // The observer is bound to the view lifecycle, so it stops at
                                    // onDestroyView and a new one is added each time the view is
                                    // recreated.
                                    loading.observe(getViewLifecycleOwner(), new VkAuthFragmentFunctionObserver(new AuthStateHandler(this)));

                                    // Получаем текущий codeVerifier из состояния, если он есть
                                    AuthFlowState currentState = getAuthViewModel().repository.getAuthFlow();
                                    String existingCodeVerifier = currentState != null ? currentState.codeVerifier : null;
                                    // Re-sends the verifier already in the flow, possibly null.
                                    // Each view creation then records a new state that keeps the
                                    // same verifier.
                                    sendAuthState(existingCodeVerifier);

                                    Bundle args = getArguments();
                                    // Runs only on a fresh creation. A view restored with
                                    // savedInstanceState does not start authorization again by
                                    // itself.
                                    if (args != null && args.getBoolean("autoStart") && savedInstanceState == null) {
                                        // Posting to the button defers startVkAuth until after
                                        // onCreateView has returned and binding is set.
                                        button2.post(new Runnable() {
                                            @Override
                                            public final void run() {
                                                startVkAuth();
                                            }
                                        });
                                    }
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a lookup returned null. binding stays null, so setLoading does nothing, and
        // no view is returned.
        NullCheckReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Clearing binding lets setLoading ignore VK or exchange callbacks that arrive after the
        // view is gone, and drops references to the old views.
        super.onDestroyView();
        binding = null;
    }

    // Пробрасывает проверяемое исключение без обёртки
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, and T is inferred as an unchecked type at the call
        // site, so no throws clause is needed. The RuntimeException return type exists only so
        // callers can write throw before the call.
        throw (T) thrown;
    }
}
