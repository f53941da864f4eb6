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
        if (vm == null) {
            aq3.h("viewModel");
            throw null;
        }
        androidx.lifecycle.n result = Launcher.launch(gx7.a, new LoadAddressesAction(vm, null), 2);
        result.e(frag.getViewLifecycleOwner(), new AddressesFragment.CallbackObserver(new ResultHandler(frag)));
        ah1.b(frag).f();
    }
}
