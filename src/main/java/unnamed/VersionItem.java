package unnamed;

/**
 * The contacts list's last row: the app's version.
 */
public final class VersionItem extends ContactsItem {
    public String text;
}
