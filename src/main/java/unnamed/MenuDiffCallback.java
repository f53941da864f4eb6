/*
 * Tells DiffUtil how two snapshots of the menu list differ, so the adapter updates only the rows
 * that moved or changed. DiffUtil calls areItemsTheSame to pair rows across the two lists, and
 * calls areContentsTheSame only for paired rows to decide whether a pair needs redrawing.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import ru.albevio.rolly.data.Product;

/**
 * Compares two lists of the menu screen. Menu rows are the same row when kind and id match, and
 * unchanged when what the row shows is equal; any other entries (placeholders) compare by equals.
 */
public final class MenuDiffCallback extends DiffUtil.Callback {
    public final List<?> oldItems;
    public final List<?> newItems;

    public MenuDiffCallback(List<?> oldItems, List<?> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object before = oldItems.get(oldItemPosition);
        Object after = newItems.get(newItemPosition);
        if (before instanceof MenuListItem && after instanceof MenuListItem) {
            MenuListItem a = (MenuListItem) before;
            MenuListItem b = (MenuListItem) after;
            // A category and a product with the same numeric id stay different rows because the
            // type is compared too.
            return a.getType() == b.getType() && a.getId() == b.getId();
        }
        return Objects.equals(before, after);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object before = oldItems.get(oldItemPosition);
        Object after = newItems.get(newItemPosition);
        // A category row counts as unchanged while its name is the same, whatever its other fields
        // hold.
        if (before instanceof CategoryItem && after instanceof CategoryItem) {
            return Objects.equals(((CategoryItem) before).category.getName(), ((CategoryItem) after).category.getName());
        }
        if (before instanceof MediaItemData && after instanceof MediaItemData) {
            Product a = ((MediaItemData) before).product;
            Product b = ((MediaItemData) after).product;
            // Quantity is compared as well, so a changed cart count redraws the product row.
            return Objects.equals(a.getName(), b.getName())
                    && Objects.equals(a.getDescription(), b.getDescription())
                    && Objects.equals(a.getPrice(), b.getPrice())
                    && Objects.equals(a.getImage(), b.getImage())
                    && Objects.equals(a.isTop(), b.isTop())
                    && a.getQuantity() == b.getQuantity();
        }
        // Placeholders, and pairs of rows of different kinds, fall back to equals.
        return Objects.equals(before, after);
    }
}
