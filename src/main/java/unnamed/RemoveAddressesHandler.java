package unnamed;

import android.os.Bundle;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.albevio.rolly.data.Address;
import ru.albevio.rolly.ui.activities.main.ordering.RepeatOrderDialogFragment;

/**
 * Addresses were removed while choosing one: the dialog shows the address that is now the main
 * one, or none.
 */
public final class RemoveAddressesHandler implements Function2<String, Bundle, Unit> {
    public final RepeatOrderDialogFragment fragment;

    public RemoveAddressesHandler(RepeatOrderDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String key, Bundle bundle) {
        TextView view = fragment.addressView;
        if (view != null && fragment.storage != null) {
            Address address = fragment.storage.getAddress();
            view.setText(address != null ? AddressFormat.format(address, view.getContext()) : "");
        }
        return Unit.INSTANCE;
    }
}
