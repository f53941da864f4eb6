/*
 * Builds the city picker screen. onCreateView inflates a data-binding layout, resolves
 * SelectCityViewModel through a ViewModelProvider and hands it to the binding. onViewCreated then
 * sets up a toolbar search action that reports query text to SearchQueryListener, observes the
 * view model's messages and selected city, attaches SelectCityAdapter to the recycler view, and
 * starts two coroutines that load categories and cities. The binding exists only from onCreateView
 * until onDestroyView, which is why the view work checks it for null first.
 */
package ru.albevio.rolly.ui.activities.main.selectcity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import ru.albevio.rolly.R;
import unnamed.ArgumentErrors;
import unnamed.CategoriesLoadCoroutine;
import unnamed.CitiesLoadCoroutine;
import unnamed.ExtrasLambda;
import unnamed.FactoryLambda;
import unnamed.FragmentOwnerLambda;
import unnamed.MessageObserver;
import unnamed.ObserverAdapter;
import unnamed.OwnerLambdaWrapper;
import unnamed.SearchQueryListener;
import unnamed.SelectCityAdapter;
import unnamed.SelectCityBaseFragment;
import unnamed.SelectCityBinding;
import unnamed.SelectCityViewModel;
import unnamed.SelectedCityObserver;
import unnamed.StoreLambda;
import unnamed.ViewMessageHandler;

public class SelectCityFragment extends SelectCityBaseFragment {
    /**
     * Assigned only after the view model is resolved, and reset to null in onDestroyView.
     */
    public SelectCityBinding binding;
    public SelectCityViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int sdkInt = SelectCityBinding.sdkInt;
        SelectCityBinding newBinding = SelectCityBinding.inflate(inflater, container, false);

        // Resolve the view model the same way a "by viewModels()" delegate does
        FragmentOwnerLambda ownerProducer = new FragmentOwnerLambda(1, this);
        OwnerLambdaWrapper ownerInitializer = new OwnerLambdaWrapper(ownerProducer);
        // NONE mode does no locking, so the owner must be read from one thread. The store, extras
        // and factory producers share this one Lazy, so the owner is produced only once.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerInitializer);
        KClass modelClass = Reflection.getOrCreateKotlinClass(SelectCityViewModel.class);
        Function0 storeProducer = new StoreLambda(0, owner);
        Function0<CreationExtras> extrasProducer = new ExtrasLambda(owner);
        Function0<ViewModelProvider.Factory> factoryProducer = new FactoryLambda(this, owner);
        // The store, factory and extras are all taken from that shared owner before the provider
        // is built.
        ViewModelStore store = (ViewModelStore) storeProducer.invoke();
        ViewModelProvider.Factory factory = factoryProducer.invoke();
        CreationExtras extras = extrasProducer.invoke();
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            // The key is the default-key prefix followed by the model's qualified name. A
            // recreated view that asks the same store with the same key gets back the same
            // instance instead of a new one.
            viewModel = (SelectCityViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));
            newBinding.setViewModel(viewModel);
            binding = newBinding;
            // Using the view lifecycle means bound LiveData stops updating when the view is
            // destroyed, even while the fragment itself lives on.
            binding.setLifecycleOwner(getViewLifecycleOwner());
            return binding.root;
        }
        // A null qualified name means a local or anonymous class, which cannot be keyed this way.
        ArgumentErrors.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the references to the destroyed view hierarchy; the null checks in onViewCreated
        // rely on this.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (binding != null) {
            MaterialToolbar toolbar = requireView().findViewById(R.id.toolbar);
            toolbar.setTitle(R.string.selectCity_title);
            toolbar.inflateMenu(R.menu.menu_search);

            MenuItem searchMenuItem = toolbar.getMenu().findItem(R.id.action_search);
            SearchView searchView = (SearchView) searchMenuItem.getActionView();
            Objects.requireNonNull(searchView);
            searchView.setQueryHint(getString(R.string.general_searchText));
            // Integer.MAX_VALUE lets the expanded search field fill the whole toolbar width.
            searchView.setMaxWidth(Integer.MAX_VALUE);
            searchView.setOnQueryTextListener(new SearchQueryListener(this));
        }

        // Observe messages
        View view1 = getView();
        if (view1 != null) {
            LifecycleOwner owner = getViewLifecycleOwner();
            if (viewModel != null) {
                LiveData messages = viewModel.getMessages();
                if (messages != null) {
                    ViewMessageHandler messageHandler = new ViewMessageHandler(view1);
                    // Tied to the view lifecycle, so this observer is removed at onDestroyView and
                    // a new one is added on the next onViewCreated.
                    messages.observe(owner, new MessageObserver(messageHandler));
                }
            }
        }

        // Initialize adapter
        if (binding != null) {
            // This reads back the same instance that onCreateView set on the binding.
            SelectCityViewModel vm = binding.viewModel;
            if (vm != null) {
                SelectCityAdapter adapter = new SelectCityAdapter(vm);
                binding.recyclerView.setAdapter(adapter);
            } else {
                Log.w("SelectCityFragment", "ViewModel not initialized when attempting to set up adapter.");
            }
        }

        if (viewModel != null) {
            LiveData selected = viewModel.getSelectedCity();
            if (selected != null) {
                selected.observe(getViewLifecycleOwner(), new ObserverAdapter<>(new SelectedCityObserver(this)));
            }
        }

        if (viewModel != null) {
            // Runs in viewModelScope on the IO dispatcher, so it outlives the view and is
            // cancelled only when the view model is cleared. A new load starts on every
            // onViewCreated.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CategoriesLoadCoroutine(viewModel, null));
        }

        if (viewModel != null) {
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // Runs in the view's lifecycle scope with no extra context, so it uses that scope's
            // main dispatcher and is cancelled when the view is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CitiesLoadCoroutine(viewModel, null));
        }
    }
}
