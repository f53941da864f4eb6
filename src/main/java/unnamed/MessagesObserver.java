/*
 * Shows a value from the map screen as a short toast. An Event is unwrapped first, so its content
 * shows only the first time it is read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.ui.activities.main.mapaddress.MapAddressFragment;

/**
 * Shows a message of the map screen once.
 */
public final class MessagesObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final MapAddressFragment fragment;

    public MessagesObserver(int kind, MapAddressFragment fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        FragmentMapAddressBinding binding = fragment.binding;
        // After the view is gone the binding is null, and the value is dropped without an Event
        // being consumed.
        if (binding == null) {
            return Unit.INSTANCE;
        }
        // A value that is not an Event is shown as it is, through String.valueOf.
        Object text = value instanceof Event ? ((Event) value).getContentIfNotHandled() : value;
        if (text != null) {
            android.widget.Toast.makeText(binding.root.getContext(), String.valueOf(text), android.widget.Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
