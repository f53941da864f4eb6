package unnamed;

/**
 * A row of the orders list and of an order's details: the order header, a product, the totals.
 */
public interface OrderItem extends ListItem {
}
