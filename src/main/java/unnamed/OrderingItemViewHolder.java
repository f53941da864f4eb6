/*
 * Row holder that inflates its layout, keeps the fragment as its item listener, and marks which
 * child views of its container match a chosen type id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import ru.albevio.rolly.R;
import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment;

public final class OrderingItemViewHolder extends BaseViewHolder<SummaryItem> {

    public final OrderingItemListener listener;

    public ArrayList items;

    public final LinearLayout container;

    public OrderingItemViewHolder(LayoutInflater inflater, ViewGroup parent, OrderingFragment fragment) {
        // Passing false keeps the inflated view out of parent, which here only lends its layout
        // parameters.
        super(inflater.inflate(2131558571, parent, false));
        this.listener = fragment;
        this.container = (LinearLayout) itemView.findViewById(R.id.container);
    }

    public final void updateSelection(Integer typeId) {
        ViewGroup container = this.container;
        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = container.getChildAt(i);
            Object tag = view.getTag();
            // A child whose tag is not a SelectableTag gets a null id, so it is compared with
            // typeId as null.
            SelectableTag item = tag instanceof SelectableTag ? (SelectableTag) tag : null;
            Integer id = item == null ? null : item.id;
            view.setSelected(Checks.areEqual(id, typeId));
        }
    }
}
