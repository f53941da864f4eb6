/*
 * For the notifications screen, shows a failed load's message as a short toast. The value arrives
 * as an Object and is cast to String.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.ui.activities.main.notifications.NotificationsFragment;

/**
 * Shows the server's message when a load fails.
 */
public final class ErrorHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final NotificationsFragment fragment;

    public ErrorHandler(NotificationsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        // No toast appears for a null message or for a fragment that no longer has a context.
        if (value != null && fragment.getContext() != null) {
            android.widget.Toast.makeText(fragment.getContext(), (String) value, android.widget.Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
