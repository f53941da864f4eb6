/*
 * Shows a bottom-sheet dialog that asks the user to confirm an order and reports the answer to the
 * parent fragment. It reads the city, payment name and city working hours from its navigation
 * arguments and fills the layout with them in onCreateView. The confirm and cancel buttons and the
 * dialog's dismiss listener each get a listener bound to this fragment. The result goes out
 * through sendResult, whose resultSent flag lets only one answer reach the parent however many of
 * these paths end up calling it.
 */
package ru.albevio.rolly.ui.activities.main.ordering;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import unnamed.BottomSheetDialogOrderConfirmFragmentArgs;
import unnamed.ConfirmButtonListener;
import unnamed.CancelButtonListener;
import unnamed.ConfirmDismissListener;
import unnamed.FragmentUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

public final class BottomSheetDialogOrderConfirmFragment extends BottomSheetDialogFragment {
    /**
     * Set to true by the first sendResult call; once true, later calls publish nothing.
     */
    public boolean resultSent;
    /**
     * Builds the typed arguments lazily from the fragment's Bundle on first getValue; when the
     * Bundle is null, the fragment and message parts go to FragmentUtils.throwIllegalState
     * instead.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(BottomSheetDialogOrderConfirmFragmentArgs.class), new Function0() {
        @Override
        public final Object invoke() {
            Fragment fragment = BottomSheetDialogOrderConfirmFragment.this;
            Bundle arguments = fragment.getArguments();
            if (arguments != null) {
                return arguments;
            }
            FragmentUtils.throwIllegalState(fragment, "Fragment ", " has null arguments");
            return null;
        }
    });

    /**
     * Each call reads the same lazily parsed arguments object, so repeated calls in onCreateView
     * and sendResult don't parse the Bundle again.
     */
    public final BottomSheetDialogOrderConfirmFragmentArgs getArgs() {
        return (BottomSheetDialogOrderConfirmFragmentArgs) this.args.getValue();
    }

    // Delivers the result to the parent only once
    public final NavController sendResult(boolean confirmed) {
        // The NavController is looked up before the guard, so it is returned even when the result
        // was already sent.
        NavController findNavController = NavHostFragment.findNavController(this);
        if (!this.resultSent) {
            this.resultSent = true;
            // A confirmation carries true plus the delivery and payment types from the arguments;
            // a refusal carries only false, so a listener should check "ConfirmOrder.Result"
            // before reading the other keys.
            Bundle bundleOf = confirmed ? BundleKt.bundleOf(new Pair<>("ConfirmOrder.Result", Boolean.TRUE), new Pair<>("deliveryType", getArgs().deliveryType), new Pair<>("paymentType", getArgs().paymentType)) : BundleKt.bundleOf(new Pair<>("ConfirmOrder.Result", Boolean.FALSE));
            // The request key "order_confirm_request" must match the key the parent listens on, or
            // the result is dropped.
            getParentFragmentManager().setFragmentResult("order_confirm_request", bundleOf);
        }
        return findNavController;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // A tap outside the sheet does not close it, so the user has to answer through the buttons
        // or other dismissal.
        onCreateDialog.setCanceledOnTouchOutside(false);
        // Dismissing the dialog also runs a listener bound to this fragment, so closing the sheet
        // without a button still goes through this fragment.
        onCreateDialog.setOnDismissListener(new ConfirmDismissListener(this));
        return onCreateDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(2131558440, viewGroup, false);
        // The resources are only needed to format the working-hours string from the begin and end
        // times.
        Resources resources = layoutInflater.getContext().getResources();
        ((TextView) view.findViewById(2131362055)).setText(getArgs().cityName);
        ((TextView) view.findViewById(2131362634)).setText(getArgs().paymentName);
        ((TextView) view.findViewById(2131362904)).setText(resources.getString(2132018078, getArgs().cityWorkBegin, getArgs().cityWorkEnd));
        view.findViewById(2131362060).setOnClickListener(new CancelButtonListener(this, 0));
        ((TextView) view.findViewById(2131361958)).setOnClickListener(new ConfirmButtonListener(0, this));
        return view;
    }
}
