package unnamed;

/**
 * Base of the VK ID sign-in screen: injection and view model creation come from BaseFragment.
 */
public abstract class AuthBaseFragment extends BaseFragment {
}
