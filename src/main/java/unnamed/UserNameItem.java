package unnamed;

/**
 * The profile's first row: the user's name.
 */
public final class UserNameItem implements ListItem {
    public final String name;

    public UserNameItem(String name) {
        this.name = name;
    }
}
