/*
 * Builds the bonuses screen. onCreateView inflates the layout, checks the required child views,
 * wraps them in a BonusesBinding, fetches a fragment-scoped BonusesViewModel, and then fills in
 * the toolbar, the balance and the reward rows. onViewCreated must run after onCreateView because
 * it reads the viewModel set there. It observes the counters LiveData of an activity-scoped
 * CountersViewModel and starts a coroutine LiveData that runs CountersLoader on the IO dispatcher
 * with both view models. Both subscriptions are tied to the view lifecycle owner, and
 * onDestroyView drops the binding.
 */
package ru.albevio.rolly.ui.activities.main.bonuses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.MaterialToolbar;

import kotlinx.coroutines.Dispatchers;
import unnamed.ArgumentErrors;
import unnamed.BaseFragment;
import unnamed.BonusesBackListener;
import unnamed.BonusesBinding;
import unnamed.BonusesValueBinding;
import unnamed.BonusesViewModel;
import unnamed.CountersLoader;
import unnamed.CountersObserver;
import unnamed.CountersViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LifecycleOwner;
import unnamed.NullCheckReporter;
import kotlin.jvm.internal.Reflection;
import unnamed.RowBinding;
import unnamed.RowHolder;
import unnamed.ToolbarBinding;
import unnamed.LoadedObserver;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBindings;
import unnamed.ZeroArgFunction;

/**
 * Uses two view models with different scopes: viewModel lives in this fragment's own store, while
 * the one behind viewModelLazy lives in the hosting activity's store. The activity-scoped one is
 * shared with anything else that asks that store for CountersViewModel.
 */
public final class BonusesFragment extends BaseFragment {
    /**
     * Set near the end of onCreateView and cleared in onDestroyView, so it is null whenever no
     * view exists.
     */
    public BonusesBinding binding;
    /**
     * Assigned in onCreateView; onViewCreated throws an uninitialized-property error if it is
     * still null when that method runs.
     */
    public BonusesViewModel viewModel;

    /**
     * Resolves CountersViewModel from the activity on the first getValue, not at construction, so
     * the fragment can be created before it is attached.
     */
    public final ViewModelLazy viewModelLazy;

    public BonusesFragment(){
        // The KClass names the type to look up; the three producers below supply where the
        // instance is stored, the creation extras and the factory that builds it.
        KClass kClass = Reflection.getOrCreateKotlinClass(CountersViewModel.class);
        final class StoreProducer extends Lambda implements ZeroArgFunction {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // requireActivity throws if the fragment is not attached, so the lazy value must
                // not be read before attachment.
                return BonusesFragment.this.requireActivity().getViewModelStore();
            }
        }
        StoreProducer storeProducer = new StoreProducer();
        final class ExtrasProducer extends Lambda implements ZeroArgFunction {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return BonusesFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            }
        }
        ExtrasProducer extrasProducer = new ExtrasProducer();
        final class FactoryProducer extends Lambda implements ZeroArgFunction {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return BonusesFragment.this.requireActivity().getDefaultViewModelProviderFactory();
            }
        }

        FactoryProducer factoryProducer = new FactoryProducer();
        // ViewModelLazy takes its arguments in the order class, store, factory, extras; nothing is
        // fetched until getValue is called.
        this.viewModelLazy = new ViewModelLazy(kClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Format arguments for the resource strings of currencyRow (7) and rowNew (2), used once
        // the view model is in place.
        Integer currencyRowArgument = 7;
        Integer nextRowArgument = 2;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(2131558491, container, false);

        // id is updated before each root-level lookup, so when a lookup fails and the nesting
        // falls through to the end, the report names that missing view.
        int id = 2131361987;
        View currentValue = ViewBindings.findChildViewById(root, 2131361987);
        if (currentValue != null) {
            // Views inside the included value block are looked up in that block and reported with
            // its resources. A failure there returns null at once instead of reaching the shared
            // report below, and some of these views are only checked for presence, not kept.
            if ((ConstraintLayout) ViewBindings.findChildViewById(currentValue, 2131361986) == null) {
                NullCheckReporter.report("Missing required view with ID: ".concat(currentValue.getResources().getResourceName(2131361986)));
                return null;
            }
            TextView valueTitle = (TextView) ViewBindings.findChildViewById(currentValue, 2131362096);
            if (valueTitle == null) {
                NullCheckReporter.report("Missing required view with ID: ".concat(currentValue.getResources().getResourceName(2131362096)));
                return null;
            }
            if ((ImageView) ViewBindings.findChildViewById(currentValue, 2131362329) == null) {
                NullCheckReporter.report("Missing required view with ID: ".concat(currentValue.getResources().getResourceName(2131362329)));
                return null;
            }
            if ((TextView) ViewBindings.findChildViewById(currentValue, 2131362357) == null) {
                NullCheckReporter.report("Missing required view with ID: ".concat(currentValue.getResources().getResourceName(2131362357)));
                return null;
            }
            // The value block's root is a FrameLayout; only its title TextView goes into
            // BonusesValueBinding, and that view later shows the balance.
            FrameLayout valueLayout = (FrameLayout) currentValue;
            BonusesValueBinding currencyValue = new BonusesValueBinding(valueTitle);
            id = 2131361989;
            if ((TextView) ViewBindings.findChildViewById(root, 2131361989) != null) {
                id = 2131361990;
                if ((TextView) ViewBindings.findChildViewById(root, 2131361990) != null) {
                    id = 2131361991;
                    if ((TextView) ViewBindings.findChildViewById(root, 2131361991) != null) {
                        id = 2131361992;
                        View rowNewView = ViewBindings.findChildViewById(root, 2131361992);
                        if (rowNewView != null) {
                            RowBinding rowNew = RowBinding.bind(rowNewView);
                            id = 2131361993;
                            View rowFirstView = ViewBindings.findChildViewById(root, 2131361993);
                            if (rowFirstView != null) {
                                TextView firstRowTitle = (TextView) ViewBindings.findChildViewById(rowFirstView, 2131362127);
                                if (firstRowTitle == null) {
                                    NullCheckReporter.report("Missing required view with ID: ".concat(rowFirstView.getResources().getResourceName(2131362127)));
                                    return null;
                                }
                                if ((TextView) ViewBindings.findChildViewById(rowFirstView, 2131362357) == null) {
                                    NullCheckReporter.report("Missing required view with ID: ".concat(rowFirstView.getResources().getResourceName(2131362357)));
                                    return null;
                                }
                                TextView firstRowValue = (TextView) ViewBindings.findChildViewById(rowFirstView, 2131362945);
                                if (firstRowValue == null) {
                                    NullCheckReporter.report("Missing required view with ID: ".concat(rowFirstView.getResources().getResourceName(2131362945)));
                                    return null;
                                }
                                // The first row is checked by hand rather than through
                                // RowBinding.bind. RowHolder is built with no arguments, so the
                                // title and value views are kept in locals and filled in directly
                                // further down.
                                ConstraintLayout rowFirst = (ConstraintLayout) rowFirstView;
                                RowHolder row = new RowHolder();
                                id = 2131361994;
                                View currencyRowView = ViewBindings.findChildViewById(root, 2131361994);
                                if (currencyRowView != null) {
                                    RowBinding currencyRow = RowBinding.bind(currencyRowView);
                                    id = 2131361995;
                                    View rowNextView = ViewBindings.findChildViewById(root, 2131361995);
                                    if (rowNextView != null) {
                                        // The next row expects an ImageView under the third ID,
                                        // where the first row expects a TextView under the same
                                        // ID, so the same IDs carry different view types in the
                                        // two rows.
                                        if ((TextView) ViewBindings.findChildViewById(rowNextView, 2131362127) == null) {
                                            NullCheckReporter.report("Missing required view with ID: ".concat(rowNextView.getResources().getResourceName(2131362127)));
                                            return null;
                                        }
                                        if ((TextView) ViewBindings.findChildViewById(rowNextView, 2131362357) == null) {
                                            NullCheckReporter.report("Missing required view with ID: ".concat(rowNextView.getResources().getResourceName(2131362357)));
                                            return null;
                                        }
                                        if ((ImageView) ViewBindings.findChildViewById(rowNextView, 2131362945) == null) {
                                            NullCheckReporter.report("Missing required view with ID: ".concat(rowNextView.getResources().getResourceName(2131362945)));
                                            return null;
                                        }
                                        ConstraintLayout rowNext = (ConstraintLayout) rowNextView;
                                        id = 2131362096;
                                        // The following root-level views are only checked for
                                        // presence; none of them is stored in the binding.
                                        if ((TextView) ViewBindings.findChildViewById(root, 2131362096) != null) {
                                            id = 2131362292;
                                            if ((Guideline) ViewBindings.findChildViewById(root, 2131362292) != null) {
                                                id = 2131362357;
                                                if ((TextView) ViewBindings.findChildViewById(root, 2131362357) != null) {
                                                    id = 2131362639;
                                                    if ((SwitchCompat) ViewBindings.findChildViewById(root, 2131362639) != null) {
                                                        id = 2131362640;
                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131362640) != null) {
                                                            id = 2131362641;
                                                            if ((TextView) ViewBindings.findChildViewById(root, 2131362641) != null) {
                                                                id = 2131362916;
                                                                View toolbarView = ViewBindings.findChildViewById(root, 2131362916);
                                                                if (toolbarView != null) {
                                                                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                                    LinearLayoutCompat rootLayout = (LinearLayoutCompat) root;
                                                                    // The binding keeps the root, the value block,
                                                                    // rowNew, the empty RowHolder, currencyRow and the
                                                                    // toolbar; rowFirst and rowNext are not passed in.
                                                                    BonusesBinding bonusesBinding = new BonusesBinding(rootLayout, currencyValue, rowNew, row, currencyRow, toolbarBinding);

                                                                    // Unlike CountersViewModel, this provider uses the
                                                                    // fragment's own store, factory and extras, so
                                                                    // BonusesViewModel belongs to this fragment and
                                                                    // outlives a recreated view.
                                                                    ViewModelStore viewModelStore = this.getViewModelStore();
                                                                    ViewModelProvider.Factory defaultViewModelProviderFactory = this.getDefaultViewModelProviderFactory();
                                                                    CreationExtras defaultViewModelCreationExtras = this.getDefaultViewModelCreationExtras();
                                                                    ViewModelProvider provider = new ViewModelProvider(viewModelStore,
                                                                            defaultViewModelProviderFactory,
                                                                            defaultViewModelCreationExtras);
                                                                    KClass viewModelClass = Reflection.getOrCreateKotlinClass(BonusesViewModel.class);
                                                                    // Kotlin reflection gives no qualified name for
                                                                    // local and anonymous classes, which leads to the
                                                                    // failure at the end of this branch.
                                                                    String qualifiedName = viewModelClass.getQualifiedName();
                                                                    if (qualifiedName != null) {
                                                                        // The key is the DefaultKey prefix plus the
                                                                        // qualified name, the same key
                                                                        // ViewModelProvider.get(Class) builds. Any other
                                                                        // lookup of this class in this store therefore
                                                                        // returns the same instance.
                                                                        this.viewModel = (BonusesViewModel) provider.get(
                                                                                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(viewModelClass));
                                                                        this.binding = bonusesBinding;
                                                                        MaterialToolbar bonusesToolbar = (MaterialToolbar) toolbarBinding.toolbar;
                                                                        bonusesToolbar.setTitle(2132017231);
                                                                        bonusesToolbar.setNavigationIcon(2131231148);
                                                                        bonusesToolbar.setNavigationOnClickListener(new BonusesBackListener(this));
                                                                        BonusesViewModel bonusesViewModel = this.viewModel;
                                                                        if (bonusesViewModel != null) {
                                                                            // The balance is read once while the view is built
                                                                            // and turned into text with String.valueOf; for
                                                                            // example, a balance of 150 shows as "150".
                                                                            valueTitle.setText(String.valueOf(bonusesViewModel.repository.getBonusBalance()));
                                                                            // Both rowNew texts are formatted with the value 2,
                                                                            // which getString substitutes into the resource's
                                                                            // placeholders.
                                                                            rowNew.descriptionText.setText(this.getString(2132017220, nextRowArgument));
                                                                            rowNew.infoText.setText(this.getString(2132017219, nextRowArgument));

                                                                            // currencyRow's title is a plain string, while its
                                                                            // description and info texts below are formatted
                                                                            // with the value 7.
                                                                            currencyRow.titleText.setText(this.getString(2132017228));
                                                                            currencyRow.descriptionText.setText(this.getString(2132017227, currencyRowArgument));
                                                                            currencyRow.infoText.setText(this.getString(2132017226, currencyRowArgument));

                                                                            // The first row's value is the literal "5%" and its
                                                                            // title is formatted with a matching 5, so changing
                                                                            // the percentage means editing both lines.
                                                                            firstRowValue.setText("5%");
                                                                            firstRowTitle.setText(this.getString(2132017217, Integer.valueOf(5)));

                                                                            return rootLayout;
                                                                        } else {
                                                                            // The helper throws, so the throw null after it
                                                                            // never runs; it only gives this branch no normal
                                                                            // exit.
                                                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                            throw null;
                                                                        }
                                                                    }
                                                                    // Reached when qualifiedName is null; the method
                                                                    // then returns null without setting binding or
                                                                    // viewModel.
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
                        }
                    }
                }
            }
        }
        // Shared failure path for root-level lookups: id still holds the ID whose lookup returned
        // null, and getResourceName turns it into a resource name for the report.
        NullCheckReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the fragment, which can outlive its view on the back stack, keeps
        // no reference to the destroyed view hierarchy.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        LiveData resultLoadFeature;
        super.onViewCreated(view, savedInstanceState);

        // The first getValue resolves the activity-scoped CountersViewModel; the second read below
        // returns the same object.
        LiveData countersLive = ((CountersViewModel) this.viewModelLazy.getValue()).counters;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();

        CountersObserver countersObserver = new CountersObserver(0, this);
        ObserverAdapter countersAdapter = new ObserverAdapter(countersObserver);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not add a second observer to the same LiveData.
        countersLive.observe(viewLifecycleOwner, countersAdapter);

        // Relies on onCreateView having assigned viewModel; if it is null, the call below throws
        // instead of starting the loader.
        BonusesViewModel bonusesViewModel = this.viewModel;
        if (bonusesViewModel != null) {
            CountersViewModel countersViewModel = (CountersViewModel) this.viewModelLazy.getValue();
            // A new LiveData is built on every onViewCreated. Its CountersLoader block starts on
            // the IO dispatcher once the LiveData is observed, and if it is still running it is
            // cancelled 5000 ms after the last active observer leaves.
            resultLoadFeature = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new CountersLoader(bonusesViewModel, countersViewModel, null));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        LifecycleOwner ownerLoadedFeature = this.getViewLifecycleOwner();
        LoadedObserver observerLoadedFeature = new LoadedObserver(0);
        ObserverAdapter adapterLoadedFeature = new ObserverAdapter(observerLoadedFeature);
        // Observing is what starts the loader block; without this call CountersLoader would never
        // run.
        resultLoadFeature.observe(ownerLoadedFeature, adapterLoadedFeature);
    }
}
