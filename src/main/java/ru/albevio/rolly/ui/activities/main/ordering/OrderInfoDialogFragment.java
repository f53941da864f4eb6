/*
 * Shows a bottom-sheet dialog with contact and working-hours information taken from its navigation
 * arguments. Three flags in the arguments decide the title text and whether a phone number is
 * shown, hidden, or left as the layout has it. When shown, the number is formatted for the
 * device's default country, and tapping it hands the raw number to a click listener. The close and
 * action buttons and the dialog's dismiss listener each get a listener bound to this fragment.
 */
package ru.albevio.rolly.ui.activities.main.ordering;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Locale;

import unnamed.FragmentClickListener;
import unnamed.FragmentUtils;
import unnamed.InfoDismissListener;
import unnamed.InfoCloseClickListener;
import androidx.navigation.NavArgsLazy;
import unnamed.OrderInfoDialogFragmentArgs;
import unnamed.PhoneClickListener;
import kotlin.jvm.internal.Reflection;
import unnamed.ZeroArgFunction;

public final class OrderInfoDialogFragment extends BottomSheetDialogFragment {
    /**
     * Parses the typed arguments from the fragment's Bundle on first use; a null Bundle goes to
     * FragmentUtils.throwIllegalState with the message parts.
     */
    public final NavArgsLazy argsDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(OrderInfoDialogFragmentArgs.class), new ZeroArgFunction() {
        @Override
        public final Object invoke() {
            Fragment fragment = OrderInfoDialogFragment.this;
            Bundle arguments = fragment.getArguments();
            if (arguments != null) {
                return arguments;
            }
            FragmentUtils.throwIllegalState(fragment, "Fragment ", " has null arguments");
            return null;
        }
    });

    public final OrderInfoDialogFragmentArgs getArgs() {
        return (OrderInfoDialogFragmentArgs) this.argsDelegate.getValue();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Taps outside the sheet don't close it.
        onCreateDialog.setCanceledOnTouchOutside(false);
        // Dismissing the dialog by any route also runs a listener bound to this fragment.
        onCreateDialog.setOnDismissListener(new InfoDismissListener(this));
        return onCreateDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(2131558441, viewGroup, false);
        Resources resources = layoutInflater.getContext().getResources();
        boolean callEnabled = getArgs().callEnabled;
        boolean phoneHidden = getArgs().phoneHidden;
        // Title choice: only when customTitle is true and phoneHidden is false does callEnabled
        // pick between two titles; for example customTitle true, phoneHidden false, callEnabled
        // false gives the second of the three strings, and any case with customTitle false or
        // phoneHidden true gives the third.
        boolean customTitle = getArgs().customTitle;
        ((TextView) view.findViewById(2131362348)).setText(view.getContext().getString(customTitle && !phoneHidden ? callEnabled ? 2132017991 : 2132017990 : 2132017288));
        // A hidden phone is removed from the layout; the null check lets a layout without that
        // view pass.
        if (phoneHidden) {
            View phoneView = view.findViewById(2131362642);
            if (phoneView != null) {
                phoneView.setVisibility(8);
            }
        } else if (callEnabled) {
            String phone = getArgs().phone;
            // A null or empty number leaves the phone view as inflated, with no click listener.
            if (phone != null && phone.length() != 0) {
                String formatted;
                try {
                    // Formatting uses the default locale's country code as the region; any
                    // exception falls back to the unformatted number.
                    formatted = PhoneNumberUtils.formatNumber(phone, Locale.getDefault().getCountry());
                } catch (Throwable ignored) {
                    formatted = phone;
                }
                // Show the raw number when it cannot be formatted
                if (formatted == null) {
                    formatted = phone;
                }
                TextView textView = (TextView) view.findViewById(2131362642);
                textView.setText(formatted);
                textView.setVisibility(0);
                // The listener gets the raw number, not the formatted text shown on screen.
                textView.setOnClickListener(new PhoneClickListener(phone, this));
            }
        }
        ((TextView) view.findViewById(2131362904)).setText(resources.getString(2132018078, getArgs().workBegin, getArgs().workEnd));
        view.findViewById(2131362060).setOnClickListener(new InfoCloseClickListener(this, 0));
        ((TextView) view.findViewById(2131361958)).setOnClickListener(new FragmentClickListener(0, this));
        return view;
    }
}
