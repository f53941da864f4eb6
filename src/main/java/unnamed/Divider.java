package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the drawable as a line under each row but the last, inset by padding on both sides.
 * Orientation 1 is vertical, the only one the lists use.
 */
public final class Divider extends RecyclerView.ItemDecoration {
    public final Drawable drawable;
    public final int padding;
    public int orientation;

    public Divider(Drawable drawable, int padding) {
        this.drawable = drawable;
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, drawable != null ? drawable.getIntrinsicHeight() : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (drawable == null) {
            return;
        }
        int count = parent.getChildCount();
        for (int i = 0; i < count - 1; i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            drawable.setBounds(parent.getPaddingLeft() + padding, top, parent.getWidth() - parent.getPaddingRight() - padding,
                    top + drawable.getIntrinsicHeight());
            drawable.draw(canvas);
        }
    }
}
