/*
 * Click handler for the main fragment that navigates onward only when the current back stack
 * destination is the profile screen. Before navigating, both branches call
 * ProfileRegistration.prepare with the source "profile_register". Authorization status 2 leads to
 * the SMS-code screen with the user's phone and the current request-code type; any other status
 * leads to the more-info screen with empty arguments.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.Arrays;

import androidx.core.os.BundleKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Pair;

import ru.albevio.rolly.R;

public final class ProfileRegisterClickListener implements View.OnClickListener {

  public final MainFragment typed;

  public ProfileRegisterClickListener(MainFragment typed) {
    super();
    this.typed = typed;
  }

  @Override
  public final void onClick(View view) {
    MainFragment fragment = typed;
    NavController navController = NavHostFragment.findNavController(fragment);
    // The status is read fresh on every click from the view model's remote data source.
    if (fragment.getViewModel().remoteDataSource.getAuthorizationStatus() == 2) {
      NavBackStackEntry backStackEntry = navController.getCurrentBackStackEntry();
      // With no current entry, or any other destination, the click does nothing.
      if (backStackEntry != null && backStackEntry.getDestination().getId() == R.id.navigation_profile) {
        String result = "profile_register";
        ProfileRegistration.prepare(fragment.getViewModel().remoteDataSource, navController, /* source = */ result);
        String phone = fragment.getViewModel().remoteDataSource.getUserPhone();
        // The request-code type is read at click time from RequestCodeConfig.current(), not stored
        // in the listener.
        int requestCodeType = RequestCodeConfig.current().type;
        Bundle args = new Bundle();
        args.putString("phone", phone);
        args.putInt("sendSMSInterval", 0);
        args.putBoolean("restore", true);
        args.putInt("requestCodeType", requestCodeType);
        args.putString("captchaId", null);

        navController.navigate(
          /* resId = */ R.id.action_profileFragment_to_smsCodeFragment,
          /* args = */ args,
          null
        );
      }
    } else {
      NavBackStackEntry backStackEntry = navController.getCurrentBackStackEntry();
      if (backStackEntry != null && backStackEntry.getDestination().getId() == R.id.navigation_profile) {
        String result = "profile_register";
        ProfileRegistration.prepare(fragment.getViewModel().remoteDataSource, navController, /* source = */ result);

        // An empty pair array gives an empty Bundle.
        Pair[] destinationArgs = new Pair[0];
        navController.navigate(
          /* resId = */ R.id.action_profileFragment_to_profileMoreInfoFragment,
          /* args  = */ BundleKt.bundleOf(Arrays.copyOf(destinationArgs, 0)),
          null
        );
      }
    }
  }
}
