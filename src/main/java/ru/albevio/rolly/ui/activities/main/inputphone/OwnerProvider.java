package ru.albevio.rolly.ui.activities.main.inputphone;

import unnamed.Lambda;
import unnamed.ZeroArgFunction;

/**
 * Supplies the fragment itself as the view model store owner.
 */
public final class OwnerProvider extends Lambda implements ZeroArgFunction {
    public final MaxCodeFragment fragment;

    public OwnerProvider(MaxCodeFragment maxCodeFragment) {
        super(0);
        this.fragment = maxCodeFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
