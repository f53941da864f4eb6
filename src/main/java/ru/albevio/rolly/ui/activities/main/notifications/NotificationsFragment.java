/*
 * Shows a paged list of notifications driven by a NotificationsViewModel. onCreateView takes the
 * view model from the fragment's own ViewModelStore and builds the view binding by hand.
 * onViewCreated wires the toolbar, list, adapter, pull-to-refresh and the detail dialog's result
 * listener, then subscribes handlers to the view model's LiveData and asks for the first page. The
 * handlers write the public state fields below, which updateEmptyState turns into visibility for
 * the list, loading and error views. Tapping an item opens a NotificationDetailDialog for it.
 */
package ru.albevio.rolly.ui.activities.main.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import ru.albevio.rolly.data.NotificationItem;

import unnamed.BaseFragment;
import unnamed.ConfigWarningReporter;
import unnamed.DetailResultListener;
import unnamed.EmptyHandler;
import kotlin.collections.CollectionsKt;
import unnamed.ErrorHandler;
import unnamed.ItemClickListener;
import unnamed.ItemsHandler;
import unnamed.LoadingHandler;
import unnamed.MoreHandler;
import unnamed.NavigationClickListener;
import unnamed.NotificationDetailDialog;
import unnamed.NotificationsAdapter;
import unnamed.NotificationsFragmentBinding;
import unnamed.NotificationsViewModel;
import unnamed.NullCheckReporter;
import unnamed.ObserverAdapter;
import unnamed.RefreshListener;
import unnamed.RefreshingHandler;
import kotlin.jvm.JvmClassMappingKt;

/**
 * Фрагмент списка уведомлений.
 */
public final class NotificationsFragment extends BaseFragment implements ItemClickListener {

    /**
     * Lives in the fragment's ViewModelStore, so the same instance is found again when the view is
     * recreated.
     */
    public NotificationsViewModel viewModel;
    /**
     * Non-null only between onCreateView and onDestroyView; code run outside that window must not
     * touch it.
     */
    public NotificationsFragmentBinding binding;
    public NotificationsAdapter adapter;
    public int lastPosition;
    public boolean isLoadingMore;
    public boolean isRefreshing;
    /**
     * Starts false, so before the first load finishes an empty list shows as loading rather than
     * as an error.
     */
    public boolean isLoaded;
    /**
     * Starts empty so updateEmptyState can run before the view model delivers any items.
     */
    public List<NotificationItem> items = CollectionsKt.emptyList();

    /**
     * Обновляет видимость экранов для пустого, загрузочного и ошибки.
     */
    public final void updateEmptyState() {
        boolean emptyList = items.isEmpty();
        // Empty with isLoaded true and no load or refresh gives the error views; empty with
        // isLoaded false gives the progress bar and loading text; a non-empty list shows only the
        // recycler.
        boolean isLoadingOrRefreshing = emptyList && (!isLoaded || isLoadingMore || isRefreshing);
        boolean isErrorState = emptyList && !isLoadingOrRefreshing;

        // The swipe spinner follows isRefreshing whether or not the list is empty.
        binding.swipeRefresh.setRefreshing(isRefreshing);

        binding.recyclerView.setVisibility(!emptyList ? View.VISIBLE : View.GONE);
        binding.emptyLayout.setVisibility(!emptyList ? View.GONE : View.VISIBLE);
        binding.errorIcon.setVisibility(isErrorState ? View.VISIBLE : View.GONE);
        binding.progressBar.setVisibility(isLoadingOrRefreshing ? View.VISIBLE : View.GONE);
        binding.loadingText.setVisibility(isLoadingOrRefreshing ? View.VISIBLE : View.GONE);
        binding.errorTitle.setVisibility(isErrorState ? View.VISIBLE : View.GONE);
        binding.errorMessage.setVisibility(isErrorState ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onItemClick(int position, int id) {
        // getOrNull makes a stale or out-of-range position a no-op instead of an exception.
        var item = (NotificationItem) CollectionsKt.getOrNull(adapter.items, position);
        if (item == null) {
            return;
        }

        var dialog = new NotificationDetailDialog();
        // The item travels in the dialog's arguments under the key "notification", which Android
        // keeps when the dialog is recreated.
        dialog.setArguments(BundleKt.bundleOf(new Pair<>("notification", item)));
        // Shown through the child fragment manager, the same one that carries the
        // "notification_detail_request" result listener set in onViewCreated.
        dialog.show(getChildFragmentManager(), NotificationDetailDialog.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        var resolver = new ViewModelProvider(viewModelStore, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(NotificationsViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name; the warning is reported and no view
        // is created.
        if (qualifiedName == null) {
            ConfigWarningReporter.report("Local and anonymous classes can not be ViewModels");
            return null;
        }
        // The key mirrors ViewModelProvider's default key, so this resolves the same instance that
        // a plain get by class would return.
        this.viewModel = (NotificationsViewModel) resolver.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));

        View view = inflater.inflate(2131558504, container, false);
        // missingId always holds the id being looked up, so breaking out of the block lets the
        // report below name the first child not found.
        int missingId;
        missing:
        {
            missingId = 2131362175;
            ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (errorIcon == null) break missing;
            missingId = 2131362176;
            TextView errorTitle = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (errorTitle == null) break missing;
            missingId = 2131362177;
            TextView errorMessage = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (errorMessage == null) break missing;
            missingId = 2131362378;
            TextView loadingText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (loadingText == null) break missing;
            missingId = 2131362567;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (recyclerView == null) break missing;
            missingId = 2131362689;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, missingId);
            if (progressBar == null) break missing;
            missingId = 2131362830;
            ConstraintLayout emptyLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (emptyLayout == null) break missing;
            missingId = 2131362851;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, missingId);
            if (swipeRefresh == null) break missing;
            missingId = 2131362916;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, missingId);
            if (toolbar == null) break missing;

            // Reached only when all nine children were found; the inflated view itself becomes the
            // binding's root.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new NotificationsFragmentBinding(root, errorIcon, errorTitle, errorMessage,
                    loadingText, recyclerView, progressBar, emptyLayout, swipeRefresh, toolbar);
            return root;
        }
        NullCheckReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the superclass call so the destroyed views are not held; later binding
        // access must check for null.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationIcon(2131231024);
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        binding.toolbar.setContentInsetStartWithNavigation(0);
        adapter = new NotificationsAdapter(this);
        var recyclerView = binding.recyclerView;
        // requireContext throws if the fragment is not attached, stopping setup before the list is
        // built.
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        // Tied to the view lifecycle, so the listener goes away with the view and is registered
        // again on the next onViewCreated.
        getChildFragmentManager().setFragmentResultListener("notification_detail_request", getViewLifecycleOwner(),
                new DetailResultListener(this));
        doLiveObservers();
    }

    /**
     * Each LiveData gets its own handler, all bound to the view lifecycle so they stop with the
     * view; errorMessage uses ObserverAdapter while the others use NotificationsObserver.
     */
    private void doLiveObservers() {
        var loadingH = new LoadingHandler(0, this);
        viewModel.isLoading.observe(getViewLifecycleOwner(), new NotificationsObserver(loadingH));
        var refreshingH = new RefreshingHandler(0, this);
        viewModel.isRefreshing.observe(getViewLifecycleOwner(), new NotificationsObserver(refreshingH));
        var itemsH = new ItemsHandler(this);
        viewModel.items.observe(getViewLifecycleOwner(), new NotificationsObserver(itemsH));
        var moreH = new MoreHandler(this);
        viewModel.hasMore.observe(getViewLifecycleOwner(), new NotificationsObserver(moreH));
        var emptyH = new EmptyHandler(0, this);
        viewModel.error.observe(getViewLifecycleOwner(), new NotificationsObserver(emptyH));
        var errH = new ErrorHandler(this);
        viewModel.errorMessage.observe(getViewLifecycleOwner(), new ObserverAdapter<>(errH));
        // The first page is requested only after every observer is in place.
        NotificationsViewModel.requestPage(viewModel, 7);
    }
}
