/*
 * Zero-argument callback that MainActivity gives to VpnGuard for closing the VPN warning. It
 * returns Unit on every path. It only acts on a fragment under the VpnWarningFullScreenDialog tag
 * that is of that exact type.
 */
package ru.albevio.rolly.ui.activities.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import unnamed.VpnWarningFullScreenDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Dismisses the warning found by its tag, allowing state loss. Nothing happens while the activity
 * is finishing or destroyed, or when fm.isStateSaved() is true.
 */
public final class VpnDialogDismissCallback extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        MainActivity receiver = (MainActivity) this.receiver;
        int initial = MainActivity.initialValue;
        // Both checks come first, so a fragment manager that is being torn down is never queried.
        if (!receiver.isFinishing() && !receiver.isDestroyed()) {
            FragmentManager fm = receiver.getSupportFragmentManager();
            if (fm.isStateSaved()) {
                return Unit.INSTANCE;
            } else {
                Fragment existing = fm.findFragmentByTag("VpnWarningFullScreenDialog");
                // A fragment under this tag but of another type is left open.
                DialogFragment vpnDialog = existing instanceof VpnWarningFullScreenDialog ? (VpnWarningFullScreenDialog) existing : null;
                if (vpnDialog != null) {
                    vpnDialog.dismissAllowingStateLoss();
                }

                return Unit.INSTANCE;
            }
        } else {
            return Unit.INSTANCE;
        }
    }

    public VpnDialogDismissCallback(int arity, Object receiver, Class owner, String name, String desc, int flags) {
        super(arity, receiver, owner, name, desc, flags);
    }
}
