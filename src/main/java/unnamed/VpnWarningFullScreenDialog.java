/*
 * Full-screen dialog whose text is read from the arg_message argument when its view is created.
 * The reference to the message view is held only while that view exists.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import ru.albevio.rolly.R;

/**
 * Full-screen warning shown while a VPN is active; its message comes from the "arg_message"
 * argument and can be updated while it shows.
 */
public final class VpnWarningFullScreenDialog extends DialogFragment {
    public TextView messageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the full-screen theme takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.vpn_warning_dialog, container, false);
        messageView = view.findViewById(R.id.vpn_warning_message);
        Bundle args = getArguments();
        // With no arguments, or no arg_message key, the text is set to null and the message shows
        // empty.
        messageView.setText(args != null ? args.getString("arg_message") : null);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cleared when the view is destroyed, so code that updates the message must check for null
        // first.
        messageView = null;
        super.onDestroyView();
    }
}
