package unnamed;

/**
 * The search screen's injecting base: its fields are set by FragmentComponent.
 */
public abstract class SearchTabBase extends BaseFragment {
}
