package ru.albevio.rolly.ui.activities.main.menu;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager списка товаров.
 */
public final class ProductsGridLayoutManager extends GridLayoutManager {

    public ProductsGridLayoutManager(int spanCount) {
        super(spanCount);
    }

    // Флаг базового менеджера всегда выключен
    @Override
    public boolean J0() {
        return false;
    }
}
