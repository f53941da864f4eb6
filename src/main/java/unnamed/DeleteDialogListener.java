package unnamed;

import android.content.DialogInterface;

import ru.albevio.rolly.ui.activities.main.address.AddressFragment;

/**
 * The "delete" answer of the address form's confirmation (kind 0): the form deletes the address.
 */
public final class DeleteDialogListener implements DialogInterface.OnClickListener {
    public final AddressFragment fragment;
    public final int kind;

    public DeleteDialogListener(AddressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AddressFragment.handleDeleteConfirmed(fragment, dialog, which);
    }
}
