/*
 * Stand-in for the lucky wheel library's view (rubikstudio.library, not served by the registries
 * this project builds from): a frame around a plain wheel face that spins to the prize asked and
 * tells its listener which prize it stopped at. It has the members the app uses; its face is a
 * public field because the app turns it directly.
 */
package rubikstudio.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

import rubikstudio.library.model.LuckyItem;

public class LuckyWheelView extends FrameLayout {
    public final PielView pielView;
    private LuckyRoundItemSelectedListener listener;
    private boolean touchEnabled = true;

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pielView = new PielView(context);
        addView(pielView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pielView.setPieRotateListener(index -> {
            if (listener != null) {
                listener.LuckyRoundItemSelected(index);
            }
        });
    }

    public void setData(List<LuckyItem> items) {
        pielView.setData(items);
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Spins to the prize at index, clockwise. */
    public void startLuckyWheelWithTargetIndex(int index) {
        pielView.rotateTo(index, 0, true);
    }

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }
}
