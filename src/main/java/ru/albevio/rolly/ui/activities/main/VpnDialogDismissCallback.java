package ru.albevio.rolly.ui.activities.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.d;

import unnamed.VpnWarningFullScreenDialog;
import unnamed.p88;
import unnamed.wz2;
import unnamed.z03;

/**
 * Dismisses the warning found by its tag, allowing state loss. Nothing happens while the activity
 * is finishing or destroyed, or when fm.Q() is true.
 */
public final class VpnDialogDismissCallback extends z03 implements wz2 {
    @Override
    public final Object invoke() {
        MainActivity receiver = (MainActivity) this.receiver;
        int initial = MainActivity.initialValue;
        if (!receiver.isFinishing() && !receiver.isDestroyed()) {
            FragmentManager fm = receiver.getSupportFragmentManager();
            if (fm.Q()) {
                return p88.a;
            } else {
                Fragment existing = fm.E("VpnWarningFullScreenDialog");
                d vpnDialog = existing instanceof VpnWarningFullScreenDialog ? (VpnWarningFullScreenDialog) existing : null;
                if (vpnDialog != null) {
                    vpnDialog.dismissAllowingStateLoss();
                }

                return p88.a;
            }
        } else {
            return p88.a;
        }
    }

    public VpnDialogDismissCallback(int arity, Object receiver, Class owner, String name, String desc, int flags) {
        super(arity, receiver, owner, name, desc, flags);
    }
}
