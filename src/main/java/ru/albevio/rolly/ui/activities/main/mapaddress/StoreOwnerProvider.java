/*
 * Calls FragmentOwnerProvider and casts its result to ViewModelStoreOwner; the fragment
 * constructor wraps this in one lazy that the store, factory and extras providers all share.
 */
package ru.albevio.rolly.ui.activities.main.mapaddress;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ZeroArgFunction;

public final class StoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements ZeroArgFunction<ViewModelStoreOwner> {
    public final FragmentOwnerProvider fragmentOwnerProvider;

    public StoreOwnerProvider(FragmentOwnerProvider fragmentOwnerProvider) {
        super(0);
        this.fragmentOwnerProvider = fragmentOwnerProvider;
    }

    @Override // unnamed.ZeroArgFunction
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.fragmentOwnerProvider.invoke();
    }
}
