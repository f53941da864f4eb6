/*
 * Screen where the user picks an address, either by moving a map or by typing into an autocomplete
 * field, and then confirms it. onCreateView builds the binding, onViewCreated wires the views, map
 * and view-model live data, and onDestroyView removes the map listeners and drops the binding. The
 * methods that touch views check binding for null, because it is only set between those two calls.
 * Map gestures feed the view model: a move start sets geocoding to true, and a move end sends the
 * camera center to reverseGeocode. The view model is created lazily and scoped to this fragment's
 * own ViewModelStore.
 */
package ru.albevio.rolly.ui.activities.main.mapaddress;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.CameraState;
import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;

import ru.albevio.rolly.data.Address;
import ru.albevio.rolly.data.AddressSuggestion;
import ru.albevio.rolly.data.City;

import unnamed.AddressLoadingObserver;
import unnamed.AddressSuggestionClickListener;
import unnamed.AddressTextWatcher;
import androidx.navigation.NavArgsLazy;
import unnamed.BaseHiltFragment;
import unnamed.ConfirmAddressClickListener;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import unnamed.FragmentChecks;
import unnamed.FragmentMapAddressBinding;
import unnamed.ObserverAdapter;
import unnamed.GeocodeResult;
import unnamed.GeocodedAddressObserver;
import unnamed.GeocodingObserver;
import unnamed.GpsClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import unnamed.LoadCityBlock;
import unnamed.LocationPlugin;
import unnamed.LocationPlugins;
import unnamed.LocationSettingsBlock;
import unnamed.MapAddressFragmentArgs;
import unnamed.MapAddressViewModel;
import unnamed.MapGestures;
import unnamed.MapMoveListener;
import unnamed.MessagesObserver;
import unnamed.NullCheckReporter;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.PermissionResultCallback;
import unnamed.PositionChangedListener;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.SavedAddressObserver;
import unnamed.SelectedSuggestionObserver;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.text.StringsKt;
import unnamed.SubmitClickListener;
import unnamed.SuggestionsLoadingObserver;
import unnamed.SuggestionsObserver;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;
import unnamed.ZeroArgFunction;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MapAddressFragment extends BaseHiltFragment {

    /**
     * Non-null only from onCreateView until the end of onDestroyView; it is cleared after
     * super.onDestroyView so the listener removal just before can still reach the map.
     */
    public FragmentMapAddressBinding binding;
    // Set while the address text is changed from code
    public boolean settingText;
    /**
     * Built in the constructor; the view model itself is created on the first getViewModel call,
     * with its store, factory and extras all taken from one shared owner lazy.
     */
    public final ViewModelLazy<MapAddressViewModel> viewModelLazy;
    /**
     * Read by showInitialAddress, which skips its initial camera move while this is true.
     */
    public boolean cameraMoved;
    /**
     * Fragment arguments, read on first use. FragmentChecks.failNullArguments runs when the
     * fragment was started without arguments.
     */
    public final NavArgsLazy<MapAddressFragmentArgs> args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(MapAddressFragmentArgs.class), new ZeroArgFunction() {
        @Override // unnamed.ZeroArgFunction
        public final Object invoke() {
            Fragment m = MapAddressFragment.this;
            Bundle arguments = m.getArguments();
            // Returning the bundle lets NavArgsLazy build MapAddressFragmentArgs from it. Since
            // the args are read on first access, this runs when args is first used, not when the
            // fragment is constructed.
            if (arguments != null) {
                return arguments;
            }
            FragmentChecks.failNullArguments(m, "Fragment ", " has null arguments");
            return null;
        }
    });
    /**
     * Registered in a field initializer, so registration happens before the fragment is created,
     * as registerForActivityResult requires; the grant result goes to PermissionResultCallback.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this));
    /**
     * A single instance is kept so that enableLocation and onDestroyView remove exactly the
     * listener that was added.
     */
    public final PositionChangedListener positionListener = new PositionChangedListener(this);
    /**
     * Held as a field so onDestroyView can remove this exact instance from the map gestures.
     */
    public final MapMoveListener moveListener = new MapMoveListener() {
        @Override
        public final void onMoveFinished() {
            MapAddressFragment fragment = MapAddressFragment.this;
            FragmentMapAddressBinding binding = fragment.binding;
            // Each null check ends the chain without action, so a gesture that finishes after the
            // view is destroyed starts no geocoding.
            if (binding != null) {
                MapboxMap mapboxMap = binding.map.getMapboxMap();
                if (mapboxMap != null) {
                    CameraState cameraState = mapboxMap.getCameraState();
                    if (cameraState != null) {
                        Point center = cameraState.getCenter();
                        if (center != null) {
                            // Only the center where the gesture ends is geocoded, not the
                            // positions passed through during the drag.
                            fragment.getViewModel().reverseGeocode(center);
                        }
                    }
                }
            }
        }

        @Override
        public final void onMoveStarted() {
            // updateButtonState and updateHint read this flag; while it is TRUE the confirm button
            // is disabled.
            MapAddressFragment.this.getViewModel().geocoding.setValue(Boolean.TRUE);
        }
    };

    /**
     * Wires ViewModelLazy by hand. FragmentOwnerProvider returns this fragment, StoreOwnerProvider
     * casts it to ViewModelStoreOwner, and one lazy resolves it once so the store, factory and
     * extras providers share the same owner. LazyThreadSafetyMode.NONE has no locking, so that
     * lazy must only be read from one thread.
     */
    public MapAddressFragment() {
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        StoreOwnerProvider storeOwnerProvider = new StoreOwnerProvider(ownerProvider);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProvider);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MapAddressViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(ownerLazy);
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(ownerLazy);
        final class FactoryProvider extends Lambda implements ZeroArgFunction {
            public FactoryProvider() {
                super(0);
            }

            @Override // unnamed.ZeroArgFunction
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                // Uses the owner's default factory when the owner implements
                // HasDefaultViewModelProviderFactory and returns a non-null factory; otherwise it
                // falls back to this fragment's own default factory.
                if (factoryOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                return MapAddressFragment.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProvider factoryProvider = new FactoryProvider();
        this.viewModelLazy = new ViewModelLazy<>(viewModelClass, storeProvider, factoryProvider, extrasProvider);
    }

    /**
     * Configures the location component, then swaps in positionListener. Removing it before adding
     * keeps it registered once even if this method runs more than once. Ends by showing the
     * initial address. Does nothing while binding is null.
     */
    public final void enableLocation() {
        FragmentMapAddressBinding binding = this.binding;
        if (binding != null) {
            MapView map = binding.map;
            LocationPlugins.get(map).updateSettings(new LocationSettingsBlock(0));
            LocationPlugin location = LocationPlugins.get(map);
            PositionChangedListener listener = this.positionListener;
            location.removePositionChangedListener(listener);
            LocationPlugins.get(map).addPositionChangedListener(listener);
            showInitialAddress();
        }
    }

    public final MapAddressViewModel getViewModel() {
        return (MapAddressViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Sets the camera directly to point at the given zoom, with no animation; ignored when the
     * view is gone or the map is null.
     */
    public final void moveCamera(Point point, double zoom) {
        MapboxMap mapboxMap;
        FragmentMapAddressBinding binding = this.binding;
        if (binding != null && (mapboxMap = binding.map.getMapboxMap()) != null) {
            mapboxMap.setCamera(new CameraOptions.Builder().center(point).zoom(Double.valueOf(zoom)).build());
        }
    }

    /**
     * Picks the start point: the argument address when both of its coordinates are present,
     * otherwise the view model's default center. Then, if the argument address has non-blank full
     * text, it puts that text in the field, starts a search for it and sets geocoding to FALSE,
     * which lets updateButtonState consider enabling confirmation.
     */
    public final void showInitialAddress() {
        Point point;
        String fullAddress;
        String str;
        NavArgsLazy<MapAddressFragmentArgs> argsLazy = this.args;
        Address address = ((MapAddressFragmentArgs) argsLazy.getValue()).address;
        if (address != null) {
            Double latitude = address.getLatitude();
            Double longitude = address.getLongitude();
            if (latitude == null || longitude == null) {
                point = null;
            } else {
                // Mapbox points take longitude first, so latitude 55.75 with longitude 37.62
                // becomes fromLngLat(37.62, 55.75).
                point = Point.fromLngLat(longitude.doubleValue(), latitude.doubleValue());
            }
            if (point == null) {
                point = getViewModel().getDefaultCenter();
            }
        } else {
            point = getViewModel().getDefaultCenter();
        }
        // Skipped once cameraMoved is true; if the default center is also null, the camera stays
        // where it is.
        if (!this.cameraMoved && point != null) {
            // Zoom 13 is used for both the argument address and the default center.
            moveCamera(point, 13.0d);
        }
        Address address2 = ((MapAddressFragmentArgs) argsLazy.getValue()).address;
        if (address2 != null && (fullAddress = address2.getFullAddress()) != null) {
            // Text made only of spaces counts as no address, so the field and the search are left
            // untouched.
            if (!StringsKt.isBlank(fullAddress)) {
                str = fullAddress;
            } else {
                str = null;
            }
            if (str != null) {
                setAddressText(str);
                getViewModel().search(str);
                getViewModel().geocoding.setValue(Boolean.FALSE);
            }
        }
    }

    /**
     * settingText is raised before the change and lowered afterward, even when binding is null, so
     * it never stays true. setText with filter false keeps the dropdown from filtering on this
     * text. The caret then goes to the end; for example, after "Main St 5" (9 characters) it sits
     * at index 9.
     */
    public final void setAddressText(String text) {
        this.settingText = true;
        FragmentMapAddressBinding binding = this.binding;
        if (binding != null) {
            AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = binding.addressInput;
            appCompatAutoCompleteTextView.setText(text, false);
            CharSequence text2 = appCompatAutoCompleteTextView.getText();
            // A null text falls back to 0, so setSelection always gets a valid index.
            appCompatAutoCompleteTextView.setSelection(text2 != null ? text2.length() : 0);
        }
        this.settingText = false;
    }

    /**
     * Acts on confirmButton. It is disabled while geocoding. Otherwise it is enabled only when the
     * selected suggestion has non-blank text or the geocode result has a non-blank address.
     */
    public final void updateButtonState() {
        boolean enabled;
        String str = null;
        // Only an explicit TRUE counts; a null geocoding value is treated as not geocoding.
        boolean geocoding = Intrinsics.areEqual(getViewModel().geocoding.getValue(), Boolean.TRUE);
        FragmentMapAddressBinding binding = this.binding;
        if (binding != null) {
            View view = binding.confirmButton;
            if (geocoding) {
                enabled = false;
            } else {
                AddressSuggestion suggestion = getViewModel().selectedSuggestion.getValue();
                // A selected suggestion with non-blank addressValue takes priority; otherwise the
                // geocode result's address decides. For example, with no suggestion, a result
                // address of "Main St 1" enables the button, while "  " or a null result disables
                // it.
                if (suggestion == null || (str = suggestion.addressValue) == null || !(!StringsKt.isBlank(str))) {
                    GeocodeResult addressResult = getViewModel().geocodeResult.getValue();
                    String resultAddress;
                    if (addressResult == null || (resultAddress = addressResult.address) == null || StringsKt.isBlank(resultAddress)) {
                        enabled = false;
                    } else {
                        enabled = true;
                    }
                } else {
                    enabled = true;
                }
            }
            view.setEnabled(enabled);
        }
    }

    /**
     * Chooses between two hint strings and applies the same one to both the layout and the field,
     * using a fixed hint color. Does nothing while binding is null.
     */
    public final void updateHint() {
        FragmentMapAddressBinding binding = this.binding;
        if (binding != null) {
            AppCompatAutoCompleteTextView addressInput = binding.addressInput;
            boolean isGeocoding = Intrinsics.areEqual(getViewModel().geocoding.getValue(), Boolean.TRUE);
            Editable text = addressInput.getText();
            String text2 = null;
            if (text != null) {
                text2 = text.toString();
            }
            // The negated isBlank reduces to isBlank(text2), so the first string is used only
            // while geocoding and the field is null or blank. For example, geocoding with "  "
            // gives the first string, and geocoding with "abc" gives the second.
            String format = getString(isGeocoding && (text2 == null || !(StringsKt.isBlank(text2) ^ true)) ? 2132017633 : 2132017629);
            binding.inputLayout.setHint(format);
            addressInput.setHint(format);
            addressInput.setHintTextColor(binding.root.getContext().getColor(2131099851));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates without attaching to the container, then looks up each required child in turn;
        // id always holds the one being checked, so the report below names the first view that was
        // not found.
        View root = layoutInflater.inflate(2131558498, viewGroup, false);
        int id = 2131362004;
        // The first two lookups only confirm that those views exist; they are not kept in the
        // binding.
        if ((MaterialCardView) ViewBindings.findChildViewById(root, 2131362004) != null) {
            id = 2131362037;
            if ((ImageView) ViewBindings.findChildViewById(root, 2131362037) != null) {
                id = 2131362062;
                ImageButton gpsButton = (ImageButton) ViewBindings.findChildViewById(root, 2131362062);
                if (gpsButton != null) {
                    id = 2131362091;
                    MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(root, 2131362091);
                    if (confirmButton != null) {
                        id = 2131362381;
                        ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(root, 2131362381);
                        if (loading != null) {
                            id = 2131362408;
                            MapView map = (MapView) ViewBindings.findChildViewById(root, 2131362408);
                            if (map != null) {
                                id = 2131362513;
                                MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(root, 2131362513);
                                if (closeButton != null) {
                                    id = 2131362689;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, 2131362689);
                                    if (progressBar != null) {
                                        id = 2131362839;
                                        AppCompatAutoCompleteTextView addressInput = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(root, 2131362839);
                                        if (addressInput != null) {
                                            id = 2131362895;
                                            TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(root, 2131362895);
                                            if (inputLayout != null) {
                                                ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                                // The root serves both as the binding's root and as
                                                // the view returned to the fragment.
                                                this.binding = new FragmentMapAddressBinding(constraintLayout, gpsButton, confirmButton, loading, map, closeButton, progressBar, addressInput, inputLayout);
                                                return constraintLayout;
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
        NullCheckReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Both listeners are removed before super.onDestroyView and before binding is cleared,
        // because the map is reached through the binding.
        FragmentMapAddressBinding binding = this.binding;
        if (binding != null) {
            LocationPlugins.get(binding.map).removePositionChangedListener(this.positionListener);
        }
        FragmentMapAddressBinding binding2 = this.binding;
        if (binding2 != null) {
            MapGestures.of(binding2.map).removeMoveListener(this.moveListener);
        }
        super.onDestroyView();
        // Cleared last, so any later callback finds null and does nothing.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentMapAddressBinding binding = this.binding;
        if (binding != null) {
            View root = binding.root;
            AppCompatAutoCompleteTextView addressInput = binding.addressInput;
            int color = root.getContext().getColor(2131099851);
            int color2 = root.getContext().getColor(2131100789);
            addressInput.setHintTextColor(color);
            addressInput.setTextColor(color2);
            addressInput.setDropDownBackgroundDrawable(new ColorDrawable(root.getContext().getColor(2131100800)));
            // Typing and dropdown picks are handled by listener objects that each hold this
            // fragment.
            addressInput.addTextChangedListener(new AddressTextWatcher(this));
            addressInput.setOnItemClickListener(new AddressSuggestionClickListener(this));
        }
        MapAddressViewModel viewModel = getViewModel();
        City city = viewModel.city;
        // Loads the city in the view model's scope when the city or either of its coordinates is
        // missing; if city is null, the first test is already true, so getLongitude is never
        // called on null.
        if ((city != null ? city.getLatitude() : null) == null || city.getLongitude() == null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCityBlock(viewModel, null));
        }
        FragmentMapAddressBinding binding2 = this.binding;
        if (binding2 != null) {
            // The style loads asynchronously; the work that needs the loaded style goes to
            // StyleLoadedListener, which gets this binding and fragment.
            binding2.map.getMapboxMap().loadStyle("mapbox://styles/mapbox/streets-v11", new StyleLoadedListener(binding2, this));
        }
        FragmentMapAddressBinding binding3 = this.binding;
        if (binding3 != null) {
            binding3.closeButton.setOnClickListener(new SubmitClickListener(this));
            binding3.gpsButton.setOnClickListener(new GpsClickListener(this));
            binding3.confirmButton.setOnClickListener(new ConfirmAddressClickListener(this));
        }
        final int i3 = 0;
        // Observing with getViewLifecycleOwner ties each observer to the view rather than the
        // fragment, so a re-created view does not stack duplicate observers.
        getViewModel().suggestions.observe(getViewLifecycleOwner(), new ObserverAdapter(new SuggestionsObserver(this)));
        getViewModel().suggestionsLoading.observe(getViewLifecycleOwner(), new ObserverAdapter(new SuggestionsLoadingObserver(this)));
        getViewModel().addressLoading.observe(getViewLifecycleOwner(), new ObserverAdapter(new AddressLoadingObserver(this)));
        getViewModel().messages.observe(getViewLifecycleOwner(), new ObserverAdapter(new MessagesObserver(i3, this)));
        getViewModel().selectedSuggestion.observe(getViewLifecycleOwner(), new ObserverAdapter(new SelectedSuggestionObserver(this, i3)));
        getViewModel().geocodeResult.observe(getViewLifecycleOwner(), new ObserverAdapter(new GeocodedAddressObserver(this)));
        getViewModel().savedAddress.observe(getViewLifecycleOwner(), new ObserverAdapter(new SavedAddressObserver(this)));
        getViewModel().geocoding.observe(getViewLifecycleOwner(), new ObserverAdapter(new GeocodingObserver(this)));
    }
}
