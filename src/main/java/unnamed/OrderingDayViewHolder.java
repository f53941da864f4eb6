/*
 * View holder for a day row in the ordering screen. It inflates the row layout, keeps the
 * LinearLayout that holds the day views, and can clear the selected state of every child in that
 * container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.time.format.DateTimeFormatter;

import java.util.ArrayList;

import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment;

public final class OrderingDayViewHolder extends BaseViewHolder<SelectionItem> {
    public final LinearLayout container;
    public ArrayList items;

    public OrderingDayViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, OrderingFragment fragment) {
        // The false flag inflates without attaching to viewGroup, since the list attaches item
        // views itself.
        super(layoutInflater.inflate(2131558570, viewGroup, false));
        View view = this.itemView;
        HorizontalScrollView scrollView = (HorizontalScrollView) view.findViewById(2131362752);
        this.container = (LinearLayout) view.findViewById(2131362086);
        DateTimeFormatter.ofPattern("dd.MM.yyyy");
    }

    public final void clearSelection(Integer num) {
        LinearLayout linearLayout = this.container;
        int childCount = linearLayout.getChildCount();
        // childCount is read once before the loop; each child from index 0 to childCount minus 1
        // is deselected, and an empty container does nothing.
        for (int i = 0; i < childCount; i++) {
            View childAt = linearLayout.getChildAt(i);
            childAt.getTag();
            childAt.setSelected(false);
        }
    }
}
