/*
 * Handles a SyncEvent from storage's event signal by showing one authorization dialog on
 * MainActivity. It does nothing while vpnDialogShown is set or while the current destination is
 * one of seven ids. Otherwise it sets vpnDialogShown and stores authorization status 2 for a
 * successful event. It then shows a dialog whose message depends on event.success, with
 * AuthDialogPositiveListener on the positive button and AuthDialogDismissListener on dismissal.
 */
package ru.albevio.rolly.ui.activities.main;

import unnamed.AuthDialogDismissListener;
import unnamed.AuthDialogPositiveListener;
import unnamed.DialogFactory;
import unnamed.SyncEvent;
import androidx.navigation.NavDestination;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Missing authorization reported by storage
public final class NoAuthorizationCallback extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        SyncEvent event = (SyncEvent) p0;
        MainActivity receiver = (MainActivity) this.receiver;

        // This flag is the only guard against stacking dialogs; it is set below before the dialog
        // is shown.
        if (receiver.vpnDialogShown) {
            return Unit.INSTANCE;
        }
        // Each check reads the current destination again. The seven ids are the six auth-flow
        // destinations that restoreAppState avoids, plus 2131362713.
        NavDestination currentEntry = receiver.getNavController().getCurrentDestination();
        if (currentEntry != null && currentEntry.getId() == 2131362341) {
            return Unit.INSTANCE;
        }
        currentEntry = receiver.getNavController().getCurrentDestination();
        if (currentEntry != null && currentEntry.getId() == 2131362343) {
            return Unit.INSTANCE;
        }
        currentEntry = receiver.getNavController().getCurrentDestination();
        if (currentEntry != null && currentEntry.getId() == 2131362713) {
            return Unit.INSTANCE;
        }
        currentEntry = receiver.getNavController().getCurrentDestination();
        if (currentEntry != null && currentEntry.getId() == 2131362964) {
            return Unit.INSTANCE;
        }
        currentEntry = receiver.getNavController().getCurrentDestination();
        if (currentEntry != null && currentEntry.getId() == 2131362439) {
            return Unit.INSTANCE;
        }
        currentEntry = receiver.getNavController().getCurrentDestination();
        if (currentEntry != null && currentEntry.getId() == 2131362438) {
            return Unit.INSTANCE;
        }
        currentEntry = receiver.getNavController().getCurrentDestination();
        if (currentEntry != null && currentEntry.getId() == 2131362436) {
            return Unit.INSTANCE;
        }

        // Set before showing, so events arriving while the dialog is being built or shown return
        // early.
        receiver.vpnDialogShown = true;
        if (event.success) {
            receiver.getStorage().setAuthorizationStatus(2);
        }

        MaterialAlertDialogBuilder builder = DialogFactory.create(receiver);
        builder.setMessage(event.success ? receiver.getString(2132017200) : receiver.getString(2132017201));
        builder.setPositiveButton(receiver.getString(2132018089), new AuthDialogPositiveListener(receiver, event));
        // The negative button has no listener and only closes the dialog.
        builder.setNegativeButton(receiver.getString(2132017818), null);
        builder.setOnDismissListener(new AuthDialogDismissListener(receiver));

        // Any error from show is swallowed, so the observer itself never throws here.
        try {
            builder.show();
        } catch (Throwable ignored) {
        }

        return Unit.INSTANCE;
    }

    public NoAuthorizationCallback(int arity, Object receiver, Class owner, String name, String desc, int flags) {
        super(arity, receiver, owner, name, desc, flags);
    }
}
