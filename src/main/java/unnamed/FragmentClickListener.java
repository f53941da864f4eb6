/*
 * Handles a click for one of two fragments, chosen by kind: kind 0 closes OrderInfoDialogFragment
 * after posting a result, and any other kind calls startVkAuth on VkAuthFragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Pair;

import ru.albevio.rolly.ui.activities.main.inputphone.VkAuthFragment;
import ru.albevio.rolly.ui.activities.main.ordering.OrderInfoDialogFragment;

public final class FragmentClickListener implements View.OnClickListener {
	public final int kind;
	public final Fragment target;

	public FragmentClickListener(Fragment fragment, int i) {
		this.kind = i;
		this.target = fragment;
	}

	/**
	 * Same as the other constructor, with the arguments in swapped order.
	 */
	public FragmentClickListener(int i, Fragment fragment) {
		this(fragment, i);
	}

	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		Fragment target = this.target;
		switch (kind) {
			case 0:
				{
					Fragment fragment = (OrderInfoDialogFragment) target;
					NavController navController = NavHostFragment.findNavController(fragment);
					Boolean value = Boolean.FALSE;
					Bundle bundle = BundleKt.bundleOf(new Pair<>("OrderInfo.Result.Data", value));
					// The result, with OrderInfo.Result.Data set to false, is posted on the parent
					// fragment manager before popBackStack runs.
					fragment.getParentFragmentManager().setFragmentResult("OrderInfo.Result", bundle);
					navController.popBackStack();
					return;
				}
			// Any kind other than 0 lands here, so target must then be a VkAuthFragment or the
			// cast fails.
			default:
				((VkAuthFragment) target).startVkAuth();
				return;
		}
	}
}
