package ru.albevio.rolly.ui.activities.main.menu;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager списка товаров.
 */
public final class DefaultProductsGridLayoutManager extends GridLayoutManager {

    protected DefaultProductsGridLayoutManager() {
        // The base receives a fixed 0; callers pass nothing.
        super(null, 0);
    }

    // Флаг базового менеджера всегда выключен
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
