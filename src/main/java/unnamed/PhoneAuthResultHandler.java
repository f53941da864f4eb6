/*
 * Handles the outcome of a phone authentication request for InputPhoneFragment. On success it
 * picks the phone number and resend interval, logs the event, and navigates onward with those
 * values in a Bundle, but only while the expected destination is current. An Error with code 403
 * puts a message on the phone input. Any other outcome re-enables the submit button and shows the
 * error. Both of these UI paths run only while the fragment's binding is non-null.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.albevio.rolly.data.ApiUser;
import ru.albevio.rolly.data.UserAuthResponse;
import ru.albevio.rolly.ui.activities.main.inputphone.InputPhoneFragment;

public final class PhoneAuthResultHandler implements Function1 {
    public final InputPhoneFragment fragment;

    public PhoneAuthResultHandler(InputPhoneFragment inputPhoneFragment) {
        this.fragment = inputPhoneFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        InputPhoneFragment inputPhoneFragment = this.fragment;
        String str = null;
        inputPhoneFragment.getClass();
        if (result instanceof Result.Success) {
            UserAuthResponse userAuthResponse = (UserAuthResponse) ((Result.Success) result).data;
            ApiUser apiUser = userAuthResponse.user;
            if (apiUser != null) {
                str = apiUser.phone;
            }
            Integer num = userAuthResponse.smsCanReSentAfterSec;
            // A missing resend delay defaults to 180 seconds.
            int intValue = num != null ? num.intValue() : 180;
            // The phone from the server wins; if it is absent or empty, the text typed into the
            // fragment is used.
            if (str == null || str.length() == 0) {
                str = inputPhoneFragment.getPhoneText();
            }
            NavController navController = NavHostFragment.findNavController(inputPhoneFragment);
            NavBackStackEntry navBackStackEntry = navController.getCurrentBackStackEntry();
            // Navigate only while the expected destination is current
            if (navBackStackEntry == null || navBackStackEntry.getDestination().getId() != 2131362343) {
                return Unit.INSTANCE;
            }
            // The last argument is the resend deadline in milliseconds, for example now plus 180 ×
            // 1000 = 180000 for the default interval.
            inputPhoneFragment.logEvent(2, str, intValue, inputPhoneFragment.captchaKey, System.currentTimeMillis() + (((long) intValue) * 1000));
            int requestCodeType = inputPhoneFragment.scope.deviceId;
            String captchaId = inputPhoneFragment.captchaKey;
            Bundle bundle = new Bundle();
            bundle.putString("phone", str);
            bundle.putInt("sendSMSInterval", intValue);
            bundle.putBoolean("restore", false);
            bundle.putInt("requestCodeType", requestCodeType);
            bundle.putString("captchaId", captchaId);
            navController.navigate(2131361862, bundle, null);
        } else if (!(result instanceof Result.Error) || ((Result.Error) result).code != 403) {
            InputPhoneBinding binding = inputPhoneFragment.binding;
            // A null binding skips the UI update entirely, leaving the button state unchanged.
            if (binding != null) {
                binding.submitButton.setEnabled(true);
                FragmentErrors.showError(inputPhoneFragment, result);
            }
        } else {
            InputPhoneBinding binding2 = inputPhoneFragment.binding;
            if (binding2 != null) {
                binding2.phoneInput.setError(inputPhoneFragment.getString(2132017522));
            }
        }
        return Unit.INSTANCE;
    }
}
