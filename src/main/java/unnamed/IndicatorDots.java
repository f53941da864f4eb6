/*
 * Builds one page dot per call: a view 8 dp square with half that size as its side margins. Its
 * StateListDrawable makes it opaque white when selected and half-transparent white otherwise. The
 * page number goes into the view's tag, and IndicatorPageCallback compares that tag to choose
 * which dot to select.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Makes the gallery's page dots: small circles, white when selected and grey otherwise, tagged
 * with their page.
 */
public final class IndicatorDots {
    private IndicatorDots() {
    }

    public static View create(int page, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (8 * density);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, circle(0xFFFFFFFF));
        // The empty state set matches any state. It must come after the selected state, or it
        // would always win.
        background.addState(new int[0], circle(0x80FFFFFF));
        View dot = new View(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(size / 2, 0, size / 2, 0);
        dot.setLayoutParams(params);
        dot.setBackground(background);
        dot.setTag(page);
        return dot;
    }

    private static GradientDrawable circle(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(color);
        return shape;
    }
}
