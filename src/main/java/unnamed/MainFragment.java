/*
 * Main screen fragment that shows a header, a toolbar and a list made of a user-name row, a
 * counter row and menu rows, and acts on taps on those rows. onCreateView fetches a
 * fragment-scoped LocalStorageRepository and inflates and binds the layout. onViewCreated then
 * builds the list from repository data and string resources, and the authorization status decides
 * whether the list or the header views are shown. onItemClick dispatches on the tapped row: most
 * menu rows navigate only while the current destination is 2131362545, and the others open links
 * through openUrl, start a logs coroutine or look up a stored URL. An activity-scoped
 * CountersViewModel and a user_id fragment result are observed with listeners bound to this
 * fragment. binding is null outside the view's lifetime, and each method that uses it checks for
 * that.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;
import io.objectbox.query.QueryBuilder.StringOrder;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import ru.albevio.rolly.data.ExternalUrl;
import ru.albevio.rolly.data.ExternalUrlEntityInfo;
import ru.albevio.rolly.data.User;

public class MainFragment extends BaseFragment implements ItemClickListener {
    public MainBinding binding;
    public final ViewModelLazy viewModelDelegate;
    public LocalStorageRepository viewModel;

    public MainFragment() {
        // The counters view model is resolved lazily from the activity's store, factory and
        // creation extras, so it is shared with anything else using that activity store; because
        // of requireActivity, a first access while detached throws.
        KClass countersClass = Reflection.getOrCreateKotlinClass(CountersViewModel.class);
        final class LambdaVMStore extends Lambda implements ZeroArgFunction {
            public LambdaVMStore() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MainFragment.this.requireActivity().getViewModelStore();
            }
        }
        LambdaVMStore storeLambda = new LambdaVMStore();
        final class LambdaCreationExtras extends Lambda implements ZeroArgFunction {
            public LambdaCreationExtras() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MainFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            }
        }
        LambdaCreationExtras extrasLambda = new LambdaCreationExtras();
        final class LambdaVMFactory extends Lambda implements ZeroArgFunction {
            public LambdaVMFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MainFragment.this.requireActivity().getDefaultViewModelProviderFactory();
            }
        }
        LambdaVMFactory factoryLambda = new LambdaVMFactory();
        viewModelDelegate = new ViewModelLazy<>(countersClass, storeLambda, factoryLambda, extrasLambda);
    }

    /**
     * viewModel is set only in onCreateView, so calling this earlier throws the
     * uninitialized-property exception instead of returning null.
     */
    public final LocalStorageRepository getViewModel() {
        LocalStorageRepository lsr = this.viewModel;
        if (lsr != null) {
            return lsr;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public final void openUrl(String url) {
        // A link ending in pdf, in any letter case such as doc.PDF, opens in-app through
        // navigation with title and url arguments, and from any destination other than 2131362545
        // it is dropped. Every other link goes to an external VIEW intent.
        if (StringsKt.endsWith(url, "pdf", true)) {
            NavController controller = NavHostFragment.findNavController(this);
            NavBackStackEntry currentEntry = controller.getCurrentBackStackEntry();
            if (currentEntry != null) {
                if (currentEntry.getDestination().getId() == 2131362545) {
                    // The in-app viewer takes its title from string 2132017188, the same string
                    // that labels menu row 9.
                    String title = getString(2132017188);
                    Bundle args = new Bundle();
                    args.putString("title", title);
                    args.putString("url", url);
                    controller.navigate(2131361890, args, null);
                    return;
                }
            }
            return;
        }

        Intent browserIntent = new Intent("android.intent.action.VIEW");
        Uri uri = Uri.parse(url);
        browserIntent.setData(uri);
        browserIntent.addFlags(268435456);
        // Without an activity nothing starts, and any failure to start the intent is swallowed, so
        // a link no app can handle does nothing.
        try {
            Context activity = getActivity();
            if (activity != null) {
                activity.startActivity(browserIntent, null);
            }
        } catch (Throwable e) {
            // no app can open the link
        }
    }

    public final void setViewsVisible(RecyclerView recycler, boolean visible) {
        MainBinding b = this.binding;
        if (b != null) {
            // the other views are hidden while the list is shown and the other way round
            int state;
            // visible true shows the list (VISIBLE, 0) and hides the four header views (GONE, 8);
            // false does the reverse. Each view is changed only if its visibility differs.
            if (visible) {
                state = 8;
                if (recycler.getVisibility() != 0) {
                    recycler.setVisibility(0);
                }
            } else {
                state = 0;
                if (recycler.getVisibility() != 8) {
                    recycler.setVisibility(8);
                }
            }

            View[] views = {b.imageView, b.titleView, b.subtitleView, b.actionButton};
            for (View v : views) {
                if (v.getVisibility() != state) {
                    v.setVisibility(state);
                }
            }
        }
    }

    // ItemClickListener implementation
    @Override
    public final void onItemClick(int position, int state) {
        // Taps that arrive after onDestroyView, or while the list adapter is not an ItemsAdapter,
        // are ignored.
        MainBinding b = this.binding;
        if (b == null) return;
        RecyclerView.Adapter delegate = b.recyclerView.getAdapter();
        ItemsAdapter adapter = (delegate instanceof ItemsAdapter) ? (ItemsAdapter) delegate : null;
        if (adapter == null) return;

        // The row at the tapped adapter position picks the action by its class and, for menu rows,
        // by its type.
        ListItem item = adapter.items.get(position);
        if (item instanceof MenuItem) {
            int type = ((MenuItem) item).type;
            switch (type) {
                case 0: {
                    // Each navigating case first checks that the current destination is
                    // 2131362545. Once navigation has moved on, a repeated tap finds a different
                    // destination and does nothing.
                    NavController controller = NavHostFragment.findNavController(this);
                    NavBackStackEntry currentEntry = controller.getCurrentBackStackEntry();
                    if (currentEntry != null) {
                        if (currentEntry.getDestination().getId() == 2131362545) {
                            Pair[] empty = new Pair[0];
                            Bundle args = BundleKt.bundleOf(empty);
                            controller.navigate(2131361918, args, null);
                            return;
                        }
                    }
                    return;
                }
                case 1: {
                    NavController controller = NavHostFragment.findNavController(this);
                    NavBackStackEntry currentEntry = controller.getCurrentBackStackEntry();
                    if (currentEntry != null) {
                        if (currentEntry.getDestination().getId() == 2131362545) {
                            Bundle args = new Bundle();
                            args.putBoolean("close_button", false);
                            args.putBoolean("select_mode", false);
                            controller.navigate(2131361913, args, null);
                            return;
                        }
                    }
                    return;
                }
                case 2: {
                    NavController controller = NavHostFragment.findNavController(this);
                    NavBackStackEntry currentEntry = controller.getCurrentBackStackEntry();
                    if (currentEntry != null) {
                        if (currentEntry.getDestination().getId() == 2131362545) {
                            Pair[] empty = new Pair[0];
                            Bundle args = BundleKt.bundleOf(empty);
                            controller.navigate(2131361916, args, null);
                            return;
                        }
                    }
                    return;
                }
                case 3: {
                    // Cases 3 and 4 open a fixed link from string resources; openUrl shows a link
                    // ending in pdf in-app.
                    Resources res = getResources();
                    String url = res.getString(2132017804);
                    openUrl(url);
                    return;
                }
                case 4: {
                    Resources res = getResources();
                    String url = res.getString(2132017195);
                    openUrl(url);
                    return;
                }
                case 6: {
                    NavController controller = NavHostFragment.findNavController(this);
                    NavBackStackEntry currentEntry = controller.getCurrentBackStackEntry();
                    if (currentEntry != null) {
                        if (currentEntry.getDestination().getId() == 2131362545) {
                            Pair[] empty = new Pair[0];
                            Bundle args = BundleKt.bundleOf(empty);
                            controller.navigate(2131361917, args, null);
                            return;
                        }
                    }
                    return;
                }
                case 7: {
                    Resources res = getResources();
                    String url = res.getString(2132017999);
                    // An empty string does nothing. Otherwise IntentResolver.tryOpen gets the
                    // first chance, and openUrl is used only when it returns false.
                    if (url != null && url.length() != 0) {
                        if (!IntentResolver.tryOpen(url, getActivity())) {
                            openUrl(url);
                            return;
                        }
                    }
                    return;
                }
                case 8: {
                    // The coroutine gets the application context, the repository's preferences and
                    // an ActivityHolder for this fragment. It runs on the main dispatcher in a new
                    // scope that is not tied to this fragment's lifecycle. With no context,
                    // nothing starts.
                    LocalStorageRepository viewModel = getViewModel();
                    Context ctx = getContext();
                    if (ctx != null) {
                        Context appCtx = ctx.getApplicationContext();
                        if (appCtx != null) {
                            ActivityHolder holder = new ActivityHolder(this);
                            SharedPreferences sp = viewModel.preferences;
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogsPackCoroutine(appCtx, sp, holder, null));
                            return;
                        }
                    }
                    return;
                }
                case 9: {
                    // ObjectBox query
                    QueryBuilder qb = getViewModel().boxStore.boxFor(ExternalUrl.class).query();
                    qb.equal(ExternalUrlEntityInfo.key, "ALLERGY", StringOrder.CASE_SENSITIVE);
                    Query query = qb.build();
                    ExternalUrl found = (ExternalUrl) query.findFirst();
                    // The query is closed right after reading, and a failure to close is only
                    // logged, so the lookup result is still used.
                    try {
                        query.close();
                    } catch (Throwable e) {
                        Log.e("", "query close error", e);
                    }
                    String foundUrl = found != null ? found.getUrl() : null;
                    if (foundUrl != null && foundUrl.length() != 0) {
                        openUrl(foundUrl);
                        return;
                    }
                    // With no stored non-empty URL, a liveData block runs FetchUrlCoroutine on the
                    // IO dispatcher and is kept for 5000 ms after its last observer leaves.
                    // UrlLambda handles the result while the view lifecycle is at least started.
                    LocalStorageRepository repository = getViewModel();
                    LiveData n = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new FetchUrlCoroutine(repository, null));
                    LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                    UrlLambda listener = new UrlLambda(2, this);
                    n.observe(lifecycleOwner, new ObserverAdapter(listener));
                    return;
                }
                default:
                    return;
            }
        } else if (item instanceof CounterItem) {
            // The counter row navigates to 2131361914 with empty arguments under the same
            // destination check; the user-name row has no action.
            NavController controller = NavHostFragment.findNavController(this);
            NavBackStackEntry currentEntry = controller.getCurrentBackStackEntry();
            if (currentEntry != null && currentEntry.getDestination().getId() == 2131362545) {
                Pair[] empty = new Pair[0];
                Bundle args = BundleKt.bundleOf(empty);
                controller.navigate(2131361914, args, null);
            }
            return;
        } else if (item instanceof UserNameItem) {
            return;
        } else {
            // Any other row class falls through to Unreachable.throwNoWhenBranch.
            Unreachable.throwNoWhenBranch();
            return;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The repository view model comes from this fragment's own store, unlike the
        // activity-scoped counters model, so it is scoped to this fragment.
        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        // The getClass calls act as null checks on the store, factory and extras.
        store.getClass();
        factory.getClass();
        extras.getClass();
        ViewModelProvider delegate = new ViewModelProvider(store, factory, extras);

        KClass vmClass = Reflection.getOrCreateKotlinClass(LocalStorageRepository.class);
        String className = vmClass.getQualifiedName();
        // A class without a qualified name cannot be keyed, so the error is reported and no view
        // is returned.
        if (className == null) {
            ConfigWarningReporter.report("Local and anonymous classes can not be ViewModels");
            return null;
        }
        // The key follows the library's DefaultKey:qualified-name form, so it finds the same
        // instance that a plain get of the class would.
        String canonicalName = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className;
        this.viewModel = (LocalStorageRepository) delegate.get(canonicalName, JvmClassMappingKt.getJavaClass(vmClass));

        View rootView = inflater.inflate(2131558512, container, false);

        // id of the view that is looked up next, reported when it is missing
        int expectedViewId = 2131362175;

        // Views are looked up in a fixed order, and expectedViewId is advanced before each lookup,
        // so on failure it holds the first missing ID. For example, if the image is found but the
        // next text view is missing, 2131362176 is reported.
        ImageView imageView = (ImageView) ViewBinder.findChildViewById(2131362175, rootView);
        if (imageView != null) {
            expectedViewId = 2131362176;
            TextView textScary = (TextView) ViewBinder.findChildViewById(2131362176, rootView);
            if (textScary != null) {
                expectedViewId = 2131362177;
                TextView join = (TextView) ViewBinder.findChildViewById(2131362177, rootView);
                if (join != null) {
                    expectedViewId = 2131362688;
                    RecyclerView recycler = (RecyclerView) ViewBinder.findChildViewById(2131362688, rootView);
                    if (recycler != null) {
                        expectedViewId = 2131362712;
                        Button profileView = (Button) ViewBinder.findChildViewById(2131362712, rootView);
                        if (profileView != null) {
                            expectedViewId = 2131362916;
                            View toolbarView = ViewBinder.findChildViewById(2131362916, rootView);
                            if (toolbarView != null) {
                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                ConstraintLayout layout = (ConstraintLayout) rootView;
                                MainBinding mainBinding = new MainBinding(
                                    layout, imageView, textScary, join,
                                    recycler, profileView, toolbarBinding);
                                // binding is stored before the toolbar title and profile listener
                                // are set, and it stays set until onDestroyView.
                                this.binding = mainBinding;

                                ((MaterialToolbar) toolbarBinding.root).setTitle(2132018024);
                                profileView.setOnClickListener(new ProfileRegisterClickListener(this));
                                return layout;
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup returns null; getResourceName turns the ID into its resource
        // name for the report, and a null view is returned.
        String missingId = rootView.getResources().getResourceName(expectedViewId);
        NullCheckReporter.report("Missing required view with ID: " + missingId);
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing binding drops the destroyed views; later list taps, visibility changes and
        // onViewCreated see null and do nothing.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MainBinding b = this.binding;
        if (b == null) return;

        LocalStorageRepository viewModel = getViewModel();
        // Authorization status drives two things below: 2 swaps the title text, and 1 shows the
        // list instead of the header views. Any other value keeps the header shown.
        int anketa = viewModel.remoteDataSource.getAuthorizationStatus();

        TextView textScary = b.titleView;
        if (anketa == 2) {
            textScary.setText(2132017813);
        }

        MainBinding binding = this.binding;
        if (binding != null) {
            // Set up recycler adapter
            RecyclerView recycler = binding.recyclerView;
            recycler.getContext();
            recycler.setLayoutManager(new LinearLayoutManager(null, 1, false));

            // Rows are added in display order: user name, counter, then menu types 0, 1, 2, 3, 6,
            // 4, 7 and 9, which are the types onItemClick switches on.
            ArrayList items = new ArrayList();

            // User data item
            LocalStorageRepository vm2 = getViewModel();
            User user = vm2.remoteDataSource.getUser();
            String fullName = user != null ? user.fullName : null;

            // A missing user or name falls back to the literal TEST, and the name row is skipped
            // only when the resulting name is empty.
            if (fullName == null) {
                fullName = "TEST";
            }
            if (fullName.length() != 0) {
                items.add(new UserNameItem(fullName));
            }

            // Counter item
            vm2 = getViewModel();
            int counterVal = vm2.remoteDataSource.getBonusBalance();
            Resources res = getResources();
            String counterStr = res.getString(2132017216);
            items.add(new CounterItem(counterVal, counterStr));

            // Menu item 0
            res = getResources();
            String menuStr = res.getString(2132017924);
            items.add(new MenuItem(0, 0, menuStr));

            // Menu item 1 - carries the number of stored items
            res = getResources();
            String menuStr2 = res.getString(2132017922);
            vm2 = getViewModel();
            // Menu type 1 carries the current number of stored addresses as its second value, so 3
            // saved addresses give MenuItem(1, 3, ...).
            int fileCount = vm2.remoteDataSource.getAddresses().size();
            items.add(new MenuItem(1, fileCount, menuStr2));

            // Menu item 2
            res = getResources();
            String menuStr3 = res.getString(2132017923);
            items.add(new MenuItem(2, 0, menuStr3));

            // Menu item 3 - conditional (string non-empty)
            res = getResources();
            String linkStr = res.getString(2132017804);
            // Rows 3 and 7 both depend on string 2132017804 being non-empty, and row 3 opens that
            // same link in onItemClick.
            if (linkStr != null && linkStr.length() != 0) {
                res = getResources();
                String helpStr = res.getString(2132017803);
                items.add(new MenuItem(3, 0, helpStr));
            }

            // Menu item 6
            res = getResources();
            String settingsStr = res.getString(2132017941);
            items.add(new MenuItem(6, 0, settingsStr));

            // Menu item 4 - conditional (string non-empty)
            res = getResources();
            String joinStr = res.getString(2132017194);
            // Row 4 appears only when its own label string is non-empty; onItemClick opens
            // 2132017195 for it.
            if (!TextUtils.isEmpty(joinStr)) {
                items.add(new MenuItem(4, 0, joinStr));
            }

            // Menu item 7 - shown under the same condition as item 3
            if (linkStr != null && linkStr.length() != 0) {
                res = getResources();
                String feedbackStr = res.getString(2132017997);
                items.add(new MenuItem(7, 0, feedbackStr));
            }

            // Menu item 9
            res = recycler.getContext().getResources();
            String documentTitle = res.getString(2132017188);
            items.add(new MenuItem(9, 0, documentTitle));

            // The divider inset is 16 dp converted to pixels and truncated: density 2.0 gives 32
            // px, and density 2.625 gives 42.
            float density = res.getDisplayMetrics().density;
            Context recyclerCtx = recycler.getContext();
            Drawable divider = recyclerCtx.getDrawable(2131230932);
            int padding = (int)(16.0f * density);
            Divider dec = new Divider(divider, padding);
            dec.orientation = 1;
            recycler.addItemDecoration(dec);

            Context adapterCtx = recycler.getContext();
            ItemsAdapter adapter = new ItemsAdapter(adapterCtx, items, this);

            // Visibility is set before the adapter is attached, and only status 1 shows the list.
            boolean isAnketa1 = (anketa == 1);
            setViewsVisible(recycler, isAnketa1);
            recycler.setAdapter(adapter);
        }

        // Register result listeners
        FragmentKt.setFragmentResultListener(this, "user_id", new UserIdListener(this, b));

        // Observe counters
        CountersViewModel counterVM = (CountersViewModel) viewModelDelegate.getValue();
        // The user_id result listener registered above is bound to this fragment and the current
        // binding. Counters are observed with the view lifecycle owner, so delivery stops when the
        // view is destroyed.
        LiveData livedata = counterVM.counters;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        CounterListener listener = new CounterListener(this);
        livedata.observe(lifecycleOwner, new ObserverAdapter(listener));
    }
}
