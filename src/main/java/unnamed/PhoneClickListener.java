/*
 * Turns a tap into a dial request: the number is appended to "tel:" and sent as ACTION_DIAL from
 * the fragment, so the dialer opens with it.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

/** Opens the dialer with the given phone number. */
public final class PhoneClickListener implements View.OnClickListener {
    public final String phone;
    public final Fragment fragment;

    public PhoneClickListener(String phone, Fragment fragment) {
        this.phone = phone;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            // When no installed app handles dialing, the exception is swallowed and the tap does
            // nothing.
            fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
