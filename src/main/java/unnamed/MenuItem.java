package unnamed;

/**
 * A section row of the profile: its type (what a tap opens), a count shown beside the title when
 * above 0 (the addresses), and the title.
 */
public final class MenuItem implements ListItem {
    public final int type;
    public int count;
    public final String title;

    public MenuItem(int type, int count, String title) {
        this.type = type;
        this.count = count;
        this.title = title;
    }
}
