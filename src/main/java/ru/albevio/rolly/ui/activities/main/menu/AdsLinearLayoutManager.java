package ru.albevio.rolly.ui.activities.main.menu;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager для рекламного ряда.
 */
public final class AdsLinearLayoutManager extends LinearLayoutManager {

    public AdsLinearLayoutManager(int orientation) {
        super(orientation);
    }

    // Флаг базового менеджера всегда выключен
    @Override
    public boolean J0() {
        return false;
    }
}
