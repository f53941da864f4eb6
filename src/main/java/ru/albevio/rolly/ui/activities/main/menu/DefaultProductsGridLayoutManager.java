package ru.albevio.rolly.ui.activities.main.menu;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager списка товаров.
 */
public final class DefaultProductsGridLayoutManager extends GridLayoutManager {

    protected DefaultProductsGridLayoutManager() {
        // The base receives a fixed 2; callers pass nothing.
        super(null, 2);
    }

    // Флаг базового менеджера всегда выключен
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
