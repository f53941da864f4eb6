/*
 * Calls the wrapped FragmentSupplier and casts its result to ViewModelStoreOwner; AddressFragment
 * caches this result in a lazy shared by the other view model suppliers.
 */
package ru.albevio.rolly.ui.activities.main.address;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ZeroArgFunction;

public final class ViewModelOwnerSupplier extends Lambda implements ZeroArgFunction {
    public final FragmentSupplier fragmentSupplier;

    public ViewModelOwnerSupplier(FragmentSupplier fragmentSupplier) {
        super(0);
        this.fragmentSupplier = fragmentSupplier;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner)this.fragmentSupplier.invoke();
    }
}
