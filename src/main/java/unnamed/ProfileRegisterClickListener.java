package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.Arrays;

public final class ProfileRegisterClickListener implements View.OnClickListener {

  public final ProfileScreen typed;

  public ProfileRegisterClickListener(ProfileScreen typed) {
    super();
    this.typed = typed;
  }

  @Override
  public final void onClick(View view) {
    ProfileScreen fragment = typed;
    ScreenNavigator navController = NavigationLookup.findNavController(fragment);
    // Account state 2 goes to SMS code entry with the stored phone. Any other state goes to the
    // more-info screen with no arguments.
    if (fragment.getModel().session.getAccountState() == 2) {
      BackStackEntry backStackEntry = navController.currentEntry.getValue();
      // Navigation happens only while the profile screen is current, so a repeated tap after
      // leaving does nothing.
      if (backStackEntry != null && backStackEntry.destination.id == R.id.profileFragment) {
        String result = "profile_register";
        ProfileRegistration.prepare(fragment.getModel().session, navController, /* source = */ result);
        String phone = fragment.getModel().session.getPhone();
        int requestCodeType = RequestCodeConfig.current().type;
        Bundle args = new Bundle();
        args.putString("phone", phone);
        // The SMS screen opens in restore mode with a zero resend interval and no captcha.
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
      BackStackEntry backStackEntry = navController.currentEntry.getValue();
      if (backStackEntry != null && backStackEntry.destination.id == R.id.profileFragment) {
        String result = "profile_register";
        ProfileRegistration.prepare(fragment.getModel().session, navController, /* source = */ result);

        KeyValuePair[] destinationArgs = new KeyValuePair[0];
        navController.navigate(
          /* resId = */ R.id.action_profileFragment_to_profileMoreInfoFragment,
          /* args  = */ Bundles.of(Arrays.copyOf(destinationArgs, 0)),
          null
        );
      }
    }
  }
}
