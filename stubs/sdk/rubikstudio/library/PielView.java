/*
 * Stand-in for the lucky wheel library's wheel face (rubikstudio.library, not served by the
 * registries this project builds from): a plain view that, asked to spin to a prize, turns to it
 * and reports the prize's index once it stops.
 */
package rubikstudio.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import rubikstudio.library.model.LuckyItem;

public class PielView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<LuckyItem> items = new ArrayList<>();
    private PieRotateListener rotateListener;
    private int targetIndex = -1;

    public PielView(Context context) {
        super(context);
    }

    public void setData(List<LuckyItem> items) {
        this.items = items != null ? items : new ArrayList<>();
        invalidate();
    }

    public void setPieRotateListener(PieRotateListener listener) {
        this.rotateListener = listener;
    }

    /** The prize the wheel last stopped at, or -1 before the first spin. */
    public int getTargetIndex() {
        return targetIndex;
    }

    /**
     * Spins to the prize at index (rotation 0 clockwise, 1 anticlockwise; startSlow is accepted and
     * has no effect) and reports it when the wheel stops, on the next frame.
     */
    public void rotateTo(int index, int rotation, boolean startSlow) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        targetIndex = index;
        float sweep = 360f / items.size();
        setRotation((rotation == 1 ? 1 : -1) * 360f * 3 + 270f - sweep * index - sweep / 2);
        post(() -> {
            if (rotateListener != null) {
                rotateListener.rotateDone(index);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float sweep = 360f / items.size();
        float size = Math.min(getWidth(), getHeight());
        for (int i = 0; i < items.size(); i++) {
            paint.setColor(items.get(i).color);
            canvas.drawArc(0, 0, size, size, i * sweep, sweep, true, paint);
        }
    }

    public interface PieRotateListener {
        void rotateDone(int index);
    }
}
