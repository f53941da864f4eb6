package ru.albevio.rolly.ui.activities.main.menu;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager списка товаров.
 */
public final class ProductsLinearLayoutManager extends LinearLayoutManager {

    // Флаг базового менеджера всегда выключен
    @Override
    public boolean J0() {
        return false;
    }
}
