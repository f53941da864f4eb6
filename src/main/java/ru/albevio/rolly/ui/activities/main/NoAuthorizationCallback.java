package ru.albevio.rolly.ui.activities.main;

import unnamed.AuthDialogDismissListener;
import unnamed.AuthDialogPositiveListener;
import unnamed.DialogFactory;
import unnamed.NoAuthorized;
import unnamed.j45;
import unnamed.ok4;
import unnamed.p88;
import unnamed.yz2;
import unnamed.z03;

// Missing authorization reported by storage
public final class NoAuthorizationCallback extends z03 implements yz2 {
    /**
     * The dialog appears at most once while vpnDialogShown is true. An event that arrives on any
     * of the seven screens checked below is dropped, not queued.
     */
    @Override
    public final Object invoke(Object p0) {
        NoAuthorized event = (NoAuthorized) p0;
        MainActivity receiver = (MainActivity) this.receiver;

        if (receiver.vpnDialogShown) {
            return p88.a;
        }
        j45 currentEntry = receiver.getNavController().b_3.f();
        if (currentEntry != null && currentEntry.b.e == 2131362341) {
            return p88.a;
        }
        currentEntry = receiver.getNavController().b_3.f();
        if (currentEntry != null && currentEntry.b.e == 2131362343) {
            return p88.a;
        }
        currentEntry = receiver.getNavController().b_3.f();
        if (currentEntry != null && currentEntry.b.e == 2131362713) {
            return p88.a;
        }
        currentEntry = receiver.getNavController().b_3.f();
        if (currentEntry != null && currentEntry.b.e == 2131362964) {
            return p88.a;
        }
        currentEntry = receiver.getNavController().b_3.f();
        if (currentEntry != null && currentEntry.b.e == 2131362439) {
            return p88.a;
        }
        currentEntry = receiver.getNavController().b_3.f();
        if (currentEntry != null && currentEntry.b.e == 2131362438) {
            return p88.a;
        }
        currentEntry = receiver.getNavController().b_3.f();
        if (currentEntry != null && currentEntry.b.e == 2131362436) {
            return p88.a;
        }

        // Set before the dialog is built, so later events are ignored even if show() fails.
        receiver.vpnDialogShown = true;
        // A successful event also stores authorization status 2.
        if (event.success) {
            receiver.getStorage().setAuthorizationStatus(2);
        }

        ok4 builder = DialogFactory.create(receiver);
        builder.b(event.success ? receiver.getString(2132017200) : receiver.getString(2132017201));
        builder.g(receiver.getString(2132018089), new AuthDialogPositiveListener(receiver, event));
        builder.c(receiver.getString(2132017818), null);
        builder.e(new AuthDialogDismissListener(receiver));

        // A failure to show is ignored; vpnDialogShown stays true.
        try {
            builder.show();
        } catch (Throwable ignored) {
        }

        return p88.a;
    }

    public NoAuthorizationCallback(int arity, Object receiver, Class owner, String name, String desc, int flags) {
        super(arity, receiver, owner, name, desc, flags);
    }
}
