package unnamed;

/**
 * The contacts screen's fragment base, with the app's injection.
 */
public abstract class ContactsFragmentBase extends BaseFragment {
}
