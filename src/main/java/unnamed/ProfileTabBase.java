package unnamed;

/**
 * The profile tab's fragment base: the profile screen itself.
 */
public abstract class ProfileTabBase extends MainFragment {
}
