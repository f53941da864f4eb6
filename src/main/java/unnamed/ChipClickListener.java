package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A tap on a time choice of the delivery time row: that choice becomes the selected one of its
 * row.
 */
public final class ChipClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;

    public ChipClickListener(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ViewGroup row = (ViewGroup) view.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            child.setSelected(child == view);
        }
    }
}
