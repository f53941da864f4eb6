/*
 * Tells the menu grid how many columns the item at each position spans, reading the adapter's
 * current items.
 */
package ru.albevio.rolly.ui.activities.main.menu;

import androidx.recyclerview.widget.GridLayoutManager;

import unnamed.FavoritesAdapter;
import unnamed.ItemType;
import unnamed.MediaItemData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lookup для span размера в grid.
 */
public final class MenuSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final FavoritesAdapter adapter;

    public MenuSpanSizeLookup(FavoritesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        var item = adapter.items.get(position);
        // Категории и доступные товары занимают всю ширину
        if (item.getType() == ItemType.Category
                || Intrinsics.areEqual(((MediaItemData) item).product.isTop(), Boolean.TRUE)) {
            // Full width in a 2-column grid; an isTop that is null or FALSE falls through to one
            // column, so two such products share a row.
            return 2;
        }
        return 1;
    }
}
