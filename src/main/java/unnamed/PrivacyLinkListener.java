package unnamed;

import android.view.View;

import ru.albevio.rolly.ui.activities.main.inputphone.RegistrationFragment;

/**
 * The privacy policy link in the registration screen's legal text; callers pass kind 1.
 */
public final class PrivacyLinkListener implements View.OnClickListener {
    public final int kind;
    public final RegistrationFragment fragment;

    public PrivacyLinkListener(int kind, RegistrationFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ExternalLinks.open(fragment, ((InputPhoneViewModel) fragment.viewModel.getValue()).boxStore, "PRIVACY", "POLICY");
    }
}
