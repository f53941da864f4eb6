/*
 * Grid layout manager for the product list with a caller-chosen column count and predictive item
 * animations turned off.
 */
package ru.albevio.rolly.ui.activities.main.menu;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager списка товаров.
 */
public final class ProductsGridLayoutManager extends GridLayoutManager {

    public ProductsGridLayoutManager(int spanCount) {
        super(null, spanCount);
    }

    // Флаг базового менеджера всегда выключен
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
