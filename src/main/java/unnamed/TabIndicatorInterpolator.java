/*
 * Moves a tab indicator between two tabs with eased edges, so the leading edge runs ahead and the
 * indicator stretches during the move. Only the left and right bounds change.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorInterpolator extends com.google.android.material.tabs.a {
   @Override
   public final void b(TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable indicator) {
      RectF tabRectStart = a(tabLayout, startTitle);
      RectF tabRectEnd = a(tabLayout, endTitle);
      float startFraction;
      float endFraction;
      // Moving right, the left edge follows 1 - cos and the right edge follows sin of fraction *
      // pi/2. At 0.5 these are about 0.293 and 0.707, so the right edge has gone further; moving
      // left, the two curves swap.
      if (tabRectStart.left < tabRectEnd.left) {
         startFraction = (float)(1.0 - Math.cos(fraction * Math.PI / (double)2));
         endFraction = (float)Math.sin(fraction * Math.PI / (double)2);
      } else {
         startFraction = (float)Math.sin(fraction * Math.PI / (double)2);
         endFraction = (float)(1.0 - Math.cos(fraction * Math.PI / (double)2));
      }

      indicator.setBounds(
         MathUtils.lerp((int)tabRectStart.left, (int)tabRectEnd.left, startFraction),
         indicator.getBounds().top,
         MathUtils.lerp((int)tabRectStart.right, (int)tabRectEnd.right, endFraction),
         indicator.getBounds().bottom
      );
   }
}
