/*
 * Edits the signed-in user's profile (name, e-mail, birth date, gender, children flag) and a
 * startup-vibration preference on one screen, and keeps a toolbar save action in step with whether
 * anything has changed. onCreateView binds every view, obtains the view model, fills the form from
 * the repository's user and finally snapshots the form into initialState with buildState. Later
 * edits call updateSaveButtonVisibility, which compares a fresh buildState against that snapshot.
 * Saving or backing out goes through save or confirmExit: the vibration flag is written to the
 * repository directly, profile changes are sent off in a background coroutine, and the screen pops
 * itself off the navigation back stack. Every view access goes through _binding, which only exists
 * between onCreateView and onDestroyView.
 */
package ru.albevio.rolly.ui.activities.main.settings;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.User;

import unnamed.ArgumentErrors;
import unnamed.ConfirmExitPositiveListener;
import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.ConfirmExitNegativeListener;
import unnamed.ToolbarNavigationListener;
import unnamed.BirthDateClickListener;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.ChildrenCheckedListener;
import unnamed.GenderCheckedListener;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import unnamed.VibrationCheckedListener;
import unnamed.ToolbarBinding;
import unnamed.IndexedClickListener;
import unnamed.SaveSettingsBlock;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.UserSettingsViewModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.BaseFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Reflection;
import unnamed.UserSettingsBinding;
import unnamed.InputFieldUtils;
import unnamed.NullCheckReporter;
import unnamed.DialogUtils;

public final class UserSettingsFragment extends BaseFragment {

    /**
     * Assigned in onCreateView and dereferenced later without a null check, so save and the
     * loading code depend on onCreateView having succeeded first.
     */
    public UserSettingsViewModel viewModel;
    /**
     * Non-null only between a successful onCreateView and onDestroyView; buildState, save and
     * updateSaveButtonVisibility each read it once into a local and either return early or fall
     * back to null/false when it is null.
     */
    public UserSettingsBinding _binding;
    /**
     * Kept outside the views because the birth-date text is display-only; null until a date is
     * loaded or chosen, and changed only through setBirthDate.
     */
    public Date birthDate;
    /**
     * Nullable on purpose: it is seeded from the user as-is, so a null source value stays null in
     * the snapshot and is not equal to false when states are compared.
     */
    public Boolean hasChildren;
    /**
     * Baseline for change detection, taken at the very end of onCreateView; while it is null every
     * comparison below treats the form as unchanged.
     */
    public SettingsState initialState;

    /**
     * Starts at the current time and is moved to the parsed birth date in onCreateView when one is
     * loaded.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Unpadded day, abbreviated month name in the default locale and four-digit year; used only
     * for the visible birth-date text.
     */
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("d MMM yyyy");
    /**
     * Used both to turn birthDate into the string stored in SettingsState and to parse the stored
     * user value; the trailing Z is a quoted literal, so formatting and parsing both use the
     * default time zone, and two dates compare equal only if they match to the millisecond.
     */
    public final SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    /**
     * Static so the toolbar lambda can pass the fragment in; only the save action is handled here,
     * and every other item goes to the normal options handling, whose result is returned.
     */
    public static boolean handleMenuItemClick(UserSettingsFragment fragment, MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            fragment.save();
            return true;
        }
        return fragment.onOptionsItemSelected(item);
    }

    /**
     * Trims and then folds blank input to null, so a field holding only spaces compares equal to
     * an absent value; for example "  Ann " becomes "Ann" and "   " becomes null.
     */
    public static String trimToNull(String s) {
        String trimmed = (s != null) ? StringsKt.trim(s).toString() : null;
        if (trimmed != null && trimmed.length() != 0) return trimmed;
        return null;
    }

    /**
     * Reads the current form into a SettingsState; it can run at any time, and with no binding
     * every view-derived field comes out null or false while birthDate and hasChildren still come
     * from the fields.
     */
    public final SettingsState buildState() {
        UserSettingsBinding b = _binding;
        // The name comes from a helper that reads the field's text, while e-mail is read straight
        // from its EditText; both pass through trimToNull.
        String name = trimToNull(b != null ? InputFieldUtils.getText(b.nameField, true) : null);
        Editable emailEditable = b != null ? b.emailInput.getText() : null;
        String email = trimToNull(emailEditable != null ? emailEditable.toString() : null);
        Date date = birthDate;
        String dateStr = date != null ? apiDateFormat.format(date) : null;
        // Male maps to 1 and female to 2; with neither radio checked gender stays null, which is
        // how an unset gender is represented.
        Integer gender = null;
        if (b != null && b.maleRadio.isChecked()) {
            gender = 1;
        } else if (b != null && b.femaleRadio.isChecked()) {
            gender = 2;
        }
        Boolean children = hasChildren;
        // Holds the checked state of the vibration checkbox, which onCreateView initialises from
        // isStartupVibrationEnabled.
        boolean vibrationDisabled = b != null && b.vibrationCheckBox.isChecked();
        return new SettingsState(name, email, dateStr, gender, children, vibrationDisabled);
    }

    /**
     * Leaves the screen, writing only what differs from initialState; the profile part and the
     * vibration part are detected and written separately.
     */
    public final void save() {
        UserSettingsBinding b = _binding;
        if (b == null) return;

        SettingsState initial = initialState;
        // The current state's vibration flag is replaced by the initial one before comparing, so
        // this equality checks only the profile fields.
        boolean profileUnchanged = initial == null || SettingsState.withStartupVibrationDisabled(buildState(), initial.startupVibrationDisabled).equals(initial);

        // Nothing changed in the profile or in the vibration flag, so the screen closes without
        // writing anything.
        if (profileUnchanged && (initial == null || buildState().startupVibrationDisabled == initial.startupVibrationDisabled)) {
            NavHostFragment.findNavController(this).popBackStack();
            return;
        }

        // Filled in by the loop below; a null in either of these means that part is not written.
        String validationError = null;
        Boolean vibrationEnabled = null;
        SettingsState profileState = null;

        // Single-pass block: break is used only when the e-mail is rejected, and leaving through
        // it skips both the writes and the navigation, so the screen stays open behind the alert.
        do {
            if (initial != null && !SettingsState.withStartupVibrationDisabled(buildState(), initial.startupVibrationDisabled).equals(initial)) {
                Editable emailEditable = b.emailInput.getText();
                String email = trimToNull(emailEditable != null ? emailEditable.toString() : null);

                // An empty e-mail is allowed; a non-empty one must look like an address
                if (email != null && email.length() != 0 && (!StringsKt.contains(email, '@', false) || !StringsKt.contains(email, '.', false) || email.length() <= 5)) {
                    validationError = getString(2132017361);
                    Context ctx = getContext();
                    String title = ctx != null ? ctx.getString(2132017374) : null;
                    // Without a context no title can be loaded and no alert appears, but the break
                    // still runs and nothing is saved.
                    if (title != null) {
                        DialogUtils.showAlert(this, title, validationError, null);
                    }
                    break;
                }

                SettingsState state = buildState();
                // The profile state carries the initial vibration flag, so it describes profile
                // changes only; the vibration change is tracked separately below.
                boolean disabled = initialState != null ? initialState.startupVibrationDisabled : false;
                profileState = SettingsState.withStartupVibrationDisabled(state, disabled);
            }

            SettingsState initialVibration = initialState;
            // The flag is recorded only when it differs from the snapshot, and what gets stored is
            // the checkbox's checked state.
            if (initialVibration != null && buildState().startupVibrationDisabled != initialVibration.startupVibrationDisabled) {
                vibrationEnabled = b.vibrationCheckBox.isChecked();
            }

            // Groups the two optional writes; for example, a vibration-only change gives a null
            // profileState and a non-null flag, so only the repository call below runs.
            PendingChanges pendingChanges = new PendingChanges(profileState, vibrationEnabled);
            PendingChanges changes = pendingChanges;

            Boolean vibEnabled = changes.vibrationEnabled;
            if (vibEnabled != null) {
                // A synchronous repository write made before navigating away.
                viewModel.repository.setStartupVibrationEnabled(vibEnabled);
            }

            SettingsState profile = changes.profileState;
            if (profile != null) {
                UserSettingsViewModel vm = viewModel;
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Launched on a new standalone scope on the IO dispatcher rather than on the
                // fragment's lifecycle, so the profile write continues after popBackStack below
                // destroys this view; only the profile fields are passed to the block.
                BuildersKt.launch(
                        CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SaveSettingsBlock(vm, profile.name, profile.gender, profile.birthDate, profile.hasChildren, profile.email, null)
                );
            }

            // Runs right after the writes have been issued, without waiting for the coroutine to
            // finish.
            NavHostFragment.findNavController(this).popBackStack();
            return;
        } while (false);
    }

    /**
     * Back-press handler: closes at once when nothing has changed, otherwise asks the user through
     * a two-button dialog whose listeners receive this fragment.
     */
    public final void confirmExit() {
        SettingsState initial = initialState;
        // Uses the same profile-then-vibration test as save and updateSaveButtonVisibility, so all
        // three agree on what counts as a change.
        boolean unchanged = initial == null || SettingsState.withStartupVibrationDisabled(buildState(), initial.startupVibrationDisabled).equals(initial);

        if (unchanged && (initial == null || buildState().startupVibrationDisabled == initial.startupVibrationDisabled)) {
            NavHostFragment.findNavController(this).popBackStack();
            return;
        }

        // With no attached activity no dialog can be built, so the else branch simply closes the
        // screen and the changes are dropped.
        FragmentActivity activity = getActivity();
        MaterialAlertDialogBuilder builder = activity != null ? DialogUtils.createAlertBuilder(activity) : null;
        if (builder != null) {
            builder.setMessage(getString(2132017964));
            builder.setPositiveButton(getString(2132018089), new ConfirmExitPositiveListener(this));
            builder.setNegativeButton(getString(2132017818), new ConfirmExitNegativeListener(this));
            // Any exception from show is caught and ignored; the screen then stays as it is, and
            // because the back callback has already removed itself, the next back press falls
            // through to the default handling.
            try {
                builder.show();
            } catch (Throwable e) {
            }
        } else {
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    /**
     * Stores a new birth date and redraws its text; updateButtons is false while loading, because
     * initialState does not exist yet and the save action must stay hidden.
     */
    public final void setBirthDate(Date date, boolean updateButtons) {
        // A null-safe equality, so setting the same date again, or null over null, does nothing.
        if (!Intrinsics.areEqual(date, birthDate)) {
            // Assigned before the visibility update because updateSaveButtonVisibility reads it
            // indirectly through buildState.
            birthDate = date;
            if (updateButtons) {
                updateSaveButtonVisibility();
            }
            UserSettingsBinding b = _binding;
            // The field is updated even without a binding, so a date set then is still counted in
            // buildState.
            if (b != null) {
                TextView textView = b.birthDateText;
                String formatted = displayDateFormat.format(date);
                textView.setText(formatted);
            }
        }
    }

    /**
     * Shows the save action whenever the form differs from initialState, and hides it otherwise or
     * when there is no binding or toolbar item.
     */
    public final void updateSaveButtonVisibility() {
        UserSettingsBinding b = _binding;
        if (b == null) return;

        // The save item is looked up as a view inside the toolbar, so visibility is set on that
        // view rather than on the MenuItem.
        MaterialToolbar toolbar = (MaterialToolbar) b.toolbarBinding.toolbar;
        View saveItem = toolbar != null ? toolbar.findViewById(R.id.action_save) : null;
        if (saveItem == null) return;

        SettingsState initial = initialState;
        // 0 and 8 are View.VISIBLE and View.GONE; for example, profile equal but vibration flipped
        // gives 0, both equal gives 8, a changed profile gives 0, and a null initialState gives 8.
        saveItem.setVisibility(
                initial == null || SettingsState.withStartupVibrationDisabled(buildState(), initial.startupVibrationDisabled).equals(initial)
                        ? (initial != null && buildState().startupVibrationDisabled != initial.startupVibrationDisabled ? 0 : 8)
                        : 0
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the root is cast to LinearLayoutCompat when the binding is
        // built.
        View view = inflater.inflate(2131558518, container, false);

        // Each lookup first records the id it is about to fetch, so when any lookup returns null,
        // the code after the nested blocks reports exactly that id.
        int errorId = 2131361981;
        LinearLayout birthDateRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131361981);
        if (birthDateRow != null) {
            errorId = 2131361982;
            TextView birthDateDot = (TextView) ViewBindings.findChildViewById(view, 2131361982);
            if (birthDateDot != null) {
                errorId = 2131361983;
                TextView birthDateTitle = (TextView) ViewBindings.findChildViewById(view, 2131361983);
                if (birthDateTitle != null) {
                    errorId = 2131362144;
                    CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, 2131362144);
                    if (checkBox != null) {
                        errorId = 2131362173;
                        TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362173);
                        if (emailInput != null) {
                            errorId = 2131362254;
                            RadioButton maleRadio = (RadioButton) ViewBindings.findChildViewById(view, 2131362254);
                            if (maleRadio != null) {
                                errorId = 2131362301;
                                CheckBox childrenCheckBox = (CheckBox) ViewBindings.findChildViewById(view, 2131362301);
                                if (childrenCheckBox != null) {
                                    errorId = 2131362302;
                                    FrameLayout childrenContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362302);
                                    if (childrenContainer != null) {
                                        errorId = 2131362357;
                                        TextView female = (TextView) ViewBindings.findChildViewById(view, 2131362357);
                                        if (female != null) {
                                            errorId = 2131362386;
                                            TextView male = (TextView) ViewBindings.findChildViewById(view, 2131362386);
                                            if (male != null) {
                                                errorId = 2131362402;
                                                RadioButton femaleRadio = (RadioButton) ViewBindings.findChildViewById(view, 2131362402);
                                                if (femaleRadio != null) {
                                                    errorId = 2131362403;
                                                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, 2131362403);
                                                    if (radioGroup != null) {
                                                        errorId = 2131362515;
                                                        TextInputEditText nameInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362515);
                                                        if (nameInput != null) {
                                                            errorId = 2131362644;
                                                            TextInputEditText phoneInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362644);
                                                            if (phoneInput != null) {
                                                                errorId = 2131362689;
                                                                ProgressBar phoneProgress = (ProgressBar) ViewBindings.findChildViewById(view, 2131362689);
                                                                if (phoneProgress != null) {
                                                                    errorId = 2131362888;
                                                                    TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362888);
                                                                    if (emailLayout != null) {
                                                                        errorId = 2131362892;
                                                                        TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362892);
                                                                        if (nameLayout != null) {
                                                                            errorId = 2131362893;
                                                                            TextInputLayout phoneLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362893);
                                                                            if (phoneLayout != null) {
                                                                                errorId = 2131362916;
                                                                                View toolbarView = ViewBindings.findChildViewById(view, 2131362916);
                                                                                if (toolbarView != null) {
                                                                                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                                                    // Only some of the views fetched above go into the
                                                                                    // binding; the rest are looked up just to confirm
                                                                                    // they exist.
                                                                                    UserSettingsBinding uiBinding = new UserSettingsBinding((LinearLayoutCompat) view, birthDateRow, birthDateDot, checkBox, emailInput, maleRadio, childrenCheckBox, male, femaleRadio, nameInput, phoneInput, nameLayout, toolbarBinding);

                                                                                    // The provider is built from the fragment's own
                                                                                    // store, factory and creation extras, so the view
                                                                                    // model is scoped to this fragment.
                                                                                    ViewModelStore store = getViewModelStore();
                                                                                    ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
                                                                                    CreationExtras extras = getDefaultViewModelCreationExtras();
                                                                                    ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
                                                                                    KClass viewModelKClass = Reflection.getOrCreateKotlinClass(UserSettingsViewModel.class);
                                                                                    String canonicalName = viewModelKClass.getQualifiedName();
                                                                                    if (canonicalName != null) {
                                                                                        // The key has the same form as the library's default
                                                                                        // key for a class, so any other code that asks this
                                                                                        // store for the view model by class gets the same
                                                                                        // instance.
                                                                                        this.viewModel = (UserSettingsViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, UserSettingsViewModel.class);

                                                                                        // Assigned before any of the setters and listeners
                                                                                        // below, because updateSaveButtonVisibility and
                                                                                        // setBirthDate read _binding.
                                                                                        _binding = uiBinding;

                                                                                        MaterialToolbar toolbar = (MaterialToolbar) toolbarBinding.toolbar;
                                                                                        toolbar.setTitle(2132018029);
                                                                                        toolbar.setNavigationIcon(2131231148);
                                                                                        toolbar.setNavigationOnClickListener(new ToolbarNavigationListener(this));
                                                                                        // The menu has to be inflated before the save item
                                                                                        // can be found as a view and hidden.
                                                                                        toolbar.inflateMenu(2131689476);

                                                                                        View saveItem = toolbar.findViewById(R.id.action_save);
                                                                                        if (saveItem != null) {
                                                                                            // Hidden from the start, so the save action only
                                                                                            // appears after a real change.
                                                                                            saveItem.setVisibility(8);
                                                                                        }

                                                                                        toolbar.setOnMenuItemClickListener(item -> handleMenuItemClick(this, item));

                                                                                        UserSettingsViewModel vm = viewModel;
                                                                                        // A null user leaves name, e-mail, birth date,
                                                                                        // gender and children empty, and the snapshot is
                                                                                        // taken of that empty form.
                                                                                        User user = vm.repository.getUser();
                                                                                        InputFieldUtils.setInputText(nameLayout, user != null ? user.fullName : null);

                                                                                        final UserSettingsFragment frag = this;
                                                                                        // The watcher is attached only if the save item
                                                                                        // exists, since its only job is to update that item.
                                                                                        if (saveItem != null) {
                                                                                            TextWatcher textChangeWatcher = new TextWatcher() {
                                                                                                @Override
                                                                                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                                                                                                @Override
                                                                                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                                                                    // Runs on every keystroke in name or e-mail; this
                                                                                                    // includes the programmatic setText further down,
                                                                                                    // which happens while initialState is still null and
                                                                                                    // so leaves the item hidden.
                                                                                                    frag.updateSaveButtonVisibility();
                                                                                                }

                                                                                                @Override
                                                                                                public void afterTextChanged(Editable s) {}
                                                                                            };
                                                                                            nameInput.addTextChangedListener(textChangeWatcher);
                                                                                            emailInput.addTextChangedListener(textChangeWatcher);
                                                                                        }

                                                                                        // The phone field is filled from the repository but
                                                                                        // is not part of SettingsState, so editing it never
                                                                                        // shows the save action and save never writes it.
                                                                                        InputFieldUtils.setupField(phoneInput, null, true);

                                                                                        UserSettingsViewModel vm2 = viewModel;
                                                                                        String phone = vm2.repository.getUserPhone();
                                                                                        phoneInput.setText(phone);

                                                                                        male.setOnClickListener(new BirthDateClickListener(this));

                                                                                        String contactInfo = null;
                                                                                        if (user != null) {
                                                                                            contactInfo = user.contactInfo;
                                                                                        }
                                                                                        Date parsedDate = null;
                                                                                        // An empty value skips parsing, and a parse failure
                                                                                        // is swallowed, so in both cases the birth date
                                                                                        // stays unset.
                                                                                        if (contactInfo != null && contactInfo.length() != 0) {
                                                                                            try {
                                                                                                parsedDate = apiDateFormat.parse(contactInfo);
                                                                                            } catch (Throwable e) {
                                                                                            }
                                                                                        }

                                                                                        if (parsedDate != null) {
                                                                                            setBirthDate(parsedDate, false);
                                                                                            // Keeps the calendar on the loaded date; when
                                                                                            // nothing parses it keeps its initial current-time
                                                                                            // value.
                                                                                            calendar.setTime(parsedDate);
                                                                                        }

                                                                                        IndexedClickListener indexedClickListener = new IndexedClickListener(this, 2);
                                                                                        uiBinding.birthDateRow.setOnClickListener(indexedClickListener);

                                                                                        Integer gender = null;
                                                                                        if (user != null) {
                                                                                            gender = user.loyaltyLevel;
                                                                                        }
                                                                                        // The inverse of the mapping in buildState: 2 checks
                                                                                        // the female radio, 1 checks the male one, and any
                                                                                        // other value checks neither.
                                                                                        if (gender != null && gender == 2) {
                                                                                            femaleRadio.setChecked(true);
                                                                                        } else if (gender != null && gender == 1) {
                                                                                            maleRadio.setChecked(true);
                                                                                        }

                                                                                        // One listener serves both radios.
                                                                                        GenderCheckedListener genderListener = new GenderCheckedListener(this);
                                                                                        femaleRadio.setOnCheckedChangeListener(genderListener);
                                                                                        maleRadio.setOnCheckedChangeListener(genderListener);

                                                                                        Boolean isVerified = null;
                                                                                        if (user != null) {
                                                                                            isVerified = user.isVerified;
                                                                                        }
                                                                                        // Seeded directly from the user so the snapshot
                                                                                        // starts from the stored value, including null.
                                                                                        hasChildren = isVerified;

                                                                                        // Boolean.TRUE.equals treats null as unchecked,
                                                                                        // while hasChildren itself stays null.
                                                                                        childrenCheckBox.setChecked(Boolean.TRUE.equals(isVerified));
                                                                                        childrenCheckBox.setOnCheckedChangeListener(new ChildrenCheckedListener(this));

                                                                                        UserSettingsViewModel vm3 = viewModel;
                                                                                        // The checked state is set before the listener is
                                                                                        // attached, so loading the value does not fire
                                                                                        // VibrationCheckedListener.
                                                                                        checkBox.setChecked(vm3.repository.isStartupVibrationEnabled());
                                                                                        checkBox.setOnCheckedChangeListener(new VibrationCheckedListener(this));

                                                                                        String email = null;
                                                                                        if (user != null) {
                                                                                            email = user.email;
                                                                                        }
                                                                                        // The last field to be filled; everything buildState
                                                                                        // reads must be in place before the snapshot below.
                                                                                        uiBinding.emailInput.setText(email);

                                                                                        // Taken after every field is populated, so the
                                                                                        // baseline matches the loaded values and the save
                                                                                        // action stays hidden until the user edits
                                                                                        // something.
                                                                                        SettingsState state = buildState();
                                                                                        initialState = state;

                                                                                        // At this point the form equals the snapshot, so
                                                                                        // this call leaves the save item GONE.
                                                                                        updateSaveButtonVisibility();
                                                                                        return uiBinding.root;
                                                                                    } else {
                                                                                        // Reached only when the view model class has no
                                                                                        // qualified name; no view is returned.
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
                        }
                    }
                }
            }
        }

        // errorId still holds the id of the lookup that failed, so the report names that view's
        // resource.
        String resourceName = view.getResources().getResourceName(errorId);
        NullCheckReporter.report("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding makes the methods that read it return early or read nothing once
        // the view is gone.
        _binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered in the enabled state, so it takes over back presses as soon as it is added.
        OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                // Removed before confirmExit so that a later back press, or one that comes after
                // the dialog, is no longer caught here.
                remove();
                confirmExit();
            }
        };

        FragmentActivity activity = requireActivity();
        // Tied to the view lifecycle owner, so the dispatcher drops the callback automatically
        // when this view is destroyed.
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
    }

    /**
     * The result of save's diff: profileState is non-null only when a profile field changed, and
     * vibrationEnabled is non-null only when the vibration checkbox changed.
     */
    public static final class PendingChanges {
        public final SettingsState profileState;
        public final Boolean vibrationEnabled;

        public PendingChanges(SettingsState profileState, Boolean vibrationEnabled) {
            this.profileState = profileState;
            this.vibrationEnabled = vibrationEnabled;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PendingChanges)) {
                return false;
            }
            PendingChanges that = (PendingChanges) other;
            // A null-safe comparison, so two instances that are both missing a value compare
            // equal.
            if (!Intrinsics.areEqual(profileState, that.profileState)) {
                return false;
            }
            if (!Intrinsics.areEqual(vibrationEnabled, that.vibrationEnabled)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            SettingsState stateHash = profileState;
            // Combines the fields with the multiplier 31 and uses 0 for null; for example, null
            // and TRUE give 0*31 + TRUE.hashCode().
            int result = ( (stateHash != null ? stateHash.hashCode() : 0) ) * 31;
            Boolean boolHash = vibrationEnabled;
            return result + (boolHash != null ? boolHash.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "PendingChanges(profileState=" + profileState + ", vibrationEnabled=" + vibrationEnabled + ")";
        }
    }

    /**
     * An immutable snapshot of the form used for change detection; equality covers all six fields,
     * so callers that want to ignore the vibration flag first copy it over with
     * withStartupVibrationDisabled.
     */
    public static final class SettingsState {
        public final String name;
        public final String email;
        /**
         * Held as the apiDateFormat string rather than as a Date, so it compares by its formatted
         * text.
         */
        public final String birthDate;
        public final Integer gender;
        public final Boolean hasChildren;
        /**
         * Filled from the vibration checkbox's checked state by buildState.
         */
        public final boolean startupVibrationDisabled;

        public SettingsState(String name, String email, String birthDate, Integer gender, Boolean hasChildren, boolean startupVibrationDisabled) {
            this.name = name;
            this.email = email;
            this.birthDate = birthDate;
            this.gender = gender;
            this.hasChildren = hasChildren;
            this.startupVibrationDisabled = startupVibrationDisabled;
        }

        /**
         * Returns a copy that differs only in the vibration flag; save, confirmExit and
         * updateSaveButtonVisibility pass in the initial flag so that only the profile fields take
         * part in the comparison.
         */
        public static SettingsState withStartupVibrationDisabled(SettingsState state, boolean disabled) {
            return new SettingsState(state.name, state.email, state.birthDate, state.gender, state.hasChildren, disabled);
        }

        @Override
        public final String toString() {
            return "SettingsState(name=" + this.name + ", email=" + this.email + ", birthDate=" + this.birthDate + ", gender=" + this.gender + ", hasChildren=" + this.hasChildren + ", startupVibrationDisabled=" + this.startupVibrationDisabled + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SettingsState)) {
                return false;
            }
            SettingsState that = (SettingsState) other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.birthDate, that.birthDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.gender, that.gender)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.hasChildren, that.hasChildren)) {
                return false;
            }
            if (this.startupVibrationDisabled != that.startupVibrationDisabled) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String nameHash = this.name;
            int result = ( (nameHash != null ? nameHash.hashCode() : 0) ) * 31;
            String emailHash = this.email;
            result = (result + (emailHash != null ? emailHash.hashCode() : 0)) * 31;
            String birthDateHash = this.birthDate;
            result = (result + (birthDateHash != null ? birthDateHash.hashCode() : 0)) * 31;
            Integer genderHash = this.gender;
            result = (result + (genderHash != null ? genderHash.hashCode() : 0)) * 31;
            Boolean hasChildrenHash = this.hasChildren;
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false, and each
            // field is folded in with the same multiply-by-31 pattern.
            return ((result + (hasChildrenHash != null ? hasChildrenHash.hashCode() : 0)) * 31) + (this.startupVibrationDisabled ? 1231 : 1237);
        }
    }
}
