/*
 * Zero-argument function that returns the fragment it was built with; it is the first link in the
 * chain that supplies the view model's store owner.
 */
package ru.albevio.rolly.ui.activities.main.mapaddress;

import kotlin.jvm.internal.Lambda;
import unnamed.ZeroArgFunction;

public final class FragmentOwnerProvider extends Lambda<Object> implements ZeroArgFunction<Object> {
    public final MapAddressFragment fragment;

    public FragmentOwnerProvider(MapAddressFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // unnamed.ZeroArgFunction
    public final Object invoke() {
        return this.fragment;
    }
}
