package unnamed;

/**
 * Base of the city selection screen: injection and view model creation come from BaseFragment.
 */
public abstract class SelectCityBaseFragment extends BaseFragment {
}
