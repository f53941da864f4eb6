/*
 * Zero-argument function returning the AddressFragment it was given; AddressFragment starts its
 * view model owner chain with it.
 */
package ru.albevio.rolly.ui.activities.main.address;

import kotlin.jvm.internal.Lambda;
import unnamed.ZeroArgFunction;

public final class FragmentSupplier extends Lambda implements ZeroArgFunction {
    public final AddressFragment fragment;

    public FragmentSupplier(AddressFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
