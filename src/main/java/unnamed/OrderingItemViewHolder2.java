/*
 * View holder for one ToggleItem row. The constructor inflates the row layout, caches its child
 * views, and reads the title's text colour and the container's right margin from the layout as
 * inflated. It also works out a 130dp height in pixels, can paint the row white, and sends clicks
 * to a listener that gets both the holder and the fragment.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment;

public final class OrderingItemViewHolder2 extends BaseViewHolder<ToggleItem> {

    public final TextView titleView;
    public final ImageView iconView;
    public final View dividerView;
    public final View containerView;
    public final TextView priceView;
    public final int textColor;
    public final int rightMargin;
    public final int itemHeight;
    public ToggleItem item;

    public OrderingItemViewHolder2(LayoutInflater inflater, ViewGroup parent, boolean withWhiteBackground, final OrderingFragment fragment) {
        super(inflater.inflate(2131558565, parent, false));
        titleView = itemView.findViewById(2131362357);
        iconView = itemView.findViewById(2131362047);
        dividerView = itemView.findViewById(2131362151);
        containerView = itemView.findViewById(2131362359);
        priceView = itemView.findViewById(2131362633);
        textColor = titleView.getCurrentTextColor();
        // Assumes the container's layout params are MarginLayoutParams; any other kind throws
        // ClassCastException here.
        rightMargin = ((ViewGroup.MarginLayoutParams) containerView.getLayoutParams()).rightMargin;
        // 130dp in pixels
        itemHeight = (int) (itemView.getResources().getDisplayMetrics().density * 130.0f);
        if (withWhiteBackground) {
            // -1 is the ARGB int 0xFFFFFFFF, opaque white.
            itemView.setBackgroundColor(-1);
        }
        itemView.setOnClickListener(new OrderingItemClickListener(this, fragment));
    }
}
