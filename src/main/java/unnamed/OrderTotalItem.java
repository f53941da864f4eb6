package unnamed;

/**
 * The totals row of an order's details.
 */
public class OrderTotalItem extends TotalItem {
    public OrderTotalItem(double total, double cost, Double discount, int countProducts, int color) {
        super(total, cost, discount, countProducts, color);
    }
}
