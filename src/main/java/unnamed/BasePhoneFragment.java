package unnamed;

/**
 * Base of the phone entry screen: injection and view model creation come from BaseFragment.
 */
public abstract class BasePhoneFragment extends BaseFragment {
}
