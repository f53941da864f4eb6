package unnamed;

/**
 * Base of the promo codes screen: a fragment whose view model comes from the app's components.
 */
public abstract class PromocodesTabBase extends BaseFragment {
}
