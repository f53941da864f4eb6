/*
 * Handles a dialog button press on the addresses screen: it dismisses the dialog, starts a
 * background address load through the fragment's view model, sends the load result to a handler
 * bound to the fragment, and then pops the navigation back stack.
 */
package unnamed;

import android.content.DialogInterface;

import ru.albevio.rolly.ui.activities.main.addresses.AddressesFragment;

public final class AddressDialogClickListener implements DialogInterface.OnClickListener {
    public final AddressesFragment fragment;

    public AddressDialogClickListener(AddressesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int whichButton) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        AddressesFragment frag = this.fragment;
        AddressesViewModel vm = frag.viewModel;
        // The view model is a late-initialized property, so a press that arrives before it is set
        // fails here with an uninitialized-property error.
        if (vm == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The block runs on the IO dispatcher, and the 5000 ms timeout keeps it running that long
        // after the last observer goes inactive.
        androidx.lifecycle.LiveData result = androidx.lifecycle.CoroutineLiveDataKt.liveData(kotlinx.coroutines.Dispatchers.getIO(), 5000L, new LoadAddressesAction(vm, null));
        result.observe(frag.getViewLifecycleOwner(), new ru.albevio.rolly.ui.activities.main.addresses.CallbackObserver(new ResultHandler(frag)));
        androidx.navigation.fragment.NavHostFragment.findNavController(frag).popBackStack();
    }
}
