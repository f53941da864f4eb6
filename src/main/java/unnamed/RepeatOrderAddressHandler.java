/*
 * Takes a key and a Bundle carrying an Address for RepeatOrderDialogFragment. It starts an
 * AddressUpdateTask with the application context, caller, storage and address, then shows the
 * formatted address in addressView. The key itself is not used.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import ru.albevio.rolly.data.Address;
import ru.albevio.rolly.ui.activities.main.ordering.RepeatOrderDialogFragment;

public final class RepeatOrderAddressHandler implements Function2 {

	public final RepeatOrderDialogFragment fragment;

	public RepeatOrderAddressHandler(final RepeatOrderDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(final Object key, final Object bundle) {
		String requestKey = (String) key;
		Address address = (Address) ((Bundle) bundle).getParcelable("address");
		// Nothing happens when the bundle has no address, the fragment has no context, or that
		// context has no application context.
		if (address != null) {
			RepeatOrderDialogFragment self = fragment;
			Context context = self.getContext();
			if (context != null) {
				Context applicationContext = context.getApplicationContext();
				if (applicationContext != null) {
					ApiHelper helper = self.caller;
					// caller and storage must be set before a result arrives; otherwise an
					// uninitialised-property exception is thrown.
					if (helper == null) {
						Intrinsics.throwUninitializedProperty("caller");
						throw null;
					}
					AppStateContract storage = self.storage;
					if (storage == null) {
						Intrinsics.throwUninitializedProperty("storage");
						throw null;
					}
					kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
					// The task runs in a new scope on the default dispatcher and is not awaited,
					// so addressView is updated without waiting for it.
					BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddressUpdateTask(applicationContext, helper, storage, address, null));
					TextView textView = self.addressView;
					// A missing addressView skips only the text update; the task has already been
					// started.
					if (textView != null) {
						textView.setText(AddressFormat.format(address, textView.getContext()));
					}
				}
			}
		}

		return Unit.INSTANCE;
	}
}
