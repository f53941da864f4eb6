/*
 * Shows a scrolling list of contact, legal-document, bank-detail, catalog, delivery-cost and
 * version rows, and reacts to taps on them. onCreateView binds the layout, and onViewCreated
 * builds the rows from the view model's storage plus an ObjectBox lookup. It then hands them to
 * ContactsAdapter with this fragment as the ContactsView callback. Tap handlers read values from
 * the same storage and open intents, dialogs or navigation targets. The binding lives only between
 * onCreateView and onDestroyView. The flags object, row list and adapter built in onViewCreated
 * are passed to the storage and address observers.
 */
package ru.albevio.rolly.ui.activities.main.contacts;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;
import io.objectbox.query.QueryBuilder.StringOrder;

import java.util.ArrayList;
import java.util.List;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.ExternalUrl;
import ru.albevio.rolly.data.ExternalUrlEntityInfo;

import unnamed.AddressesLoader;
import unnamed.AppStateContract;
import unnamed.BankDetailsItem;
import unnamed.BankDetailsOkListener;
import unnamed.ContactInfoItem;
import unnamed.ContactsAdapter;
import unnamed.ContactsAddressesUpdate;
import unnamed.ContactsBankDetailsUpdate;
import unnamed.ContactsFragmentBase;
import unnamed.ContactsItem;
import unnamed.ContactsLinkItem;
import unnamed.ContactsView;
import unnamed.ContactsViewModel;
import unnamed.DeliveryCostOkListener;
import unnamed.DialogHelper;
import unnamed.DocumentsItem;
import unnamed.DownloadDocumentsListener;
import unnamed.FragmentContactsBinding;
import unnamed.ObserverAdapter;
import unnamed.OpenDocumentsListener;
import unnamed.OpenPdfDocumentDirections;
import unnamed.OpenWebDocumentDirections;
import unnamed.ToolbarBinding;
import unnamed.VersionItem;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlin.LazyKt;
import androidx.navigation.NavController;
import kotlinx.coroutines.BuildersKt;
import androidx.navigation.NavDestination;
import androidx.lifecycle.ViewModelKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.Ref;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import unnamed.NullCheckReporter;

public final class ContactsFragment extends ContactsFragmentBase implements ContactsView {
    /**
     * Creates ContactsViewModel on the first getValue and returns the cached instance afterwards,
     * scoped to this fragment through the providers wired in the constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * Non-null only from a successful onCreateView until onDestroyView; readers copy it to a local
     * and return on null, so a tap after the view is gone does nothing.
     */
    public FragmentContactsBinding binding;

    /**
     * OwnerProvider yields this fragment and StoreOwnerProvider exposes it as a
     * ViewModelStoreOwner. That owner is resolved once through a Lazy with
     * LazyThreadSafetyMode.NONE, which does no locking, so it should be read from one thread. The
     * store, factory and extras providers all read that same Lazy.
     */
    public ContactsFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        StoreOwnerProvider storeOwnerProvider = new StoreOwnerProvider(ownerProvider);
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProvider);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ContactsViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(lazyOwner);
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(lazyOwner);

        // uses the owner's default factory, else the fragment's own
        final class FactoryProvider extends Lambda implements Function0 {
            FactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                HasDefaultViewModelProviderFactory defaultOwner;
                // The first provider to run here or elsewhere resolves the shared owner.
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazyOwner.getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    defaultOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    defaultOwner = null;
                }

                if (defaultOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = defaultOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }

                // Reached only when the owner lacks a default factory or returns null for it.
                return ContactsFragment.this.getDefaultViewModelProviderFactory();
            }
        }

        // Nothing is created yet; ViewModelLazy calls these providers on the first getValue, which
        // needs the fragment to be attached.
        viewModel = new ViewModelLazy<>(viewModelClass, storeProvider, new FactoryProvider(), extrasProvider);
    }

    // implements ContactsView
    @Override
    public final void onEmailClick() {
        // With no stored email the tap does nothing.
        String email = getViewModel().storage.getString("email");

        if (email != null) {
            // EXTRA_EMAIL takes a String array, so the one recipient is wrapped; the chooser lets
            // the user pick any app that accepts the intent.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("plain/text");
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // Launch failures, such as no matching activity, are swallowed.
            try {
                startActivity(Intent.createChooser(i, getText(R.string.send_as_email_to)));
            } catch (Throwable e) {
            }
        }
    }

    // implements ContactsView
    @Override
    public final void onPhoneClick() {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed; the stored value is appended to tel: unchanged.
        String phone = getViewModel().storage.getString("phone");

        if (phone != null) {
            try {
                Intent i = new Intent(Intent.ACTION_DIAL);
                i.setData(Uri.parse("tel:" + phone));
                startActivity(i);
            } catch (Throwable e) {
            }
        }
    }

    // implements ContactsView
    @Override
    public final void onInstagramClick() {
        // prefer the Instagram app, fall back to any viewer
        String instagram = getViewModel().storage.getString("instagram");

        if (instagram == null) {
            return;
        }

        Uri uri;

        // An unparseable value ends the handler silently.
        try {
            uri = Uri.parse(instagram);
        } catch (Throwable e) {
            return;
        }

        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        // Limiting the intent to one package makes startActivity throw when that app is absent,
        // which moves control to the plain viewer below.
        i.setPackage("com.instagram.android");
        try {
            startActivity(i);
        } catch (Throwable notFound) {
            // start in browser
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (Throwable e) {
            }
        }
    }

    // implements ContactsView
    @Override
    public final void onItemClick(int pos, int imageResId) {
        // Rows are read from the adapter currently attached to the list, so pos indexes the same
        // list that was built in onViewCreated; any missing piece ends the tap silently.
        FragmentContactsBinding b = binding;
        if (b == null) {
            return;
        }

        RecyclerView rv = (RecyclerView) b.recyclerView;
        RecyclerView.Adapter adapter = rv.getAdapter();
        ContactsAdapter adapt = adapter instanceof ContactsAdapter ? (ContactsAdapter) adapter : null;
        if (adapt == null) return;
        ContactsItem itm = adapt.items.get(pos);
        if (itm == null) return;

        if (itm instanceof ContactsLinkItem) {
            // These type codes match the ContactsLinkItem rows built in onViewCreated: 0
            // agreement, 1 privacy policy, 5 offerta, 4 delivery cost; any other code does
            // nothing.
            switch (((ContactsLinkItem) itm).type) {
                case 1 -> {
                    String title = getString(R.string.contacts_privacy_policy);
                    ContactsViewModel vm = getViewModel();
                    Context context = rv.getContext();
                    String url;
                    // cityId is cast to int. Each listed id gets its own privacy page; any other
                    // id, e.g. 25, falls to the contacts_privacy_policy_url resource.
                    switch ((int) vm.cityId) {
                        case 24 -> url = "https://shop.example/docs/privacy-belgorod";
                        case 30 -> url = "https://shop.example/docs/privacy-berdsk";
                        case 79 -> url = "https://shop.example/docs/privacy-dmitrov";
                        case 124 -> url = "https://shop.example/docs/privacy-klin";
                        case 143 -> url = "https://shop.example/docs/privacy-kuzneck";
                        case 197 -> url = "https://shop.example/docs/privacy-novocheboksarsk";
                        case 216 -> url = "https://shop.example/docs/privacy-penza";
                        case 242 -> url = "https://shop.example/docs/privacy-saransk";
                        case 252 -> url = "https://shop.example/docs/privacy-serpuhov";
                        case 285 -> url = "https://shop.example/docs/privacy-ulyanovsk";
                        case 297 -> url = "https://shop.example/docs/privacy-khimki";
                        case 322 -> url = "https://shop.example/docs/privacy-yaroslavl";
                        case 330 -> url = "https://shop.example/docs/privacy-kovylkino";
                        case 331 -> url = "https://shop.example/docs/privacy-zelenograd";
                        case 332 -> url = "https://shop.example/docs/privacy-ruzaevka";
                        case 334 -> url = "https://shop.example/docs/privacy-shumerlya";
                        case 335 -> url = "https://shop.example/docs/privacy-kanash";
                        case 336 -> url = "https://shop.example/docs/privacy-krasnoe-selo";
                        case 337 -> url = "https://shop.example/docs/privacy-alatyr";
                        default -> url = context.getString(R.string.contacts_privacy_policy_url);
                    }
                    showDocument(title, url);
                }
                case 0 -> {
                    String title = getString(R.string.contacts_agreement_title);
                    ContactsViewModel vm = getViewModel();
                    Context context = rv.getContext();
                    String url;
                    // Same id table as the privacy branch, pointing at the agreement pages;
                    // unlisted ids use contacts_agreement_url.
                    switch ((int) vm.cityId) {
                        case 24 -> url = "https://shop.example/docs/agreement-belgorod";
                        case 30 -> url = "https://shop.example/docs/agreement-berdsk";
                        case 79 -> url = "https://shop.example/docs/agreement-dmitrov";
                        case 124 -> url = "https://shop.example/docs/agreement-klin";
                        case 143 -> url = "https://shop.example/docs/agreement-kuzneck";
                        case 197 -> url = "https://shop.example/docs/agreement-novocheboksarsk";
                        case 216 -> url = "https://shop.example/docs/agreement-penza";
                        case 242 -> url = "https://shop.example/docs/agreement-saransk";
                        case 252 -> url = "https://shop.example/docs/agreement-serpuhov";
                        case 285 -> url = "https://shop.example/docs/agreement-ulyanovsk";
                        case 297 -> url = "https://shop.example/docs/agreement-khimki";
                        case 322 -> url = "https://shop.example/docs/agreement-yaroslavl";
                        case 330 -> url = "https://shop.example/docs/agreement-kovylkino";
                        case 331 -> url = "https://shop.example/docs/agreement-zelenograd";
                        case 332 -> url = "https://shop.example/docs/agreement-ruzaevka";
                        case 334 -> url = "https://shop.example/docs/agreement-shumerlya";
                        case 335 -> url = "https://shop.example/docs/agreement-kanash";
                        case 336 -> url = "https://shop.example/docs/agreement-krasnoe-selo";
                        case 337 -> url = "https://shop.example/docs/agreement-alatyr";
                        default -> url = context.getString(R.string.contacts_agreement_url);
                    }
                    showDocument(title, url);
                }
                // One fixed URL regardless of cityId.
                case 5 -> // offerta
                        showDocument(getString(R.string.contacts_offerta_title), "https://shop.example/docs/offerta");
                case 4 -> {
                    // The stored delivery_cost text is parsed as HTML, so its tags render as
                    // formatting in the dialog.
                    String info = getViewModel().storage.getString("delivery_cost");
                    if (info != null) {
                        Spanned spannedInfo = Html.fromHtml(info);
                        MaterialAlertDialogBuilder dialog = null;
                        // getActivity is null once the fragment is detached; the builder then
                        // stays null and no dialog appears.
                        FragmentActivity a = getActivity();
                        if (a != null) {
                            dialog = DialogHelper.createBuilder(a);
                        }
                        if (dialog != null) {
                            dialog.setMessage(spannedInfo);
                            dialog.setPositiveButton(getString(R.string.mmk_ok), new DeliveryCostOkListener());
                            // Any failure while showing is swallowed so the tap cannot crash the
                            // screen.
                            try {
                                dialog.show();
                            } catch (Throwable err) {
                            }
                        }
                    }
                }
            }
        } else if (itm instanceof BankDetailsItem) {
            // client_bank_details holds ';'-separated label:value pairs, shown as bold labels with
            // each value on the next line.
            String info = getViewModel().storage.getString("client_bank_details");
            if (info != null) {
                // A limit of 0 keeps every piece, including empty ones, which append nothing.
                List<String> chunks = (List<String>) StringsKt.split(info, new char[]{';'}, false, 0);
                SpannableStringBuilder result = new SpannableStringBuilder();
                // Example: 'Bank: "X";INN: 123' gives bold "Bank:" on 0..5, a newline and X, then
                // a newline, bold "INN:" on 8..12, a newline and 123.
                for (String c : chunks) {
                    int ci = StringsKt.indexOf(c, ':', 0, false);
                    // A pair needs a colon after the first character; chunks with none, or
                    // starting with one, are appended raw with no newline before them.
                    if (ci > 0) {
                        // dps marks where the bold label starts, moved past the separating newline
                        // when text already exists.
                        int dps = result.length();
                        if (dps > 0) {
                            result.append('\n');
                            ++dps;
                        }
                        result.append(StringsKt.trim(c.substring(0, ci)).toString());
                        result.append(':');
                        // EXCLUSIVE_EXCLUSIVE keeps the bold from spreading to the newline and
                        // value appended right after.
                        result.setSpan(new StyleSpan(Typeface.BOLD), dps, result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        result.append('\n');
                        int cii = ci + 1;
                        // Keeps cii at or below the length of c.
                        if (cii >= c.length()) cii = c.length();
                        // The value is trimmed, then leading and trailing double quotes are
                        // stripped, so '"X"' becomes X.
                        result.append(StringsKt.trimEnd(StringsKt.trimStart(StringsKt.trim(c.substring(cii)).toString(), new char[]{'"'}), new char[]{'"'}));
                    } else {
                        result.append(c);
                    }
                }
                MaterialAlertDialogBuilder dialog = null;
                FragmentActivity a = getActivity();
                if (a != null) {
                    dialog = DialogHelper.createBuilder(a);
                }
                if (dialog != null) {
                    dialog.setMessage(result);
                    dialog.setPositiveButton(getString(R.string.mmk_ok), new BankDetailsOkListener());
                    try {
                        dialog.show();
                    } catch (Throwable err) {
                    }
                }
            }
        }

        // Checked apart from the branch above. The dialog offers to open the documents as HTML or
        // to download them as a file; both listeners receive this fragment, and the open listener
        // also gets the tapped item.
        if (itm instanceof DocumentsItem) {
            DocumentsItem doc = (DocumentsItem) itm;

            MaterialAlertDialogBuilder dialog = null;
            FragmentActivity a = getActivity();
            if (a != null) {
                dialog = DialogHelper.createBuilder(a);
            }
            if (dialog != null) {
                dialog.setMessage(getString(R.string.doclist_many_docs));
                dialog.setPositiveButton(getString(R.string.see_doc_as_html), new OpenDocumentsListener(doc, this));
                dialog.setNegativeButton(getString(R.string.upload_doc_as_file), new DownloadDocumentsListener(this, dialog));

                try {
                    dialog.show();
                } catch (Throwable ignore) {
                }
            }
        }
    }

    // implements ContactsView
    @Override
    public final void onMapClick() {
        // Navigates only while the contacts destination is current, so a tap arriving after the
        // screen has left it is ignored; showMap=true goes along as an argument.
        NavController f = NavHostFragment.findNavController(this);
        NavDestination b = f.getCurrentDestination();
        if (b != null && b.getId() == R.id.navigation_contacts) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("showMap", true);
            f.navigate(R.id.mapSelectionFragment, bundle, null);
        }
    }

    /**
     * Reads storage at call time. The returned object is also handed to the observers in
     * onViewCreated, so they hold this same instance.
     */
    public final ContactInfoItem buildContactFlags() {
        boolean hasAddresses = !getViewModel().storage.getAddresses().isEmpty();
        boolean hasEmail = getViewModel().storage.hasValue("email");
        boolean hasPhone = getViewModel().storage.hasValue("phone");
        boolean hasInstagram = getViewModel().storage.hasValue("instagram");
        boolean hasVk = getViewModel().storage.hasValue("vk");
        ContactInfoItem flags = new ContactInfoItem();
        flags.hasAddresses = hasAddresses;
        flags.hasEmail = hasEmail;
        flags.hasPhone = hasPhone;
        flags.hasInstagram = hasInstagram;
        flags.hasVk = hasVk;
        return flags;
    }

    /**
     * The cast is needed because the lazy is stored raw; the first call creates the view model.
     */
    public final ContactsViewModel getViewModel() {
        return (ContactsViewModel) viewModel.getValue();
    }

    /**
     * Chooses the screen by suffix alone, ignoring case: a uri ending in pdf or PDF opens the PDF
     * destination, and anything else, like the offerta page, opens the web one. Uses the same
     * current-destination guard as onMapClick.
     */
    public final void showDocument(String name, String uri) {
        NavController f = NavHostFragment.findNavController(this);
        NavDestination b = f.getCurrentDestination();
        if (b != null && b.getId() == R.id.navigation_contacts) {
            f.navigate(StringsKt.endsWith(uri, "pdf", true)
                    ? new OpenPdfDocumentDirections(name, uri)
                    : new OpenWebDocumentDirections(name, uri));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound by hand; missingId tracks which lookup is running, contacts_list first
        // and toolbar second, so the report names the absent view.
        View view = inflater.inflate(R.layout.fragment_contacts, container, false);
        int missingId = R.id.contacts_list;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.contacts_list);
        if (list != null) {
            missingId = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                ConstraintLayout root = (ConstraintLayout) view;
                // binding is set only when both views exist; otherwise it stays null and
                // onViewCreated returns early.
                binding = new FragmentContactsBinding(root, list, toolbarBinding);
                ((MaterialToolbar) toolbarBinding.toolbar).setTitle(R.string.contacts_title);
                return root;
            }
        }
        // Reached when either view is missing; the missing id's resource name goes into the
        // report, and null is returned.
        NullCheckReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing the binding stops the fragment from holding the destroyed view tree while the
        // fragment itself lives on.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentContactsBinding b = binding;
        // Does nothing if onCreateView failed to bind.
        if (b == null) return;

        RecyclerView rv = (RecyclerView) b.recyclerView;
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));

        ContactInfoItem contactFlags = buildContactFlags();
        // The bank-details flag sits in a BooleanRef so the storage observer gets the same mutable
        // cell the rows were built from.
        Ref.BooleanRef bankDetailsFlag = new Ref.BooleanRef();
        bankDetailsFlag.element = getViewModel().storage.hasValue("client_bank_details");

        ContactsViewModel vm = getViewModel();
        BoxStore store = vm.boxStore;
        AppStateContract storage = vm.storage;
        // Looks for an ExternalUrl with key YANDEX_CATALOG, matched case-sensitively, and the
        // stored city id; findFirst gives null when none matches.
        QueryBuilder builder = store.boxFor(ExternalUrl.class).query();
        builder.equal(ExternalUrlEntityInfo.key, "YANDEX_CATALOG", StringOrder.CASE_SENSITIVE);
        builder.equal(ExternalUrlEntityInfo.cityId, storage.getCityId());
        Query query = builder.build();
        ExternalUrl url = (ExternalUrl) query.findFirst();
        // The query holds native resources, so it is closed right after use; a close failure is
        // only logged.
        try {
            query.close();
        } catch (Throwable e) {
            Log.e("DB", "query close error", e);
        }
        String externalUrl = url != null ? url.getUrl() : null;
        // fall back to the bundled "<cityId>|<url>" entries
        if (externalUrl == null || externalUrl.length() == 0) {
            // With cityId 216 the prefix is "216|", so an entry "216|X" yields X and the first
            // match wins. No match leaves null, and a bare "216|" gives an empty string that later
            // counts as no URL.
            String prefix = getViewModel().cityId + "|";
            String match = null;
            for (String candidate : getResources().getStringArray(R.array.catalog_urls)) {
                if (StringsKt.startsWith(candidate, prefix, false)) {
                    match = candidate;
                    break;
                }
            }
            externalUrl = match != null && match.length() != 0 ? match.substring(prefix.length()) : null;
        }
        boolean deliveryCostKnown = getViewModel().storage.hasValue("delivery_cost");

        // Row order is fixed: flags, agreement (0), privacy policy (1), offerta (5), then the
        // optional bank details, documents and delivery cost (4), with the version row last.
        ArrayList<ContactsItem> items = CollectionsKt.arrayListOf(
                new ContactsItem[]{
                        contactFlags,
                        new ContactsLinkItem(getString(R.string.contacts_agreement_title), 0),
                        new ContactsLinkItem(getString(R.string.contacts_privacy_policy), 1)
                }
        );

        items.add(new ContactsLinkItem(getString(R.string.contacts_offerta_title), 5));
        boolean notEmptyExternal = externalUrl != null && externalUrl.length() != 0;
        if (bankDetailsFlag.element) {
            // Receives notEmptyExternal, which is true exactly when a documents row is added right
            // after it.
            items.add(new BankDetailsItem(getString(R.string.contacts_bank_details), notEmptyExternal));
        }
        if (notEmptyExternal) {
            items.add(new DocumentsItem(getString(R.string.contacts_documents_list), externalUrl));
        }
        if (deliveryCostKnown) {
            items.add(new ContactsLinkItem(getString(R.string.delivery_cost_title), 4));
        }
        VersionItem versionItem = new VersionItem();
        // A version literal is formatted into the contacts_app_version string.
        versionItem.text = getString(R.string.contacts_app_version, "1.0.184");
        items.add(versionItem);

        // This fragment serves as the adapter's ContactsView.
        ContactsAdapter adapt = new ContactsAdapter(rv.getContext(), items, this);
        rv.setAdapter(adapt);

        // Observers are tied to the view lifecycle, so they stop with the view; this one receives
        // the flags, rows, adapter and bank-details cell built above.
        getViewModel().storageUpdated.observe(getViewLifecycleOwner(), new ObserverAdapter(new ContactsBankDetailsUpdate(this, contactFlags, items, adapt, bankDetailsFlag)));
        // Addresses are fetched only when storage has none. AddressesLoader runs in
        // viewModelScope, which outlives view recreation, and the addresses observer shares the
        // same flags, rows and adapter.
        if (!contactFlags.hasAddresses) {
            ContactsViewModel loaderVm = getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(loaderVm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddressesLoader(loaderVm, null));
            getViewModel().addresses.observe(getViewLifecycleOwner(), new ObserverAdapter(new ContactsAddressesUpdate(contactFlags, items, adapt)));
        }
    }

    // implements ContactsView
    @Override
    public final void onVkClick() {
        // Like the Instagram handler but with no preferred app: any activity that can view the
        // link is used, and a missing value or failed launch is ignored.
        String uri = getViewModel().storage.getString("vk");
        if (uri == null) {
            return;
        }

        Uri parsed;
        try {
            parsed = Uri.parse(uri);
        } catch (Throwable e) {
            return;
        }

        Intent i = new Intent(Intent.ACTION_VIEW, parsed);
        try {
            startActivity(i);
        } catch (Throwable notFound) {
        }
    }
}
