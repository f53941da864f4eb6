/*
 * LinearLayoutManager whose H0 override builds a PositionSmoothScroller for the RecyclerView's
 * context, stores the requested position on it and hands it to I0.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {
    public SmoothScrollLinearLayoutManager(int i) {
        super(i);
    }

    @Override
    public final void H0(RecyclerView recyclerView, int position) {
        PositionSmoothScroller scroller = new PositionSmoothScroller(recyclerView.getContext());
        scroller.a = position;
        I0(scroller);
    }
}
