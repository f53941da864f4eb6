package unnamed;

/**
 * Base of the screens that show an order's rows: the rows report a tapped link, a retry and a
 * selected row.
 */
public abstract class AdaptersFragment extends BaseFragment implements OrdersNavigationListener {
    public abstract void onRetry();

    public abstract void onItemSelected(int itemPosition);
}
