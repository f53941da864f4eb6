package unnamed;

/**
 * The component of the address map's fragment.
 */
public interface MapAddressFragmentInjector {
}
