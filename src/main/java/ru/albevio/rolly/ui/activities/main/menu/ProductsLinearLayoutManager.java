/*
 * Product list layout using LinearLayoutManager's default vertical, non-reversed orientation, with
 * predictive item animations turned off.
 */
package ru.albevio.rolly.ui.activities.main.menu;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager списка товаров.
 */
public final class ProductsLinearLayoutManager extends LinearLayoutManager {

    public ProductsLinearLayoutManager() {
        super(null);
    }

    // Флаг базового менеджера всегда выключен
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
