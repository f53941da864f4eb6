package ru.albevio.rolly.ui.activities.main;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import unnamed.VpnEvent;
import unnamed.VpnWarningFullScreenDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Shows or updates the single VpnWarningFullScreenDialog for a VpnEvent from VpnGuard. An existing
 * dialog found by tag gets the new message and is made non-cancelable; no second one is added. A
 * new dialog carries the message in its arguments under arg_message.
 */
public final class VpnDialogShowCallback extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        VpnEvent event = (VpnEvent) p0;
        MainActivity receiver = (MainActivity) this.receiver;
        int initial = MainActivity.initialValue;
        // A finishing or destroyed activity gets neither an update nor a new dialog.
        if (!receiver.isFinishing() && !receiver.isDestroyed()) {
            FragmentManager fm = receiver.getSupportFragmentManager();
            Fragment existing = fm.findFragmentByTag("VpnWarningFullScreenDialog");
            VpnWarningFullScreenDialog existingDialog = existing instanceof VpnWarningFullScreenDialog ? (VpnWarningFullScreenDialog) existing : null;
            if (existingDialog != null) {
                String message = event.message;
                TextView tv = existingDialog.messageView;
                // When the dialog's view exists, the message is shown at once.
                if (tv != null) {
                    tv.setText(message);
                }

                // When the dialog's view is not created yet, the arguments are updated so they
                // hold the latest message.
                if (existingDialog.messageView == null) {
                    Bundle args = existingDialog.getArguments();
                    if (args != null) {
                        args.putString("arg_message", message);
                    }
                }

                // Applied on every update, so neither back press nor a touch outside closes the
                // dialog.
                existingDialog.setCancelable(false);
                return Unit.INSTANCE;
            }

            // A new dialog is shown only when fm.isStateSaved() is false; otherwise the event is dropped.
            if (!fm.isStateSaved()) {
                String message = event.message;
                VpnWarningFullScreenDialog dialog = new VpnWarningFullScreenDialog();
                Bundle args = new Bundle();
                args.putString("arg_message", message);
                dialog.setArguments(args);
                // The tag passed to show is the one both this callback and the dismiss callback
                // look up.
                dialog.show(fm, "VpnWarningFullScreenDialog");
                return Unit.INSTANCE;
            }
        }

        return Unit.INSTANCE;
    }

    public VpnDialogShowCallback(int arity, Object receiver, Class owner, String name, String desc, int flags) {
        super(arity, receiver, owner, name, desc, flags);
    }
}
