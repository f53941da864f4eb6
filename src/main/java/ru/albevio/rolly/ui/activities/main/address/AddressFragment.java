/*
 * Shows an editable address form, prefilled from an optional Address navigation argument, and
 * returns the result to the parent fragment manager. The constructor wires up lazy lookups for the
 * view model and the arguments. onCreateView inflates the binding and decides from the argument
 * whether the address is new and whether it already has coordinates. onViewCreated then installs
 * the back handler, observes street suggestions, fills the fields, makes the street fields
 * read-only when coordinates exist and focuses the first editable field. getAddress turns the
 * fields into an Address, which save posts under the key "address" after its checks and delete
 * hands to the view model.
 */
package ru.albevio.rolly.ui.activities.main.address;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.Address;

import unnamed.AddressBinding;
import unnamed.AddressViewModel;
import unnamed.AddressFragmentArgs;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.AlertDialogFactory;
import unnamed.BaseFragment;
import unnamed.BindingInflater;
import androidx.core.os.BundleKt;
import unnamed.CollectionsJoinUtil;
import kotlin.collections.CollectionsKt;
import androidx.activity.ComponentActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.DeleteAddressCoroutine;
import unnamed.DeleteDialogListener;
import unnamed.FragmentArgsHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import unnamed.MenuItemClickListener;
import androidx.navigation.fragment.NavHostFragment;
import unnamed.NavigationClickListener;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import unnamed.NumberParser;
import unnamed.ObserverAdapter;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import unnamed.SuggestionsCallback;
import kotlin.Unit;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewTextUtils;
import unnamed.ZeroArgFunction;

public final class AddressFragment extends BaseFragment {
    /**
     * Created in the constructor but resolved only on the first getViewModel call; the view model
     * lives in this fragment's own ViewModelStore.
     */
    private final Lazy viewModelLazy;
    /**
     * Non-null only between onCreateView and onDestroyView; each method here that reads it returns
     * null, false or nothing when the view is gone.
     */
    private AddressBinding _binding;
    /**
     * Reads AddressFragmentArgs from the fragment's arguments bundle on first use; the supplier
     * passed in the constructor handles a null bundle.
     */
    private final NavArgsLazy argsLazy;
    /**
     * The combined street, building and house text shown at load time, which getAddress compares
     * with the edited text. It stays null when there is no initial address or all three parts are
     * blank, and then the street reset never happens.
     */
    private String initialHouseDetails;
    /**
     * True when there is no address argument or the argument has neither a server id nor a local
     * id; save then demands coordinates.
     */
    private boolean isNewAddress;
    /**
     * The address argument itself; getAddress writes the form into this object and returns it.
     */
    private Address initAddress;

    /**
     * Set in onCreateView from the argument's latitude and longitude. When true, the street and
     * details fields are made read-only and are skipped when choosing focus.
     */
    private boolean hasCoordinates;

    /**
     * Builds the view model lookup chain: FragmentSupplier yields this fragment and
     * ViewModelOwnerSupplier casts it to a ViewModelStoreOwner. That result is cached in an
     * unsynchronised lazy, which the store, factory and extras suppliers all share.
     */
    public AddressFragment() {
        ZeroArgFunction ownerSupplier = (ZeroArgFunction)(new ViewModelOwnerSupplier(new FragmentSupplier(this)));
        Lazy viewModelOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, (ZeroArgFunction)ownerSupplier);

        final class DefaultFactorySupplier extends Lambda implements ZeroArgFunction {
            DefaultFactorySupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) viewModelOwner.getValue();
                // The owner is this fragment, so the first branch returns the fragment's own
                // default factory; the fallback covers an owner without a default factory or with
                // a null one.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return AddressFragment.this.getDefaultViewModelProviderFactory();
            }
        }

        viewModelLazy = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(AddressViewModel.class),
                new ViewModelStoreSupplier(viewModelOwner),
                new DefaultFactorySupplier(), new CreationExtrasSupplier(viewModelOwner)
        );

        // The anonymous supplier is the lambda NavArgsLazy calls to get the bundle it parses into
        // AddressFragmentArgs.
        argsLazy = new NavArgsLazy<AddressFragmentArgs>(Reflection.getOrCreateKotlinClass(AddressFragmentArgs.class),
                    (ZeroArgFunction) (new ZeroArgFunction() {
                        @Override
                        public final Object invoke() {
                            Fragment fragment = AddressFragment.this;
                            Bundle arguments = fragment.getArguments();
                            if (arguments != null) {
                                return (Bundle)arguments;
                            } else {
                                // With no arguments, the helper is called with the fragment and
                                // the two message parts, and then null is returned.
                                FragmentArgsHelper.throwNoArguments(fragment, "Fragment ", " has null arguments");
                                return null;
                            }
                        }
                    }) );}

    /**
     * These public static methods only forward to the private handlers below, so objects outside
     * this class can reach those handlers.
     */
    public static void handleDeleteConfirmed(AddressFragment fragment, DialogInterface dialogInterface, int which) {
        onDeleteDialogConfirmed(fragment, dialogInterface, which);
    }

    public static boolean handleMenuItemClick(AddressFragment fragment, MenuItem item) {
        return onMenuItemSelected(fragment, item);
    }

    public static void handleNavigationClick(AddressFragment fragment, View view) {
        onNavigationClick(fragment, view);
    }

    public static Unit handleSuggestions(AddressFragment fragment, List suggestions) {
        return onSuggestionsReceived(fragment, suggestions);
    }

    private AddressFragmentArgs getArgs() {
        return (AddressFragmentArgs) argsLazy.getValue();
    }

    private AddressViewModel getViewModel() {
        return (AddressViewModel) viewModelLazy.getValue();
    }

    /**
     * Returns null when the view is gone, the city is empty or the recipient is empty; otherwise
     * it returns a new Address or the updated initial one.
     */
    public final Address getAddress() {
        Address provider = null;

        AddressBinding binding = _binding;
        if (binding != null) {
            String city = ViewTextUtils.getText(binding.cityLayout, true);
            if (city == null || city.length() == 0) return null;

            String currentHouseDetails = ViewTextUtils.getText(binding.detailsLayout, false);
            String currentLocality = ViewTextUtils.getText(binding.localityInput, false);
            String currentBuilding = ViewTextUtils.getText(binding.buildingInput, false);
            String currentHouse = ViewTextUtils.getText(binding.housingInput, false);

            // True only when the form was loaded with house details and the details text has since
            // changed. Example: "Main 5" loaded and edited to "Main 7" gives true, so street
            // becomes "Main 7" and building and house become null.
            boolean resetStreetFields = initialHouseDetails != null && !Intrinsics.areEqual(currentHouseDetails, initialHouseDetails);

            // Without a reset, an initial address keeps its stored street rather than the combined
            // details text; in every other case, including a new form, the details text becomes
            // the street.
            String street = !resetStreetFields && initAddress != null && initAddress.getStreet() != null
                    ? initAddress.getStreet() : currentHouseDetails;

            String building = resetStreetFields ? null : currentBuilding;
            String house   = resetStreetFields ? null : currentHouse;

            String postcode = ViewTextUtils.getText(binding.postcodeInput, false);
            String floorStr = ViewTextUtils.getText(binding.floorInput, false);

            String recipient = ViewTextUtils.getText(binding.recipientInput, true) ;
            if (recipient == null || recipient.length() == 0) return null;

            String comment = ViewTextUtils.getText(binding.commentInput, false);
            String notes = ViewTextUtils.getText(binding.notesInput, false);

            // Parsed as base 10, and a floor of 0 is turned into null, so 0 is never stored.
            Integer floor = floorStr != null ? NumberParser.parseIntOrNull(10, floorStr) : null;
            if (floor != null && floor == 0) floor = null;


            // Built only when there was no address argument; every other constructor position gets
            // null or a constant, so nothing else is carried over.
            if (initAddress == null) {provider = new Address(  null, null,null,
                    city, street, currentBuilding, currentHouse, currentLocality,
                    postcode, floor, recipient, notes, null,
                    null, null, null,
                    null, Boolean.FALSE, null,
                    comment, null, null,
                    null, null, null,
                    null,  66060292, null);
            } else {
                // Because the argument is changed in place, delete, which calls getAddress first,
                // also writes the current edits into it.
                initAddress.setCity(city);
                initAddress.setStreet(street);
                initAddress.setBuilding(building);
                initAddress.setHouse(house);
                initAddress.setLocality(currentLocality);
                initAddress.setPostcode(postcode);
                initAddress.setFloor(floor);
                initAddress.setRecipient(recipient);
                initAddress.setNotes(notes);
                // Coordinates are cleared only when the street fields are reset. hasCoordinates
                // still holds the value read when the view was created.
                if (resetStreetFields) initAddress.resetCoordinates();
                // Applying the form to an existing address always clears its draft flag.
                initAddress.setDraft(Boolean.FALSE);
                initAddress.setComment(comment);
                provider = initAddress;
            }
            return provider;
        } else {
            return provider;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Given the view model and the view lifecycle owner so the data-bound views follow the
        // view model's LiveData.
        AddressBinding binding = (AddressBinding) BindingInflater.inflate(R.layout.fragment_address, inflater, container);
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        _binding = binding;

        MaterialToolbar toolbar = (MaterialToolbar) binding.toolbarHolder.toolbar;
        // Read here because isNewAddress and hasCoordinates are needed in onViewCreated and in
        // getAddress.
        initAddress = getArgs().address;
        isNewAddress = (initAddress == null || (initAddress.getServerId() == null && initAddress.getLocalId() == null));
        hasCoordinates = (initAddress != null && initAddress.getLatitude() != null && initAddress.getLongitude() != null);
        toolbar.inflateMenu(R.menu.fragment_address);

        if (isNewAddress) {
            toolbar.setTitle(R.string.add_address_title);
        } else toolbar.setTitle(R.string.add_address_title);

        toolbar.setNavigationIcon(R.drawable.ic_close_button);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 0));
        toolbar.setOnMenuItemClickListener(new MenuItemClickListener(this));


        return binding.root;
    }

    private static final void onNavigationClick(AddressFragment fragment, View view) {
        fragment.onClose();
    }

    /**
     * Only the save item is consumed here; other items go to the default Fragment handling.
     */
    private static final boolean onMenuItemSelected(AddressFragment fragment, MenuItem item) {
            if (item.getItemId() == R.id.action_save) {
                fragment.onApply();
                return true;
            } else return fragment.onOptionsItemSelected(item);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that callbacks arriving after the view is destroyed, such as suggestion
        // updates or a delete confirmation, find no binding and do nothing.
        _binding = null;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ComponentActivity activity = getActivity();

        OnBackPressedDispatcher dispatcher = null;
        if (activity != null) dispatcher = activity.getOnBackPressedDispatcher();


        if (dispatcher != null) {
            // Registered with the view lifecycle, so it is removed together with the view; a back
            // press goes to onClose instead of popping directly.
            dispatcher.addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    // Removed before onClose runs, so a later back press, for example after the
                    // discard dialog is cancelled, is handled by the dispatcher's other callbacks.
                    remove();
                    AddressFragment.this.onClose();
                }
            });}
            MutableLiveData results = getViewModel().suggestions;
            LifecycleOwner owner = getViewLifecycleOwner();
            SuggestionsCallback callback = new SuggestionsCallback(0, this);
            // Observed with the view lifecycle owner, so updates stop with the view; each emission
            // replaces the street dropdown's adapter.
            results.observe(owner, new ObserverAdapter(callback));


            Address address = getArgs().address;
            AddressBinding binding = _binding;
            if (binding == null) return;
            if (address != null) {
                // Filling happens here, after onCreateView has set initAddress and hasCoordinates.
                setInitAddress(address, binding);
                if (this.hasCoordinates) lockGeoAddressFields(binding);
            }
            // Runs last, so fields locked just above are already unfocusable and get skipped.
            focusFirstEditableField(binding);
    }



    private final void onClose() {
        // Asks for confirmation only when there was no address argument and at least one checked
        // field has text; editing an existing address closes at once.
        if (this.initAddress == null && this.isNotEmpty()) {
            androidx.fragment.app.FragmentActivity activity = this.getActivity();
            MaterialAlertDialogBuilder dialog = null;
            // Without an activity no dialog is built, and the form closes directly.
            if (activity != null) dialog = AlertDialogFactory.create(activity);

            if (dialog != null) {
                MaterialAlertDialogBuilder dialog_ = dialog;
                dialog_.setMessage((CharSequence)this.getString(R.string.dialog_discard_message));
                AddressFragment fragment = this;
                dialog_.setPositiveButton((CharSequence)this.getString(R.string.btn_confirm),
                        (di, which) -> onDiscardConfirmed(fragment, di, which));
                dialog_.setNegativeButton((CharSequence)this.getString(R.string.btn_cancel), null);
                try {
                    dialog_.show();
                } catch (Throwable ignored) {
                }
            } else NavHostFragment.findNavController(this).navigateUp();

        } else {
            NavHostFragment.findNavController(this).navigateUp();
        }
    }

    private static final void onDiscardConfirmed(AddressFragment fragment, DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) dialogInterface.dismiss();

        // Navigates up after dismissing, whatever button index was passed.
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    private final void closeAfterSuccessfulSave() {
        NavController controller = NavHostFragment.findNavController(this);
        // Pops back to the addressFragment destination and removes it too; if that destination is
        // not on the back stack, popBackStack returns false and navigateUp is used instead.
        if (!controller.popBackStack(R.id.addressFragment, true)) controller.navigateUp();
    }

    /**
     * Picks the first field in the listed order that is present, focusable, enabled and visible
     * (visibility 0 is View.VISIBLE), then focuses it after 250 ms. Example: with coordinates, the
     * street and details entries are null, so locality is tried first.
     */
    private final void focusFirstEditableField(AddressBinding binding) {
        boolean locked = this.hasCoordinates;
        EditText[] fields = new EditText[]{locked ? null : binding.streetInput,
                locked ? null : binding.detailsLayout.getEditText(), binding.localityInput.getEditText(),
                binding.commentInput.getEditText(), binding.postcodeInput.getEditText(),
                binding.floorInput.getEditText(), binding.recipientInput.getEditText(),
                binding.notesInput.getEditText()};

        Object candidate;
        EditText it;
        List fieldList = CollectionsKt.listOf(fields);
        Iterator iterator = fieldList.iterator();
        do {
            // If no field qualifies, the loop ends with candidate null and nothing is focused.
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = iterator.next();
            it = (EditText)candidate;
        } while(it == null || !it.isFocusable() || !it.isEnabled() || it.getVisibility() != 0);

        EditText view = (EditText)candidate;
        if (view != null) ViewTextUtils.focusDelayed((View)view, 250L);
        }


    /**
     * Returns false when the view is gone; otherwise true if any of the checked inputs holds text.
     */
    private final boolean isNotEmpty() {
        AddressBinding binding = _binding;
        if (binding == null) return false;
        boolean hasText = (ViewTextUtils.hasText(binding.cityLayout) ||
                ViewTextUtils.hasText(binding.detailsLayout) ||
                ViewTextUtils.hasText(binding.localityInput) ||
                ViewTextUtils.hasText(binding.buildingInput) ||
                ViewTextUtils.hasText(binding.housingInput) ||
                ViewTextUtils.hasText(binding.postcodeInput));

        hasText = (hasText || ViewTextUtils.hasText(binding.floorInput));
        hasText = (hasText || ViewTextUtils.hasText(binding.recipientInput));
        hasText = (hasText || ViewTextUtils.hasText(binding.notesInput));
        hasText = (hasText || ViewTextUtils.hasText(binding.recipientInput));
        return hasText;
    }

    private final boolean save() {
        Address result = this.getAddress();
        // A null address means the view is gone or the city or recipient is empty; the form stays
        // open.
        if (result == null) return false;

       // A new address must have both coordinates; otherwise the city field shows an error and
       // nothing is returned to the parent.
       if (this.isNewAddress && (result.getLatitude() == null || result.getLongitude() == null)) {
            AddressBinding binding = this._binding;
            if (binding != null) {
                if (binding.cityLayout != null) binding.cityLayout.setError((CharSequence)this.getString(R.string.error_city_not_in_rf));
            }
            return false;
        } else {
            // The result goes to the parent fragment manager under request key "address", and the
            // bundle stores the Address under the same key.
            Bundle resultBundle = BundleKt.bundleOf(new Pair[]{new Pair("address", result)});
            this.getParentFragmentManager().setFragmentResult("address", resultBundle);
            return true;
        }
    }

    /**
     * Makes the street input and the details edit text read-only: no key listener, input type 0, a
     * hidden cursor, no focus and hint-coloured text. The city and details boxes only get the
     * background colour.
     */
    private final void lockGeoAddressFields(AddressBinding binding) {
        Context context = binding.root.getContext();
        int readOnlyTextColor = context.getColor(R.color.hint_text);
        int readOnlyBackgroundColor = context.getColor(R.color.background);

        binding.cityLayout.setBoxBackgroundColor(readOnlyBackgroundColor);
        binding.detailsLayout.setBoxBackgroundColor(readOnlyBackgroundColor);

        AppCompatAutoCompleteTextView streetInput = binding.streetInput;
        streetInput.setKeyListener(null);
        streetInput.setInputType(0);
        streetInput.setCursorVisible(false);
        streetInput.setFocusable(false);
        streetInput.setFocusableInTouchMode(false);
        streetInput.setTextColor(readOnlyTextColor);

        EditText house_ = binding.detailsLayout.getEditText();
        if (house_ != null) {
            house_.setKeyListener(null);
            house_.setInputType(0);
            house_.setCursorVisible(false);
            house_.setFocusable(false);
            house_.setFocusableInTouchMode(false);
            house_.setTextColor(readOnlyTextColor);
        }
    }

    private final void onApply() {

        // Closes only after a successful save; on failure the form stays open with any error
        // shown.
        if (this.save())  closeAfterSuccessfulSave();

    }


    /**
     * Replaces the street field's adapter with the new suggestion list on every update, and does
     * nothing once the view is destroyed.
     */
    private static final Unit onSuggestionsReceived(final AddressFragment fragment, List suggestions) {
        AddressBinding binding = fragment._binding;
        final AppCompatAutoCompleteTextView adapter = binding != null ? binding.streetInput : null;
        if (adapter != null) adapter.setAdapter(new ArrayAdapter(adapter.getContext(), R.layout.list_item_dropdown, suggestions));
        return Unit.INSTANCE;
    }

    private static final void onDeleteDialogConfirmed(
            final AddressFragment fragment,
            final DialogInterface dialogInterface,
            int i) {
        // Dismisses the dialog, starts the deletion and navigates up at once, without waiting for
        // the deletion to finish. If getAddress yields null, nothing is deleted but the screen
        // still closes.
        if (dialogInterface != null) dialogInterface.dismiss();

        fragment.delete();
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    private static final void showDeleteDialog(AddressFragment fragment, View view) {
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        // Without an activity no dialog is shown; the confirm button goes through
        // DeleteDialogListener.
        if (activity == null) return;

        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(activity, R.style.Widget_Rolly_Dialog);
        dialog.setMessage((CharSequence)fragment.getString(R.string.dialog_delete_address_message));

        dialog.setPositiveButton((CharSequence)fragment.getString(R.string.btn_confirm),
                new DeleteDialogListener(fragment, 0));
        dialog.setNegativeButton((CharSequence)fragment.getString(R.string.btn_cancel), null);
        try {
            dialog.show();
        } catch (Throwable ignored) {}
    }

    /**
     * getAddress runs first, so the current form edits are written into the address before it is
     * deleted. The coroutine runs in a new IO scope that nothing here cancels, so it can outlive
     * this fragment. Returns false only when the form yields no address.
     */
    private final boolean delete() {
        Address address = this.getAddress();
        if (address == null) return false;
        AddressViewModel viewModel = this.getViewModel();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DeleteAddressCoroutine(viewModel, address, null));
        return true;
    }

    /**
     * Fills the form from the address. The city goes into the view model's cityQuery rather than
     * straight into the city field, and street, building and house are joined into the details
     * text kept as initialHouseDetails.
     */
    private final void setInitAddress(Address address, final AddressBinding binding) {
        String city = address.getCity();
        if (city != null) {
            if (city.length() != 0) {
                this.getViewModel().cityQuery.setValue(city);
            }
        }

        String noDetails = null;
        final Context ctx = binding.root.getContext();

        // Собираем описание дома из улицы, строения и номера дома
        ArrayList parts = new ArrayList();
        String street = address.getStreet();
        if (street != null) {
            if (StringsKt.isBlank(street) == true) street = null;

            // в список добавляем только непустые значения
            if (street != null) {
                parts.add(street);
            }
        }

        // Строение
        String building = address.getBuilding();
        if (building != null) {
            if (StringsKt.isBlank(building) == true) building = null;
            if (building != null) {
                parts.add(ctx.getString(R.string.building_short_ru)+ " " + building);
            }
        }

        // Дом
        String house = address.getHouse();
        if (house != null) {
            if (StringsKt.isBlank(house) == true) house = null;
            if (house != null) {
                parts.add(ctx.getString(R.string.house_short_ru) + " " + house);
            }
        }

        // Joined with single spaces in street, building, house order; for example, street "Main",
        // building "2" and house "5" give "Main", the building label and "2", then the house label
        // and "5".
        String houseDetails = CollectionsJoinUtil.join(parts, " ", null, null, null, 62);
        // An all-blank result becomes null, so getAddress never resets the street fields for this
        // address.
        if (StringsKt.isBlank(houseDetails) == true) houseDetails = noDetails;

        this.initialHouseDetails = houseDetails;
        ViewTextUtils.setText(binding.detailsLayout, (CharSequence)this.initialHouseDetails);
        ViewTextUtils.setText(binding.localityInput, address.getLocality());
        // Building and house also go into their own inputs, so getAddress can return them
        // unchanged when the details text is not edited.
        ViewTextUtils.setText(binding.buildingInput, address.getBuilding());
        ViewTextUtils.setText(binding.housingInput, address.getHouse());
        ViewTextUtils.setText(binding.postcodeInput, address.getPostcode());
        Integer floor = address.getFloor();

        // A null floor leaves the field as inflated; otherwise the field shows the floor as a
        // decimal number.
        if (floor != null) {
            TextInputLayout floorLayout = binding.floorInput;
            EditText floorEdit = floorLayout.getEditText();
            if (floorEdit != null) floorEdit.setText((CharSequence)String.valueOf(floor.intValue()));
            }

        ViewTextUtils.setText(binding.recipientInput, address.getRecipient());
        ViewTextUtils.setText(binding.commentInput, address.getComment());
        ViewTextUtils.setText(binding.notesInput, address.getNotes());
    }
}
