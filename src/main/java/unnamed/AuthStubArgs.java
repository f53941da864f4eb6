/*
 * Converts the stub screen's single phone argument between a navigation Bundle and a typed object:
 * fromBundle checks the argument and reads it, and toBundle writes it back under the same "phone"
 * key.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the screen that tells a phone cannot sign in here: the phone.
 */
public final class AuthStubArgs implements NavArgs {
    public final String phone;

    public AuthStubArgs(String phone) {
        this.phone = phone;
    }

    public static AuthStubArgs fromBundle(Bundle bundle) {
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(AuthStubArgs.class.getClassLoader());
        // A missing key and a null value are told apart, and each fails with its own
        // IllegalArgumentException message.
        if (!bundle.containsKey("phone")) {
            throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
        }
        String phone = bundle.getString("phone");
        if (phone == null) {
            throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
        }
        return new AuthStubArgs(phone);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        return bundle;
    }
}
