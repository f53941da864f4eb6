package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.List;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.AvailableItem;
import ru.albevio.rolly.data.Product;
import ru.albevio.rolly.ui.activities.main.ordering.RepeatOrderDialogFragment;

/**
 * The repeat dialog's main button. With products the server can still sell, it hands them to the
 * orders list as the "RepeatOrder.Result" result and goes back to the list, which opens the cart
 * with them; with none, it only closes the dialog.
 */
public final class RepeatClickHandler implements View.OnClickListener {
    public final RepeatOrderDialogFragment fragment;

    public RepeatClickHandler(RepeatOrderDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        RepeatOrderDialogFragmentArgs args = RepeatOrderDialogFragmentArgs.fromBundle(fragment.requireArguments());
        ArrayList<Product> products = availableProducts(args);
        NavController controller = NavHostFragment.findNavController(fragment);
        if (products.isEmpty()) {
            controller.popBackStack();
            return;
        }
        Bundle result = new Bundle();
        result.putParcelableArrayList(RepeatOrderListener.KEY, products);
        fragment.getParentFragmentManager().setFragmentResult(RepeatOrderListener.KEY, result);
        // Back to the orders list, which takes the result once it is started again.
        if (!controller.popBackStack(R.id.navigation_orders, false)) {
            controller.popBackStack();
        }
    }

    /**
     * The order's products the server named available: matched by front id, else by name.
     */
    public static ArrayList<Product> availableProducts(RepeatOrderDialogFragmentArgs args) {
        ArrayList<Product> products = new ArrayList<>();
        List<AvailableItem> available = args.response.getAvailableItems();
        if (available == null) {
            return products;
        }
        for (Product product : args.data.products) {
            for (AvailableItem item : available) {
                boolean sameId = item.getUnit() != null && item.getUnit().equals(product.getFrontProductId());
                boolean sameName = item.getUnit() == null && item.getName() != null && item.getName().equals(product.getName());
                if (sameId || sameName) {
                    products.add(product);
                    break;
                }
            }
        }
        return products;
    }
}
