/*
 * Draws a colored background and a delete icon behind a list row while it is dragged sideways, and
 * clears that area when the row is at rest. The background is anchored to the row's right edge and
 * spans the dX offset, so it shows when the row moves left (negative dX). e() does its drawing and
 * then always passes the call on to the parent class.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q;

public abstract class SwipeToDeleteCallback extends q.g {
    public final ColorDrawable background;
    public final int backgroundColor;
    public final Paint clearPaint;
    public final Drawable deleteIcon;
    public final int iconHeight;
    public final int iconWidth;

    public SwipeToDeleteCallback(Context context) {
        this.a = -1;
        this.d = 4;
        Drawable drawable = context.getDrawable(2131231084);
        this.deleteIcon = drawable;
        // When no drawable is returned, both icon sides fall back to x1.e(24, context).
        this.iconWidth = drawable != null ? drawable.getIntrinsicWidth() : x1.e(24, context);
        this.iconHeight = drawable != null ? drawable.getIntrinsicHeight() : x1.e(24, context);
        this.background = new ColorDrawable();
        // The color is parsed once here and applied to the background on each swipe frame.
        this.backgroundColor = Color.parseColor("#f44336");
        Paint paint = new Paint();
        // CLEAR mode makes drawRect erase pixels to transparent instead of painting them.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = paint;
    }

    @Override
    public void e(Canvas canvas, RecyclerView recyclerView, RecyclerView.d0 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.a;
        int itemHeight = itemView.getBottom() - itemView.getTop();
        // At rest means no offset and no active gesture, for example after the row has settled
        // back.
        if (dX == 0.0f && !isCurrentlyActive) {
            // Clear the area behind the item when it is not being swiped
            if (canvas != null) {
                canvas.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom(), this.clearPaint);
            }
            super.e(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }
        this.background.setColor(this.backgroundColor);
        // For a 300 px wide row at right = 300 with dX = -120, the background covers x from 180 to
        // 300 across the full row height.
        this.background.setBounds(itemView.getRight() + ((int) dX), itemView.getTop(), itemView.getRight(), itemView.getBottom());
        this.background.draw(canvas);
        // Center the icon vertically and keep the same margin from the right edge
        int itemTop = itemView.getTop();
        int height = this.iconHeight;
        // Margin is (itemHeight - iconHeight) / 2 with integer division. A 120 px row with a 48 px
        // icon gives 36, so the icon spans top+36 to top+84 and right-84 to right-36. A 121 px row
        // floors to the same 36.
        int iconTop = itemTop + ((itemHeight - height) / 2);
        int right = itemView.getRight() - ((itemHeight - height) / 2);
        int width = this.iconWidth;
        int iconLeft = right - width;
        // Recomputes the same value as right above, so the icon is exactly iconWidth wide.
        int iconRight = itemView.getRight() - ((itemHeight - this.iconHeight) / 2);
        int iconBottom = this.iconHeight + iconTop;
        Drawable drawable = this.deleteIcon;
        // With no icon, only the colored background is drawn.
        if (drawable != null) {
            drawable.setBounds(iconLeft, iconTop, iconRight, iconBottom);
        }
        Drawable drawable2 = this.deleteIcon;
        if (drawable2 != null) {
            drawable2.draw(canvas);
        }
        // The parent handler runs after the background and icon are drawn, as it also does on the
        // at-rest path.
        super.e(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
