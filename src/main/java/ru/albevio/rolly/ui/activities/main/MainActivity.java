/*
 * Drives the app's single-activity shell from launch to the ready state. onCreate recovers once
 * from unreadable saved state, prepares an edge-to-edge splash, and picks the graph's start
 * destination from the stored registration time. It also connects view model and storage LiveData
 * through CallbackWrapper and, for registered users, schedules a daily offline update.
 * restoreAppState then ends the splash, can replay a recent auth flow, and marks the view model
 * ready. Destination changes and counter changes both end in updateVpnIndicator, and deep-link
 * extras from launch or new intents go through handleIntentAction to openEntity.
 */
package ru.albevio.rolly.ui.activities.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.objectbox.BoxStore;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import ru.albevio.rolly.OfflineUpdateWorker;

import unnamed.ApiHelper;
import unnamed.AppStateContract;
import unnamed.AuthFlowState;
import unnamed.CartRepository;
import unnamed.ClickHandler;
import unnamed.CompositionLoadedListener;
import unnamed.Counter;
import unnamed.CountersViewModel;
import unnamed.InjectableActivity;
import unnamed.InputCodeArgs;
import unnamed.IntentSenderResultCallback;
import unnamed.LottieErrorRunnable;
import unnamed.LottieFailureListener;
import unnamed.NavItemLongClickListener;
import unnamed.NavItemReselectedListener;
import unnamed.NavItemSelectedListener;
import unnamed.OpenOrderContinuation;
import unnamed.OpenProductContinuationKt;
import unnamed.PendingAction;
import unnamed.PendingActionCoroutine;
import unnamed.PendingActionHandler;
import unnamed.PeriodicRefreshContinuation;
import unnamed.SessionSettings;
import unnamed.SplashAnimatorListener;
import unnamed.SyncEvent;
import unnamed.SuccessListenerAdapter;
import unnamed.UpdateFailureListener;
import unnamed.UpdateInfoCallback;
import unnamed.UpdateManager;
import unnamed.UpdateWatchdogContinuation;
import unnamed.ViewModelFactoryProducer;
import unnamed.VpnGuard;

/**
 * Main screen host. It owns the navigation host, the bottom bar, the splash Lottie animation, the
 * floating indicator over the content and the VpnGuard. It is registered with the navigator in
 * onCreate so onDestinationChanged runs on every destination change.
 */
public final class MainActivity extends InjectableActivity implements NavController.OnDestinationChangedListener, PendingActionHandler {
    public static final int initialValue;
    public BoxStore boxStore;
    /**
     * Splash view bound in onCreate. onPause and onResume pause and resume it unless
     * suppressAnimation or lottieFailed is set, and restoreAppState hides it.
     */
    public LottieAnimationView lottieAnimation;
    /**
     * Cached from getNavController in onCreate and cleared in onDestroy after this activity stops
     * listening to it. Most other methods look the controller up again through getNavController.
     */
    public NavController navHostController;
    public BottomNavigationView navView;
    /**
     * Must be assigned before onCreate reaches its check; otherwise onCreate throws the Kotlin
     * uninitialized-property exception.
     */
    public ApiHelper caller;
    /**
     * Text view inside the floating indicator. Its tag caches the last displayed total as a
     * Double, or null after a zero total, and updateVpnIndicator decides visibility from that tag.
     */
    public TextView balanceText;
    /**
     * Floating view added over android.R.id.content. Its tag holds the Boolean show flag from the
     * last updateVpnIndicator call, and it stays null when the content view is not a FrameLayout.
     */
    public View vpnIndicator;
    /**
     * Read through getStorage, which throws instead of returning null.
     */
    public AppStateContract storage;
    /**
     * May be null. onResume skips the Play update check when it is null or when its broken flag is
     * set.
     */
    public UpdateManager updateManager;
    /**
     * Set only when the splash vibration actually starts. onPause and restoreAppState cancel
     * through it, so they only stop a vibration this activity began.
     */
    public Vibrator vibrator;
    /**
     * Created lazily by onChangeCounter with 0 to 2 fraction digits, then reused for every later
     * total.
     */
    public NumberFormat numberFormat;
    /**
     * Set when registering the composition listener throws. While it is true, onPause and onResume
     * leave the animation alone.
     */
    public boolean lottieFailed;
    /**
     * Checked and set by NoAuthorizationCallback. While it is true, further no-authorization
     * events show no new dialog.
     */
    public boolean vpnDialogShown;
    /**
     * Created at the end of onCreate and registered as a lifecycle observer. handlePendingAction
     * defers actions to it while its mutex is locked, and onDestroy releases it and sets it to
     * null.
     */
    public VpnGuard vpnController;
    /**
     * Resolves CountersViewModel lazily from this activity's ViewModelStore, using the factory and
     * default creation extras. The first getValue creates or fetches the instance.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CountersViewModel.class), new ViewModelStoreGetter(this), new ViewModelFactoryProducer(this), new ExtrasGetter(this));
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity is started. Its results go to IntentSenderResultCallback.
     */
    public final ActivityResultLauncher<IntentSenderRequest> intentSenderLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new IntentSenderResultCallback());
    /**
     * When true, onPause and onResume do not pause or resume the splash animation.
     */
    public boolean suppressAnimation;

    static {
        initialValue = 0;
    }

    /**
     * Supplies this activity's ViewModelStore to the ViewModelLazy when the view model is
     * resolved.
     */
    private static final class ViewModelStoreGetter extends Lambda implements Function0 {
        private final MainActivity activity;

        ViewModelStoreGetter(MainActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            return activity.getViewModelStore();
        }
    }

    /**
     * Supplies this activity's default creation extras to the ViewModelLazy when the view model is
     * resolved.
     */
    private static final class ExtrasGetter extends Lambda implements Function0 {
        private final MainActivity activity;

        ExtrasGetter(MainActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            return activity.getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Starts the splash animation and attaches SplashAnimatorListener. When storage enables
     * startup vibration, it also plays a looping waveform. The failure listener is attached last,
     * after any vibration has begun.
     */
    public static void startSplashAnimation(MainActivity activity) {
        activity.lottieAnimation.playAnimation();
        activity.lottieAnimation.addAnimatorListener(new SplashAnimatorListener(activity));
        if (activity.getStorage().isStartupVibrationEnabled()) {
            // The instanceof check turns a missing or unexpected service into a null vibrator,
            // which skips vibration.
            final Object systemService = activity.getSystemService("vibrator");
            final Vibrator vibrator = systemService instanceof Vibrator ? (Vibrator) systemService : null;
            // All three conditions must hold: a vibrator exists, it has hardware, and the VIBRATE
            // permission is granted (checkSelfPermission returns 0 for granted). Otherwise no
            // vibration starts and the vibrator field keeps its old value.
            if (vibrator != null && vibrator.hasVibrator() && ContextCompat.checkSelfPermission(activity, "android.permission.VIBRATE") == 0) {
                activity.vibrator = vibrator;
                // Timings in ms alternate off and on, starting with off: wait 0, buzz 500, pause
                // 300, buzz 400, pause 200. Repeat index 1 jumps back to the 500 ms buzz, so the
                // pattern loops until onPause or restoreAppState cancels it.
                final long[] pattern = {0L, 500L, 300L, 400L, 200L};
                // VibrationEffect exists from API 26. Older releases use the deprecated overload
                // with the same timings and repeat index.
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(VibrationEffect.createWaveform(pattern, 1));
                } else {
                    vibrator.vibrate(pattern, 1);
                }
            }
        }
        activity.lottieAnimation.setFailureListener(new LottieFailureListener(activity));
    }

    /**
     * Steps run in a fixed order. First state restore with a single relaunch fallback, then window
     * and splash setup, then graph configuration and observers, then setGraph and listeners, then
     * deep links, scheduled work and finally the VpnGuard.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // restore_retry_count is 0 on a normal launch and 1 on the relaunch built below.
        int retryCount = this.getIntent() != null ? this.getIntent().getIntExtra("restore_retry_count", 0) : 0;
        // On the relaunch the saved bundle is dropped, so the same unparcelable state cannot make
        // super.onCreate fail again.
        final Bundle bundleToRestore = (retryCount > 0) ? null : savedInstanceState;
        try {
            super.onCreate(bundleToRestore);
        } catch (BadParcelableException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            // Example: a first failure has retryCount 0, so the new intent carries 1. A failure at
            // count 1 or more only finishes, so relaunches cannot loop.
            if (retryCount < 1) {
                // The relaunch copies the action, data and type. Of the extras, it copies only the
                // three that handleIntentAction reads.
                final Intent retryIntent = new Intent(this, MainActivity.class);
                retryIntent.setAction(this.getIntent() != null ? this.getIntent().getAction() : null);
                retryIntent.setDataAndType(this.getIntent() != null ? this.getIntent().getData() : null, this.getIntent() != null ? this.getIntent().getType() : null);
                if (this.getIntent() != null && this.getIntent().getExtras() != null) {
                    final Bundle extras = this.getIntent().getExtras();
                    final String actionType = extras.getString("action_type");
                    if (actionType != null) {
                        retryIntent.putExtra("action_type", actionType);
                    }
                    final String entityType = extras.getString("action_entity_type");
                    if (entityType != null) {
                        retryIntent.putExtra("action_entity_type", entityType);
                    }
                    final String entityId = extras.getString("action_entity_id");
                    if (entityId != null) {
                        retryIntent.putExtra("action_entity_id", entityId);
                    }
                }
                retryIntent.putExtra("restore_retry_count", retryCount + 1);
                // CLEAR_TASK together with NEW_TASK clears the current task, so the relaunched
                // instance becomes its new root.
                retryIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.finish();
                this.startActivity(retryIntent);
            } else {
                this.finish();
            }
            // All remaining setup is skipped because this instance is finishing.
            return;
        }

        // Portrait orientation is requested on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The layout must be set before any of the findViewById and fragment lookups below.
        this.setContentView(2131558430);
        this.navView = findViewById(2131362519);

        // On API 31 and above, both system bars start hidden for the splash. restoreAppState shows
        // them again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            final Window window = this.getWindow();
            if (window != null) {
                final WindowInsetsController controller = window.getInsetsController();
                if (controller != null) {
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                }
            }
        }

        {
            // Edge-to-edge splash setup: transparent bars, layout drawn under them, and a content
            // view that does not fit system windows. restoreAppState undoes the fitting part.
            // Nothing in this block runs when the window or content view is missing.
            final Window window = this.getWindow();
            if (window != null) {
                final View contentView = findViewById(2131362397);
                if (contentView != null) {
                    window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
                    window.setNavigationBarColor(android.graphics.Color.TRANSPARENT);
                    // LIGHT_NAVIGATION_BAR exists only from API 26, so older releases get the same
                    // layout flags without it.
                    final int baseSystemUiVisibility = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                            : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                    window.getDecorView().setSystemUiVisibility(baseSystemUiVisibility);

                    contentView.setFitsSystemWindows(false);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // From API 29 the system may add a contrast scrim behind a transparent
                        // navigation bar. Turning enforcement off keeps the bar fully transparent.
                        window.setNavigationBarContrastEnforced(false);
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // From API 30 this call replaces the deprecated layout flags for drawing
                        // behind the system bars.
                        window.setDecorFitsSystemWindows(false);
                    }
                }
            }
        }

        final ViewGroup safeAreaContainer = findViewById(2131362398);
        this.lottieAnimation = findViewById(2131362388);
        // Lottie skips merge-path shapes unless they are enabled explicitly.
        this.lottieAnimation.enableMergePathsForKitKatAndAbove(true);
        // Hardware rendering is used from API 28 and software rendering below API 24. API 24 to 27
        // keep Lottie's default mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.lottieAnimation.setRenderMode(RenderMode.HARDWARE);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            this.lottieAnimation.setRenderMode(RenderMode.SOFTWARE);
        }
        // If registering the composition listener throws, the splash is marked failed and
        // LottieErrorRunnable runs on the UI thread.
        try {
            lottieAnimation.addLottieOnCompositionLoadedListener(new CompositionLoadedListener(this));
        } catch (Throwable th) {
            Log.w("Lottie", "Handling animation error");
            this.lottieFailed = true;
            this.runOnUiThread(new LottieErrorRunnable(this));
        }

        // The NavHostFragment is found by id only after setContentView has inflated the layout.
        this.navHostController = this.getNavController();

        final NavInflater navInflater = this.navHostController.getNavInflater();

        final NavController navigator = this.navHostController;

        // The graph is inflated here but handed to the controller only after its start destination
        // is chosen and the observers are registered.
        final NavGraph graph = navInflater.inflate(2131820545);
        // A value above 0 marks a registered user. It chooses the start destination and gates
        // scheduling of the offline update.
        final long whenRegistered = this.getStorage().getRegistrationTime();

        final NavigationBarView navigationBarView = this.navView;
        // Removes item 2131362532 from the bar. onDestinationChanged still lists that destination,
        // and there it hides the bar.
        navigationBarView.getMenu().removeItem(2131362532);

        final LayoutInflater inflater = this.getLayoutInflater();
        final View decorView = this.getWindow().getDecorView();
        // The indicator is added only when android.R.id.content is a FrameLayout. Otherwise
        // vpnIndicator and balanceText stay null, and every later use checks for null.
        final ViewGroup androidContent = decorView != null ? decorView.findViewById(android.R.id.content) : null;
        if (androidContent != null && androidContent instanceof FrameLayout) {
            // Inflated with attachToRoot false, so its layout params come from the parent type and
            // can be adjusted after addView.
            final View indicator = inflater.inflate(2131558487, androidContent, false);
            indicator.setId(2131362031);
            this.vpnIndicator = indicator;
            this.balanceText = indicator.findViewById(2131362847);
            androidContent.addView(indicator);
            final ViewGroup.LayoutParams params = indicator.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                // Margins are given in dp and converted to pixels, truncated by the int cast. At
                // density 3.0, 14 dp becomes 42 px from the right and 72 dp becomes 216 px from
                // the bottom.
                final float density = this.getResources().getDisplayMetrics().density;
                final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) params;
                mlp.rightMargin = (int) (density * 14.0);
                mlp.bottomMargin = (int) (density * 72.0);
                if (params instanceof FrameLayout.LayoutParams) {
                    ((FrameLayout.LayoutParams) params).gravity = Gravity.BOTTOM | Gravity.RIGHT;
                }
            }
            indicator.setOnClickListener(new ClickHandler(this, 1));
        }

        final NavGraph destinations = graph;

        // Registered users start at 2131362536 with the bar shown. Everyone else starts at
        // 2131362548 with the bar hidden up front.
        if (whenRegistered > 0) {
            destinations.setStartDestination(2131362536);
        } else {
            destinations.setStartDestination(2131362548);
            this.navView.setVisibility(View.GONE);
        }

        ((CountersViewModel) this.viewModel.getValue()).counter.observe(this, new CallbackWrapper(new BalanceUpdateCallback(1, this, MainActivity.class, "onChangeCounter",
                "onChangeCounter(Lru/albevio/rolly/ui/activities/main/Counter;)V", 0)));
        ((CountersViewModel) this.viewModel.getValue()).orderCreated.observe(this, new CallbackWrapper(new OrderCreatedCallback(1, this, MainActivity.class, "onOrderCreated",
                "onOrderCreated(Lru/albevio/rolly/ui/activities/main/CreateOrderData;)V", 0)));
        // Storage's event signal goes to NoAuthorizationCallback. Like the two view model
        // observers above, it is tied to this activity's lifecycle, so delivery ends when the
        // activity is destroyed.
        this.getStorage().getEventSignal().observe(this, new CallbackWrapper(new NoAuthorizationCallback(1, this, MainActivity.class, "onNoAuthorization",
                "onNoAuthorization(Lru/albevio/rolly/data/NoAuthorized;)V", 0)));

        // Setting the graph opens the chosen start destination and passes the launch extras as its
        // arguments.
        navigator.setGraph(graph, this.getIntent().getExtras());

        // Listen to navigation changes. Adding the listener also syncs the bar and indicator once
        // with the entry already on top of the back stack.
        navigator.addOnDestinationChangedListener(this);

        // Perform action on navigation item clicks
        this.navView.setOnItemSelectedListener(new NavItemSelectedListener(this.navHostController));
        // If the bar has a first child, each view inside that child gets its own
        // NavItemLongClickListener.
        if (this.navView.getChildCount() > 0) {
            final ViewGroup menuView = (ViewGroup) this.navView.getChildAt(0);
            if (menuView != null) {
                for (int i = 0; i < menuView.getChildCount(); i++) {
                    final View item = menuView.getChildAt(i);
                    item.setOnLongClickListener(new NavItemLongClickListener());
                }
            }
        }
        // Listen to reselection
        this.navView.setOnItemReselectedListener(new NavItemReselectedListener(this.navHostController));

        // caller must be injected by this point; the Kotlin helper throws if it is not.
        if (this.caller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("caller");
            throw null;
        }
        this.getStorage();
        this.getApplicationContext();

        // A deep-link action in the launch intent is handled the same way as in onNewIntent, on the
        // first creation only, so a recreated activity does not open it again.
        if (savedInstanceState == null && this.getIntent() != null) {
            final String entityType = this.getIntent().getStringExtra("action_entity_type");
            if (entityType != null) {
                this.handleIntentAction(this.getIntent(), entityType);
            }
        }

        if (whenRegistered > 0) {
            // The set of content URI triggers is empty. Below API 24, Kotlin's empty set is used
            // instead.
            final LinkedHashSet contentTriggers = new LinkedHashSet<>();
            final Set triggers = Build.VERSION.SDK_INT >= 24 ? CollectionsKt.toSet(contentTriggers) : EmptySet.INSTANCE;
            // Argument order: network must be connected, no charging, no idle, battery not low, no
            // storage requirement, and -1 for both content-trigger delays.
            final Constraints constraints = new Constraints(NetworkType.CONNECTED, false, false, true, false, -1L, -1L, triggers);
            // Daily offline update with a flex window of at least 5 minutes and a 1 minute initial delay
            final PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(OfflineUpdateWorker.class, 86400000L, TimeUnit.MILLISECONDS);
            // Long.MAX_VALUE minus now is the largest delay that can be added to the current time
            // without overflow. The 60 000 ms initial delay is applied only when it fits.
            final long maxDelay = Long.MAX_VALUE - System.currentTimeMillis();
            if (maxDelay <= 60000L) {
                return;
            }
            builder.setInitialDelay(60000L, TimeUnit.MILLISECONDS);
            builder.setConstraints(constraints);
            // The tag equals the unique work name used below, so the work can be found by either.
            builder.addTag("AlbeVio_offline_update");
            final PeriodicWorkRequest worker = builder.build();
            // The work is enqueued under the unique name "AlbeVio_offline_update" with the KEEP
            // policy.
            WorkManager.getInstance(this).enqueueUniquePeriodicWork("AlbeVio_offline_update", ExistingPeriodicWorkPolicy.KEEP, worker);
        }

        // Created last, with a one-argument callback that shows or updates
        // VpnWarningFullScreenDialog and a zero-argument callback that dismisses it.
        this.vpnController = new VpnGuard(
                this,
                new VpnDialogShowCallback(1, this, MainActivity.class, "showVpnDialog", "showVpnDialog(Lru/albevio/rolly/ui/activities/main/vpn/VpnEvent;)V", 0),
                new VpnDialogDismissCallback(0, this, MainActivity.class, "dismissVpnDialog", "dismissVpnDialog()V", 0)
        );
        // As a lifecycle observer it follows this activity's lifecycle events until onDestroy
        // removes it.
        this.getLifecycle().addObserver(this.vpnController);
    }

    /**
     * Five ids count as bar destinations: their menu item is checked and the bar is shown, except
     * for 2131362532, which hides it. 2131362547 and every other destination hide the bar. Each
     * branch then recomputes the indicator, because its allowed destinations differ from the
     * bar's.
     */
    @Override
    public final void onDestinationChanged(final NavController controller, final NavDestination entry, final Bundle arguments) {
        final NavDestination destination = entry;
        if (destination.getId() == 2131362536
                || destination.getId() == 2131362534
                || destination.getId() == 2131362545
                || destination.getId() == 2131362533
                || destination.getId() == 2131362532) {

            final BottomNavigationView nav = this.navView;
            final Menu menu = nav.getMenu();
            final int size = menu.size();
            // Checks the item whose id equals the destination id. When none matches, as for the
            // removed 2131362532, no item is checked here.
            for (int i = 0; i < size; i++) {
                final MenuItem item = menu.getItem(i);
                if (item.getItemId() == destination.getId()) {
                    item.setChecked(true);
                }
            }

            setNavVisible(nav, destination.getId() != 2131362532);
            updateVpnIndicator();
        } else if (destination.getId() == 2131362547) {
            setNavVisible(navView, false);
            updateVpnIndicator();
        } else {
            setNavVisible(navView, false);
            updateVpnIndicator();
        }
    }

    /**
     * Returns true and hands the action to a coroutine in the VpnGuard's scope only while its
     * mutex is held. Otherwise it returns false and does nothing with the action.
     */
    @Override
    public final boolean handlePendingAction(final PendingAction action) {
        final VpnGuard vpnController = this.vpnController;
        if (vpnController != null && vpnController.mutex.isLocked()) {
            BuildersKt.launch(vpnController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PendingActionCoroutine(vpnController, action, null));
            return true;
        }
        return false;
    }

    /**
     * Teardown order: detach the destination listener, release the VpnGuard, then stop the Lottie
     * view and drop its listeners, all before super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        final NavController navController = this.navHostController;
        if (navController != null) {
            navController.removeOnDestinationChangedListener(this);
        }
        this.navHostController = null;

        final VpnGuard vpnController = this.vpnController;
        if (vpnController != null) {
            this.getLifecycle().removeObserver(vpnController);
            // VpnGuard's own teardown runs at most once: it stops its checks, unregisters its
            // network callback and cancels its scope.
            vpnController.onDestroy(this);
        }
        this.vpnController = null;

        // Any error from the Lottie cleanup is swallowed, so super.onDestroy is always reached.
        try {
            if (this.lottieAnimation != null) {
                this.lottieAnimation.cancelAnimation();
                this.lottieAnimation.removeAllLottieOnCompositionLoadedListener();
                this.lottieAnimation.removeAllAnimatorListeners();
            }
        } catch (Throwable th) {
        }
        super.onDestroy();
    }

    /**
     * Handles deep-link extras of an intent delivered to the running instance. A null intent or a
     * missing action_entity_type does nothing.
     */
    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        final String entityType = intent.getStringExtra("action_entity_type");
        if (entityType != null) {
            handleIntentAction(intent, entityType);
        }
    }

    /**
     * Pauses a running splash animation, then cancels any vibration that startSplashAnimation
     * started. Without the cancel, the looping pattern would continue in the background.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (!this.suppressAnimation && !this.lottieFailed) {
            if (this.lottieAnimation != null && this.lottieAnimation.isAnimating()) {
                this.lottieAnimation.pauseAnimation();
            }
        }
        if (this.vibrator != null) {
            this.vibrator.cancel();
        }
    }

    /**
     * Resumes a stopped splash animation, then asks Google Play for update info when an
     * UpdateManager exists and is not marked broken.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!this.suppressAnimation && !this.lottieFailed) {
            if (this.lottieAnimation != null && !this.lottieAnimation.isAnimating()) {
                this.lottieAnimation.resumeAnimation();
            }
        }
        final UpdateManager manager = this.updateManager;
        if (manager != null && !manager.broken) {
            final AppUpdateManager appUpdateManager = manager.getGooglePlayManager();
            if (appUpdateManager != null) {
                // completed is a shared flag given to the watchdog coroutine and to both task
                // listeners, which also receive the watchdog job.
                final Ref.BooleanRef completed = new Ref.BooleanRef();
                final Job watchdogJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateWatchdogContinuation(completed, null));
                try {
                    Task<AppUpdateInfo> task = appUpdateManager.getAppUpdateInfo();
                    final UpdateInfoCallback updateInfoCallback = new UpdateInfoCallback(watchdogJob, manager, completed, appUpdateManager);
                    // Both listeners run on the main thread through TaskExecutors.MAIN_THREAD.
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new SuccessListenerAdapter(updateInfoCallback));
                    task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new UpdateFailureListener(watchdogJob, completed));
                } catch (final Throwable t) {
                    watchdogJob.cancel(null);
                    Log.e("UpdateManager", "Exception in resumeGooglePlayUpdateIfNeeded", t);
                    if (t instanceof NoClassDefFoundError) {
                        manager.broken = true;
                    }
                    completed.element = true;
                }
            }
        }
    }

    /**
     * Looks the NavHostFragment up by id on every call. It fails if that fragment is absent or is
     * not a NavHostFragment.
     */
    public final NavController getNavController() {
        final Fragment primaryNavigationFragment = this.getSupportFragmentManager().findFragmentById(2131362399);
        return ((NavHostFragment) primaryNavigationFragment)
                .getNavController();
    }

    /**
     * Returns storage, or throws Kotlin's uninitialized-property exception when it was never
     * assigned, so callers never receive null.
     */
    public final AppStateContract getStorage() {
        final AppStateContract freeStorage = this.storage;
        if (freeStorage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storage");
            throw null;
        }
        return freeStorage;
    }

    /**
     * Reads action_entity_id as a long and reads action_type. Only "open" and "refresh_and_open"
     * do anything, and both call openEntity the same way. Example: id "42", action "open" and type
     * "Order" opens order 42, while id "abc" parses to null and opens nothing.
     */
    public final void handleIntentAction(final Intent intent, final String entityType) {
        final String idStr = intent.getStringExtra("action_entity_id");
        final Long id = idStr != null ? StringsKt.toLongOrNull(idStr) : null;
        final String action = intent.getStringExtra("action_type");
        if (action != null) {
            switch (action) {
                case "refresh_and_open":
                case "open":
                    openEntity(entityType, id);
                    break;
            }
        }
    }

    /**
     * Null or zero ids are ignored, and so are types other than MenuItem and Order. Each opening
     * runs as a coroutine in the lifecycle scope, so it is cancelled if the activity is destroyed
     * first.
     */
    public final void openEntity(final String type, final Long id) {
        if (id == null) return;
        switch (type) {
            case "MenuItem":
                long idLong = id;
                if (idLong != 0) {
                    final long productId = idLong;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OpenProductContinuationKt.openProduct(this, productId, continuation));
                }
                break;
            case "Order":
                idLong = id;
                if (idLong != 0) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenOrderContinuation(idLong, this, null));
                }
                break;
        }
    }

    /**
     * Ends the splash. It stops vibration, restores system-window fitting, replays or discards a
     * saved auth flow, swaps the window background and shows the bars. It then seeds the indicator
     * from the local cart, marks the app ready and, if the last sync is over three hours old,
     * starts a refresh.
     */
    public final void restoreAppState() {
        // Stop vibration
        if (this.vibrator != null) {
            this.vibrator.cancel();
        }
        this.vibrator = null;

        // Without the content view, the fitting and auth-flow steps are skipped. The background,
        // bar, counter and sync steps after this block still run.
        final View contentView = findViewById(2131362397);
        if (contentView != null) {
            contentView.setFitsSystemWindows(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                final Window window = this.getWindow();
                if (window != null) {
                    window.setDecorFitsSystemWindows(true);
                }
            }

            // ВОССТАНОВЛЕНИЕ СОСТОЯНИЯ ПРИЛОЖЕНИЯ ПОСЛЕ АНИМАЦИИ
            if (this.getStorage().getRestoreMode() == 1) {
                // Restore mode 1 is consumed once, and while it is set no auth flow is replayed on
                // this start.
                this.getStorage().clearRestoreMode();
            } else {
                // A saved flow is replayed only if it was updated within the last 10 minutes (600
                // 000 ms); older flows are cleared. Example: updatedAt 9 minutes ago replays, 11
                // minutes ago is discarded.
                final AuthFlowState state = this.getStorage().getAuthFlow();
                if (state != null) {
                    final long now = System.currentTimeMillis();
                    if (now - state.updatedAt > 10 * 60_000) {
                        this.getStorage().clearAuthFlow();
                    } else {
                        // Replay happens only when the current destination is none of the six flow
                        // destinations. A null current destination also passes.
                        final NavController controller = this.getNavController();
                        final NavDestination currentEntry = controller.getCurrentDestination();
                        final Integer currentDestination = currentEntry != null ? currentEntry.getId() : null;

                        if ((currentDestination == null || currentDestination != 2131362341)
                                && (currentDestination == null || currentDestination != 2131362343)
                                && (currentDestination == null || currentDestination != 2131362964)
                                && (currentDestination == null || currentDestination != 2131362439)
                                && (currentDestination == null || currentDestination != 2131362438)
                                && (currentDestination == null || currentDestination != 2131362436)) {

                            // First returns to the destination the flow started from, unless it is
                            // the current one or is itself a flow destination. Navigation errors
                            // are swallowed so the screen step below still runs.
                            final Number savedDestination = state.sourceDestinationId;
                            if (savedDestination != null) {
                                final int resumeDest = savedDestination.intValue();
                                final boolean skip = (currentDestination != null && resumeDest == currentDestination)
                                        || resumeDest == 2131362341
                                        || resumeDest == 2131362343
                                        || resumeDest == 2131362964
                                        || resumeDest == 2131362439
                                        || resumeDest == 2131362438
                                        || resumeDest == 2131362436;
                                if (!skip) {
                                    try {
                                        controller.navigate(resumeDest, null, null);
                                    } catch (Throwable th) {
                                    }
                                }
                            }

                            // state.screen chooses the flow destination opened on top. Values
                            // outside 1 to 7 open nothing.
                            switch (state.screen) {
                                case 1: {
                                    controller.navigate(2131362343, null, null);
                                    break;
                                }
                                case 2: {
                                    // The phone saved in the flow takes priority; otherwise the
                                    // user's stored phone is used.
                                    final String sessionKey = state.phone != null ? state.phone : this.getStorage().getUserPhone();
                                    // Remaining seconds to the deadline, truncated and floored at
                                    // 0. Example: 90 500 ms left gives 90, a passed deadline gives
                                    // 0, and timerFinishAt 0 gives 0.
                                    final int estimateSeconds = state.timerFinishAt > 0 ? (int) ((state.timerFinishAt - now) / 1000) : 0;
                                    final int timerSeconds = estimateSeconds >= 0 ? estimateSeconds : 0;
                                    final InputCodeArgs args = new InputCodeArgs(
                                            sessionKey,
                                            timerSeconds,
                                            true,
                                            state.requestCodeType,
                                            state.captchaId
                                    );
                                    controller.navigate(2131362341, args.toBundle(), null);
                                    break;
                                }
                                case 3: {
                                    controller.navigate(2131362964, null, null);
                                    break;
                                }
                                case 4: {
                                    controller.navigate(2131362439, null, null);
                                    break;
                                }
                                case 5: {
                                    controller.navigate(2131362438, null, null);
                                    break;
                                }
                                case 6: {
                                    controller.navigate(2131362436, null, null);
                                    break;
                                }
                                case 7: {
                                    // Screen 7 is the value handleVpnStatus saves. It opens the
                                    // same destination as that method's failure branch.
                                    controller.navigate(2131362713, null, null);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        this.getWindow().setBackgroundDrawableResource(2131099677);
        // The splash view is hidden but kept, so the null checks in onPause and onResume still
        // find it.
        this.lottieAnimation.setVisibility(View.GONE);

        // Shows the bars that onCreate hid on API 31 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            final Window controllerRender = this.getWindow();
            final WindowInsetsController controller = controllerRender.getInsetsController();
            if (controller != null) {
                controller.show(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            }
        }
        final int backgroundFinal = this.getColor(2131099677);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundFinal));

        // Builds a Counter from the local cart's totalQuantity and totalPrice, so the indicator
        // reflects the cart before any view model update arrives.
        final CartRepository cart = this.getStorage().getLocalCache();
        this.onChangeCounter(new Counter(cart.totalQuantity, cart.totalPrice, null, null, null));

        this.getWindow().setNavigationBarColor(this.getColor(2131100800));
        // Replaces the splash flags with light status and navigation bar icons, dropping the
        // layout-fullscreen flags set in onCreate.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        final CountersViewModel viewModel = (CountersViewModel) this.viewModel.getValue();
        // appReady is set to true only here. setValue must run on the main thread.
        viewModel.appReady.setValue(Boolean.TRUE);

        // A refresh starts when more than three hours (10 800 000 ms) have passed since the stored
        // sync time. Example: a last sync 4 hours ago starts one, 2 hours ago does not.
        final long timestamp = this.getStorage().getLastSyncTime();

        final long now = System.currentTimeMillis();

        if (now - timestamp > 3 * 60 * 60_000) {
            // The sync time is stored before launching, so an immediate second call does not start
            // another refresh.
            this.getStorage().setSyncTime(now);

            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PeriodicRefreshContinuation(this, null));
        }
    }

    /**
     * With a non-empty reason, saves an auth flow for screen 7 that records the current
     * destination, the time and the reason, so restoreAppState can resume it within 10 minutes. A
     * successful event then opens 2131362341 with the stored phone, a zero timer and the
     * SessionSettings mode. A failed event opens 2131362713.
     */
    public final void handleVpnStatus(final SyncEvent event, final String reason) {
        if (reason != null && !reason.isEmpty()) {
            final NavController controller = this.getNavController();
            final NavDestination currentEntry = controller.getCurrentDestination();
            final Integer currentId = currentEntry != null ? Integer.valueOf(currentEntry.getId()) : null;
            this.getStorage().saveAuthFlow(new AuthFlowState(
                    7,
                    null,
                    null,
                    0,
                    0,
                    0L,
                    null,
                    null,
                    null,
                    currentId,
                    System.currentTimeMillis(),
                    reason
            ));
        }
        if (event.success) {
            final NavController controller = this.getNavController();
            final InputCodeArgs args = new InputCodeArgs(this.getStorage().getUserPhone(), 0, true, SessionSettings.getInstance().mode, null);
            controller.navigate(2131362341, args.toBundle(), null);
        } else {
            final NavController controller = this.getNavController();
            controller.navigate(2131362713, null, null);
        }
    }

    /**
     * Shows the indicator only when a current destination exists, it is none of the ten excluded
     * ids, and balanceText's tag holds a Double above 0. That tag must be null or a Double;
     * onChangeCounter is the code shown that sets it.
     */
    public final void updateVpnIndicator() {
        final NavDestination currentEntry = this.getNavController().getCurrentDestination();
        final Integer currentId = currentEntry != null ? currentEntry.getId() : null;

        final boolean show = currentId != null &&
                currentId != 2131362532 &&
                currentId != 2131362540 &&
                currentId != 2131362542 &&
                currentId != 2131362713 &&
                currentId != 2131362343 &&
                currentId != 2131362341 &&
                currentId != 2131362964 &&
                currentId != 2131362439 &&
                currentId != 2131362438 &&
                currentId != 2131362436;
        if (this.vpnIndicator != null) {
            // The show flag is stored even when the indicator stays hidden for lack of a positive
            // total.
            this.vpnIndicator.setTag(show);
        }
        final Object tag = this.balanceText != null ? this.balanceText.getTag() : null;

        if (show && tag != null && ((Double) tag) > 0.0) {
            // Visibility is set only when it changes.
            if (this.vpnIndicator != null && this.vpnIndicator.getVisibility() != View.VISIBLE) {
                this.vpnIndicator.setVisibility(View.VISIBLE);
            }
        } else {
            if (this.vpnIndicator != null && this.vpnIndicator.getVisibility() != View.GONE) {
                this.vpnIndicator.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A total of exactly 0 clears the cached tag and hides the indicator without the destination
     * check. Any other total is reformatted only when it differs from the cached tag, and
     * visibility is then recomputed. Example: 1234.567 formats as "1,234.57" in an English locale
     * and 1234.567 is cached as the tag.
     */
    public final void onChangeCounter(final Counter state) {
        final double sum = state.total;
        if (0.0 == sum) {
            if (this.balanceText != null) {
                this.balanceText.setTag(null);
            }
            if (this.vpnIndicator != null && this.vpnIndicator.getVisibility() != View.GONE) {
                this.vpnIndicator.setVisibility(View.GONE);
            }
            return;
        }

        if (this.balanceText != null) {
            final Object tag = this.balanceText.getTag();
            final Double lastValue = tag instanceof Double ? (Double) tag : null;
            if (lastValue == null || sum != lastValue) {
                NumberFormat formatter = this.numberFormat;
                // The formatter takes the default locale on first use and is not rebuilt if the
                // locale changes later.
                if (formatter == null) {
                    formatter = NumberFormat.getNumberInstance();
                    formatter.setMinimumFractionDigits(0);
                    formatter.setMaximumFractionDigits(2);
                    this.numberFormat = formatter;
                }
                final String balanceText = formatter.format(sum);
                this.balanceText.setText(getString(2132017995, balanceText));
                this.balanceText.setTag(sum);
            }
        }

        this.updateVpnIndicator();
    }

    /**
     * Changes visibility only when it differs from the target.
     */
    public static void setNavVisible(final BottomNavigationView navView, final boolean visible) {
        final int targetVisibility = visible ? View.VISIBLE : View.GONE;
        if (navView.getVisibility() != targetVisibility) {
            navView.setVisibility(targetVisibility);
        }
    }

}
