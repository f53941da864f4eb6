/*
 * A no-argument function object that returns the VkAuthFragment given to its constructor. It is
 * the first link in the chain that yields the ViewModel store owner.
 */
package ru.albevio.rolly.ui.activities.main.inputphone;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class VkAuthFragmentOwnerProvider extends Lambda implements Function0 {
    public final VkAuthFragment fragment;

    public VkAuthFragmentOwnerProvider(VkAuthFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
