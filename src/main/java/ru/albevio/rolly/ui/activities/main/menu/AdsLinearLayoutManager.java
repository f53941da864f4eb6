package ru.albevio.rolly.ui.activities.main.menu;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager для рекламного ряда.
 */
public final class AdsLinearLayoutManager extends LinearLayoutManager {

    public AdsLinearLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    // Флаг базового менеджера всегда выключен
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
