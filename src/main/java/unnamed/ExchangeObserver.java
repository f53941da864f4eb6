package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import ru.albevio.rolly.R;
import ru.albevio.rolly.ui.activities.main.inputphone.VkAuthFragment;

/**
 * Takes the one result of exchanging a VK ID code on the app's server, then stops observing. A
 * signed-in user leaves the sign-in screens; a failure is shown on the VK ID screen.
 */
public final class ExchangeObserver implements Observer<Object> {
    public final LiveData<?> exchangeResult;
    public final VkAuthFragment fragment;

    public ExchangeObserver(LiveData<?> exchangeResult, VkAuthFragment fragment) {
        this.exchangeResult = exchangeResult;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        exchangeResult.removeObserver(this);
        fragment.setLoading(false);
        if (value instanceof Result.Success) {
            SignInNavigation.leave(fragment, fragment.getAuthViewModel().repository);
        } else if (value instanceof Result.Error || value instanceof Result.Failure) {
            FragmentErrors.showError(fragment, (Result<?>) value);
        } else if (value == null) {
            ErrorNotifier.showError(fragment, fragment.getString(R.string.vk_auth_error));
        }
    }
}
