package unnamed;

/**
 * Opens the link an orders list shows below the orders.
 */
public interface OrdersNavigationListener {
    void openLink();
}
