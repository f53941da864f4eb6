package unnamed;

/**
 * Base of the PDF viewer: a fragment whose view model comes from the app's components.
 */
public abstract class PdfViewFragmentBase extends BaseFragment {
}
