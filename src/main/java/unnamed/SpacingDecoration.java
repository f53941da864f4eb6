/*
 * Decorates a RecyclerView by forwarding both item offsets and drawing to one Divider built from
 * the given drawable and spacing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * The line between the address rows, inset by the given spacing: the profile's Divider, vertical.
 */
public final class SpacingDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
    private final Divider divider;

    public SpacingDecoration(Drawable drawable, int spacing) {
        divider = new Divider(drawable, spacing);
        // 1 is RecyclerView's VERTICAL value.
        divider.orientation = 1;
    }

    @Override
    public void getItemOffsets(android.graphics.Rect outRect, android.view.View view, androidx.recyclerview.widget.RecyclerView parent,
            androidx.recyclerview.widget.RecyclerView.State state) {
        // Offsets and drawing go through the same Divider, so the space reserved matches the line
        // drawn.
        divider.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(android.graphics.Canvas canvas, androidx.recyclerview.widget.RecyclerView parent,
            androidx.recyclerview.widget.RecyclerView.State state) {
        divider.onDraw(canvas, parent, state);
    }
}
