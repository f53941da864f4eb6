package unnamed;

/**
 * An adapter whose rows are ListItems (OrderingAdapter): lets a row's holder reach its row.
 */
public interface ListItemSource {
    ListItem getItem(int position);
}
