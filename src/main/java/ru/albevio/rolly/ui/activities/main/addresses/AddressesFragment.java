/*
 * Shows the stored addresses as a list with a toolbar and an empty-state icon and text. Navigation
 * arguments choose between a browse mode and a single-choice select mode. onCreateView gets the
 * view model, binds the layout by looking up each required child view, then sets up the toolbar,
 * the list spacing and an adapter built from a copy of the repository's addresses; onDestroyView
 * drops the binding again. Adapter callbacks come back through selectAddress and updateEmptyState,
 * which do nothing once the binding is gone. A tap either navigates to another destination or, in
 * select mode, moves the single selection and saves it on a background IO coroutine.
 */
package ru.albevio.rolly.ui.activities.main.addresses;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineStart;

import ru.albevio.rolly.data.Address;

import unnamed.ArgumentErrors;
import unnamed.ToAddressEditAction;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import unnamed.ToAddressListAction;
import unnamed.AddressesListener;
import kotlin.jvm.JvmClassMappingKt;
import unnamed.BaseFragment;
import unnamed.SelectAddressUseCase;
import kotlinx.coroutines.Dispatchers;
import androidx.navigation.NavController;
import unnamed.AddressViewHolder;
import unnamed.AddressesViewModel;
import unnamed.Fragments;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import androidx.navigation.NavBackStackEntry;
import unnamed.ToolbarBinding;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.AdapterLoadingListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.AddressesFragmentBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.navigation.NavArgsLazy;
import unnamed.AddressAdapter;
import androidx.lifecycle.ViewModelStore;
import unnamed.NavigationClickListener;
import unnamed.MenuClickListener;
import unnamed.AddressResultListener;
import unnamed.AddressDialogClickListener;
import unnamed.SpacingDecoration;
import kotlin.jvm.internal.Reflection;
import unnamed.ZeroArgFunction;
import androidx.fragment.app.FragmentKt;
import androidx.viewbinding.ViewBindings;
import unnamed.SwipeCallback;
import unnamed.AddressesArgs;
import unnamed.NullCheckReporter;

public final class AddressesFragment extends BaseFragment implements AddressesListener {
    /**
     * Assigned in onCreateView; any read before that throws an uninitialized-property exception,
     * as the checks below show.
     */
    public AddressesViewModel viewModel;
    /**
     * Non-null only between onCreateView and onDestroyView, so every user checks it for null
     * first.
     */
    public AddressesFragmentBinding binding;
    /**
     * Parsed on the first getValue call from the fragment's arguments bundle, not at construction
     * time.
     */
    public final NavArgsLazy navArgs;

    public AddressesFragment() {
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AddressesArgs.class), new ZeroArgFunction() {
            @Override
            public final Object invoke() {
                Bundle arguments = AddressesFragment.this.getArguments();
                // Missing arguments are reported through Fragments.fail rather than producing
                // default arguments.
                if (arguments != null) {
                    return arguments;
                } else {
                    Fragments.fail(AddressesFragment.this, "Fragment ", " has null arguments");
                    return null;
                }
            }
        });
    }

    /**
     * The first checked id opens the list destination through openAddress(null). The second shows
     * a confirmation dialog. Any other id falls back to onOptionsItemSelected. Both handled ids
     * return true, so the click counts as consumed.
     */
    public static boolean handleMenuItem(AddressesFragment fragment, MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == 2131362656) {
            fragment.openAddress(null);
            return true;
        } else if (itemId == 2131362715) {
            FragmentActivity activity = fragment.getActivity();
            // With no host activity there is nothing to build a dialog on, but the click is still
            // reported as handled.
            if (activity == null) {
                return true;
            } else {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, 2132082693);

                builder.setMessage(fragment.getString(2132017185));
                // Only the positive button acts, through AddressDialogClickListener; the negative
                // button has no listener and just closes the dialog.
                builder.setPositiveButton(fragment.getString(2132018089), new AddressDialogClickListener(fragment));
                builder.setNegativeButton(fragment.getString(2132017818), null);

                // Any failure while showing the dialog is caught and ignored, so the menu click
                // does not propagate it.
                try {
                    builder.show();
                } catch (Throwable ignored) {
                }

                return true;
            }
        } else {
            return fragment.onOptionsItemSelected(item);
        }
    }

    /**
     * A null address navigates with ToAddressListAction and a non-null one with
     * ToAddressEditAction carrying it. In both cases the action is issued only while the current
     * back-stack entry is the destination with the checked id. From any other destination, or with
     * an empty back stack, the call does nothing, so a second call made after the first navigation
     * has already moved on is ignored.
     */
    public final void openAddress(Address address) {
        if (address == null) {
            NavController navController = NavHostFragment.findNavController(this);
            NavBackStackEntry backStackEntry = navController.getCurrentBackStackEntry();

            if (backStackEntry != null && backStackEntry.getDestination().getId() == 2131362520) {
                navController.navigate(new ToAddressListAction());
            }
        } else {
            NavController navController = NavHostFragment.findNavController(this);
            NavBackStackEntry backStackEntry = navController.getCurrentBackStackEntry();

            if (backStackEntry != null && backStackEntry.getDestination().getId() == 2131362520) {
                navController.navigate(new ToAddressEditAction(address));
            }
        }
    }

    /**
     * Called by the adapter with a row position. Outside select mode it opens that address; in
     * select mode it makes that row the only selected one. Tapping a row that is already selected
     * changes nothing. Without a binding or an AddressAdapter the call is ignored.
     */
    @Override
    public final void selectAddress(int position, int action) {
        AddressesFragmentBinding currentBinding = this.binding;
        RecyclerView.Adapter adapter;
        if (currentBinding != null) {
            adapter = currentBinding.recyclerView.getAdapter();
        } else {
            adapter = null;
        }

        AddressAdapter addressAdapter;
        if (adapter instanceof AddressAdapter) {
            addressAdapter = (AddressAdapter) adapter;
        } else {
            addressAdapter = null;
        }

        if (addressAdapter != null) {
            ArrayList<Address> addresses = addressAdapter.addresses;
            // position must be a valid index into the adapter's list, otherwise get throws.
            Address address = addresses.get(position);
            if (!addressAdapter.selectMode) {
                this.openAddress(address);
            } else {
                Boolean selected = address.getSelected();
                Boolean selectedValue = Boolean.TRUE;
                if (!Intrinsics.areEqual(selected, selectedValue)) {
                    address.setSelected(selectedValue);
                    Iterator<Address> iterator = addresses.iterator();

                    // Looks for another address that is still marked as selected
                    int index = 0;
                    // Example: with the list A (selected), B, C and a tap on position 2, C is
                    // first set TRUE. The loop then stops at index 0 because A is TRUE and 0
                    // differs from 2, so A is cleared and rows 0 and 2 are redrawn. If no other
                    // row is TRUE, the iterator runs out and index becomes -1. The position check
                    // is needed because the tapped row was just set TRUE.
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }

                        Address other = iterator.next();
                        if (index != position && Intrinsics.areEqual(other.getSelected(), Boolean.TRUE))
                            break;
                        index += 1;
                    }

                    if (index >= 0) {
                        addresses.get(index).setSelected(Boolean.FALSE);
                        addressAdapter.notifyItemChanged(index);
                    }

                    addresses.get(position).setSelected(Boolean.TRUE);
                    addressAdapter.notifyItemChanged(position);

                    AddressesViewModel viewModel = this.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    } else {
                        Context activity = this.getActivity();

                        // Without an activity the selection changes on screen only and nothing is
                        // saved.
                        if (activity == null) {
                            return;
                        } else {
                            Context applicationContext = activity.getApplicationContext();

                            address.setSelected(selectedValue);
                            // Saving runs in a new scope on the IO dispatcher that has its own
                            // job, so leaving the screen does not cancel it. The application
                            // context is passed rather than the activity.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectAddressUseCase(viewModel, null, applicationContext, address));

                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the empty icon and text when the adapter reports zero items or there is no adapter,
     * and shows the list otherwise. The toolbar item that opens the confirmation dialog in
     * handleMenuItem is hidden while the list is empty. Each visibility is written only when it
     * differs from the current one.
     */
    @Override
    public final void updateEmptyState() {
        if (this.binding != null) {
            RecyclerView recyclerView = this.binding.recyclerView;
            ImageView emptyIcon = this.binding.emptyIcon;
            View emptyView = this.binding.emptyText;
            // Example: with 3 items hasItems is true, so the empty views become GONE and the list
            // VISIBLE; with 0 items it is the reverse.
            boolean hasItems = (recyclerView.getAdapter() != null ? recyclerView.getAdapter().getItemCount() : 0) > 0;
            int emptyVisibility = hasItems ? View.GONE : View.VISIBLE;
            int recyclerVisibility = hasItems ? View.VISIBLE : View.GONE;

            if (emptyIcon.getVisibility() != emptyVisibility) {
                emptyIcon.setVisibility(emptyVisibility);
            }
            if (emptyView.getVisibility() != emptyVisibility) {
                emptyView.setVisibility(emptyVisibility);
            }
            if (recyclerView.getVisibility() != recyclerVisibility) {
                recyclerView.setVisibility(recyclerVisibility);
            }

            Toolbar toolbar = (MaterialToolbar) binding.toolbar.root;
            // Same item id as the dialog branch of handleMenuItem.
            MenuItem deleteItem = toolbar.getMenu().findItem(2131362715);
            if (hasItems) {
                if (!deleteItem.isVisible()) {
                    deleteItem.setVisible(true);
                }
            } else {
                if (deleteItem.isVisible()) {
                    deleteItem.setVisible(false);
                }
            }
        }
    }

    /**
     * The order of steps matters: the adapter and its observer need the binding, the view model
     * and the parsed arguments to be in place first.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = this.getDefaultViewModelCreationExtras();

        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, factory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(AddressesViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();

        // getQualifiedName is null for local or anonymous classes, which leads to the failure at
        // the end of the method.
        if (qualifiedName != null) {
            // The key is the default-key prefix plus the qualified class name, so the fragment
            // gets the instance kept in its own ViewModelStore when its view is recreated.
            this.viewModel = (AddressesViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));
            View view = inflater.inflate(2131558488, container, false);
            // missingId is updated before each lookup, so that if a lookup returns null, the error
            // below names the view that was not found.
            int missingId = 2131361938;
            TextView emptyTitle = (TextView) ViewBindings.findChildViewById(view, 2131361938);

            if (emptyTitle != null) {
                missingId = 2131361939;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131361939);
                if (recyclerView != null) {
                    missingId = 2131362175;
                    ImageView emptyIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362175);
                    if (emptyIcon != null) {
                        missingId = 2131362176;
                        TextView emptyText = (TextView) ViewBindings.findChildViewById(view, 2131362176);
                        if (emptyText != null) {
                            missingId = 2131362916;
                            View toolbar = ViewBindings.findChildViewById(view, 2131362916);
                            if (toolbar != null) {
                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                                ConstraintLayout rootLayout = (ConstraintLayout) view;

                                AddressesFragmentBinding createdBinding = this.binding = new AddressesFragmentBinding(toolbarBinding, emptyIcon, emptyText, rootLayout, recyclerView);

                                MaterialToolbar toolbar2 = (MaterialToolbar) toolbarBinding.root;
                                toolbar2.setTitle(2132018009);
                                NavArgsLazy args = this.navArgs;
                                // The navigation icon depends on the altNavigationIcon argument;
                                // both variants share the same click listener.
                                if (((AddressesArgs) args.getValue()).altNavigationIcon) {
                                    toolbar2.setNavigationIcon(2131231024);
                                } else {
                                    toolbar2.setNavigationIcon(2131231148);
                                }
                                toolbar2.setNavigationOnClickListener(new NavigationClickListener(this));
                                toolbar2.inflateMenu(2131689474);
                                toolbar2.setOnMenuItemClickListener(new MenuClickListener(this));

                                Context adapterContext = recyclerView.getContext();
                                // Orientation 1 is vertical, without reversed layout.
                                LinearLayoutManager layoutManager = new LinearLayoutManager(null, 1, false);
                                layoutManager.setOrientation(1);
                                recyclerView.setLayoutManager(layoutManager);

                                // The spacing is 16 dp converted to pixels: a density of 2.0 gives
                                // 32 px. The int cast truncates, so a density of 1.33 gives 21 px.
                                float density = recyclerView.getContext().getResources().getDisplayMetrics().density;
                                Drawable divider = recyclerView.getContext().getDrawable(2131230932);
                                SpacingDecoration addressDecoration = new SpacingDecoration(divider, (int) (16.0F * density));
                                recyclerView.addItemDecoration(addressDecoration);

                                AddressesViewModel viewModel = this.viewModel;
                                if (viewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }

                                // The adapter gets its own copy of the repository list, so
                                // removals or reordering in the adapter leave the repository's
                                // list unchanged. The Address objects themselves are shared
                                // between the two lists.
                                RecyclerView.Adapter<AddressViewHolder> adapter = new AddressAdapter(
                                        adapterContext, new ArrayList<>(viewModel.repository.getAddresses()), this, ((AddressesArgs) args.getValue()).selectMode
                                );

                                AddressesFragmentBinding currentBinding = this.binding;
                                if (currentBinding != null) {
                                    currentBinding.emptyText.setText(2132017186);
                                    // The observer is registered before setAdapter and then
                                    // triggered once by hand. Setting an adapter does not fire its
                                    // data-change callbacks, so the manual call makes the listener
                                    // also react to the initial contents.
                                    AdapterLoadingListener loadingListener = new AdapterLoadingListener(this);
                                    adapter.registerAdapterDataObserver(loadingListener);
                                    recyclerView.setAdapter(adapter);
                                    // Swipe handling is attached only in browse mode; in select
                                    // mode rows respond to taps only.
                                    if (!((AddressesArgs) args.getValue()).selectMode) {
                                        Context swipeContext = recyclerView.getContext();
                                        SwipeCallback swipeCallback = new SwipeCallback(this, swipeContext);
                                        ItemTouchHelper touchHelper = new ItemTouchHelper(swipeCallback);

                                        touchHelper.attachToRecyclerView(recyclerView);
                                    }
                                    loadingListener.onChanged();
                                }

                                // createdBinding is the same object as this.binding; its root is
                                // the inflated layout.
                                return createdBinding.root;
                            }
                        }
                    }
                }
            }

            // Reached when any required child view is missing; the method then returns null after
            // reporting it.
            NullCheckReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return null;
        }

        ArgumentErrors.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the views. Callbacks that arrive afterwards see null and
        // do nothing.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered on each view creation. Results sent under the key address are handled by
        // AddressResultListener.
        FragmentKt.setFragmentResultListener(this, "address", new AddressResultListener(this));
    }
}
