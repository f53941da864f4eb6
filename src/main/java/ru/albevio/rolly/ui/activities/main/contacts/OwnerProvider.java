/*
 * Zero-argument function returning the fragment it was built with; the first link of the view
 * model owner chain.
 */
package ru.albevio.rolly.ui.activities.main.contacts;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OwnerProvider extends Lambda implements Function0 {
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
