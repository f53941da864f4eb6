/*
 * Returns the MaxCodeFragment it was built with, as the first link in that fragment's view-model
 * owner chain.
 */
package ru.albevio.rolly.ui.activities.main.inputphone;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OwnerProvider extends Lambda implements Function0 {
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
