package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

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
		// A missing address, or a fragment with no context, makes this a no-op.
		Address address = (Address) ((Bundle) bundle).getParcelable("address");
		if (address != null) {
			RepeatOrderDialogFragment self = fragment;
			Context context = self.getContext();
			if (context != null) {
				Context applicationContext = context.getApplicationContext();
				if (applicationContext != null) {
					ApiHelper helper = self.caller;
					if (helper == null) {
						// caller and storage must be set before a result arrives, or this throws.
						Intrinsics.throwUninitializedProperty("caller");
						throw null;
					}
					AppStorage storage = self.storage;
					if (storage == null) {
						Intrinsics.throwUninitializedProperty("storage");
						throw null;
					}
					MainDispatcher mainDispatcher = MainDispatchers.MAIN;
					// The address update is launched on the default dispatcher. The label below is
					// set right away without waiting for it.
					CoroutineBuildersKt.launch(CoroutineScopeProvider.create(CoroutineDispatcher2.DEFAULT), null, null, new AddressUpdateTask(applicationContext, helper, storage, address, null), 3);
					TextView textView = self.addressView;
					// The address view may be null. In that case only the update is launched.
					if (textView != null) {
						textView.setText(address.format(textView.getContext()));
					}
				}
			}
		}

		return Unit.INSTANCE;
	}
}
