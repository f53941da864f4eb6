/*
 * Carries the code-entry screen's navigation arguments between a Bundle and typed fields.
 * fromBundle requires the four keys phone, sendSMSInterval, restore and requestCodeType, and
 * throws IllegalArgumentException naming the first one missing. captchaId is optional and becomes
 * null when absent. toBundle writes all five keys, so its output always passes fromBundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the code-entry screen: the phone the code went to, the seconds before it may be
 * sent again, whether to send it at once, the code type and the captcha it was requested with.
 */
public final class InputCodeArgs implements NavArgs {
    public final String phone;
    public final int timeoutSeconds;
    public final boolean autoSend;
    public final int codeType;
    public final String requestToken;

    public InputCodeArgs(String phone, int timeoutSeconds, boolean autoSend, int codeType, String requestToken) {
        this.phone = phone;
        this.timeoutSeconds = timeoutSeconds;
        this.autoSend = autoSend;
        this.codeType = codeType;
        this.requestToken = requestToken;
    }

    public static InputCodeArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read, so the bundle can unparcel its values with this
        // app's classes.
        bundle.setClassLoader(InputCodeArgs.class.getClassLoader());
        if (!bundle.containsKey("phone")) {
            throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
        }
        if (!bundle.containsKey("sendSMSInterval")) {
            throw new IllegalArgumentException("Required argument \"sendSMSInterval\" is missing and does not have an android:defaultValue");
        }
        if (!bundle.containsKey("restore")) {
            throw new IllegalArgumentException("Required argument \"restore\" is missing and does not have an android:defaultValue");
        }
        if (!bundle.containsKey("requestCodeType")) {
            throw new IllegalArgumentException("Required argument \"requestCodeType\" is missing and does not have an android:defaultValue");
        }
        // Bundle keys differ from field names: sendSMSInterval fills timeoutSeconds, restore fills
        // autoSend, and captchaId fills requestToken. A phone key that is present but holds null
        // still yields a null phone.
        return new InputCodeArgs(bundle.getString("phone"), bundle.getInt("sendSMSInterval"), bundle.getBoolean("restore"),
                bundle.getInt("requestCodeType"), bundle.containsKey("captchaId") ? bundle.getString("captchaId") : null);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putInt("sendSMSInterval", timeoutSeconds);
        bundle.putBoolean("restore", autoSend);
        bundle.putInt("requestCodeType", codeType);
        // A null requestToken is still written, so the key is present and reads back as null.
        bundle.putString("captchaId", requestToken);
        return bundle;
    }
}
