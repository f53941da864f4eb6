package unnamed;

import ru.albevio.rolly.data.Product;
import ru.albevio.rolly.ui.activities.main.promocodes.PromocodesFragment;

public final class ProductSelectedHandler implements SingleArgFunction {
    public final PromocodesFragment fragment;

    public ProductSelectedHandler(PromocodesFragment promocodesFragment) {
        this.fragment = promocodesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        // A null product is ignored.
        if (product == null) {
            return VoidResult.INSTANCE;
        }
        NavigationController navController = NavLookup.findNavController(this.fragment);
        // lastEntry is null on an empty back stack, and then nothing happens.
        BackStackEntry currentEntry = navController.backStack.lastEntry();
        // Navigate only while the promo codes destination is on top.
        if (currentEntry != null && currentEntry.destination.id == R.id.promocodesFragment) {
            navController.navigate(new ShowProductDirection(product));
        }
        return VoidResult.INSTANCE;
    }
}
