/*
 * Calls the owner provider and casts its result to ViewModelStoreOwner. VkAuthFragment wraps this
 * provider in a Lazy, so the call and cast happen once, on first use of the ViewModel.
 */
package ru.albevio.rolly.ui.activities.main.inputphone;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

public final class VkAuthFragmentStoreOwnerProvider extends Lambda implements Function0 {
    public final VkAuthFragmentOwnerProvider ownerProvider;

    public VkAuthFragmentStoreOwnerProvider(VkAuthFragmentOwnerProvider vkAuthFragmentOwnerProvider) {
        super(0);
        this.ownerProvider = vkAuthFragmentOwnerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
