package unnamed;

/**
 * A row showing a number under a title: the bonus balance in the profile.
 */
public final class CounterItem implements ListItem {
    public int count;
    public final String title;

    /** An untitled counter at 0: the ordering form's persons count. */
    public CounterItem() {
        this(0, null);
    }

    public CounterItem(int count, String title) {
        this.count = count;
        this.title = title;
    }
}
