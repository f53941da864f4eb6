/*
 * Click handler that opens the terms link through ExternalLinks, passing the view model's box
 * store and the keys TERMS and AGREEMENT.
 */
package unnamed;

import android.view.View;

import ru.albevio.rolly.ui.activities.main.inputphone.RegistrationFragment;

/**
 * The terms link in the registration screen's legal text.
 */
public final class TermsLinkListener implements View.OnClickListener {
    public final RegistrationFragment fragment;

    public TermsLinkListener(RegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The view model LiveData must hold a value by the time of the click, because boxStore is
        // read from it directly.
        ExternalLinks.open(fragment, ((InputPhoneViewModel) fragment.viewModel.getValue()).boxStore, "TERMS", "AGREEMENT");
    }
}
