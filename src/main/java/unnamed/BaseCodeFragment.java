package unnamed;

/**
 * Base of the MAX code entry screen: injection and view model creation come from BaseFragment.
 */
public abstract class BaseCodeFragment extends BaseFragment {
}
