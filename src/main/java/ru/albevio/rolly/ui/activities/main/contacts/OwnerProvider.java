package ru.albevio.rolly.ui.activities.main.contacts;

import unnamed.tw3;
import unnamed.wz2;

/**
 * Supplies the fragment itself as the owner that the view model is scoped to.
 */
public final class OwnerProvider extends tw3 implements wz2 {
    public final ContactsFragment fragment;

    public OwnerProvider(ContactsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
