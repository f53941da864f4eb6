/*
 * Draws the stories indicator as count thin bars in a RecyclerView. selectedPosition chooses the
 * bright bar but is read only when a bar is bound, so a change to it shows only after a rebind.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The stories screen's page indicator: one bar per story, the bar of the shown story bright.
 * Every bar gets an equal share of the list's width.
 */
public final class IndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int count;
    public int selectedPosition;

    public IndicatorAdapter(int count) {
        this.count = count;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        int gaps = (int) (4 * density) * (count - 1);
        // Each bar's width is the parent's inner width minus the 4 dp gaps between bars, split
        // evenly. At density 2, three bars in 300 px with no padding get (300 - 16) / 3 = 94 px.
        // The result is at least 1 px, and a count of 0 divides by 1, not 0.
        int width = Math.max(1, (parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight() - gaps) / Math.max(1, count));
        View bar = new View(parent.getContext());
        bar.setLayoutParams(new RecyclerView.LayoutParams(width, (int) (3 * density)));
        return new RecyclerView.ViewHolder(bar) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(2 * holder.itemView.getResources().getDisplayMetrics().density);
        shape.setColor(position == selectedPosition ? 0xFFFFFFFF : 0x66FFFFFF);
        holder.itemView.setBackground(shape);
    }
}
