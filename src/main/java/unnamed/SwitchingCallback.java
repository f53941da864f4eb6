/*
 * Callback whose kind, fixed at construction, picks the call: kind 0 passes the target and
 * argument to SilentAuthServicesProvider.d, and any other kind passes them to cqp$cqa.a, casting
 * the argument to Throwable.
 */
package unnamed;

import com.vk.id.internal.auth.app.SilentAuthServicesProvider;
import com.vk.id.internal.auth.app.VkAuthProviderInfo;

import io.jaldafen.android.presentation.chat.cqp$cqa;

public final class SwitchingCallback implements UnaryCallback {
  public final int switching_field;
  public final Object INSTANCE;

  public SwitchingCallback(int i, Object obj) {
    this.switching_field = i;
    this.INSTANCE = obj;
  }

  @Override
  public final Object invoke(Object obj) {
    int kind = this.switching_field;
    Object target = this.INSTANCE;
    switch (kind) {
      case 0:
        return SilentAuthServicesProvider.d((SilentAuthServicesProvider) target, (VkAuthProviderInfo) obj);
      default:
        return cqp$cqa.a((ChatViewType) target, (Throwable) obj);
    }
  }
}
