/*
 * Spaces the stories indicator's bars as a RecyclerView item decoration by adding only a
 * right-hand offset. The fragment reference is kept but not read here.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.albevio.rolly.ui.activities.main.stories.StoriesFragment;

/**
 * Spaces the stories indicator's bars: a small gap after every bar but the last of pageCount.
 */
public final class IndicatorScrollListener extends RecyclerView.ItemDecoration {
    public final int pageCount;
    public final StoriesFragment fragment;

    public IndicatorScrollListener(int pageCount, StoriesFragment fragment) {
        this.pageCount = pageCount;
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        float density = view.getResources().getDisplayMetrics().density;
        // Bars 0 to pageCount - 2 get a 4 dp gap. With pageCount 3 at density 2, bars 0 and 1 get
        // 8 px and bar 2 gets none; a view with no adapter position (-1) also gets none.
        outRect.set(0, 0, position >= 0 && position < pageCount - 1 ? (int) (4 * density) : 0, 0);
    }
}
