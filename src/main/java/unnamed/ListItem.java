package unnamed;

/**
 * A row of one of the app's lists (the orders and order details lists, the ordering form).
 */
public interface ListItem {
}
