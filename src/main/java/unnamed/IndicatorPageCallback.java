/*
 * On each page change it walks every child of the dots layout and selects only those whose tag
 * equals the page as an Integer. A child tagged with anything else, or not tagged, is deselected.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Selects the indicator dot tagged with the shown page.
 */
public final class IndicatorPageCallback extends ViewPager2.OnPageChangeCallback {
    public final LinearLayout dots;

    public IndicatorPageCallback(LinearLayout dots) {
        this.dots = dots;
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            View dot = dots.getChildAt(i);
            dot.setSelected(Integer.valueOf(position).equals(dot.getTag()));
        }
    }
}
