/*
 * Moves a floating action button horizontally to the position BottomAppBar.B computes from the
 * stored offset, then calls the button's o method with true and a listener whose b method only
 * reads the static BottomAppBar.B0.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabAlignAnimator extends FloatingActionButton.a {
    public final BottomAppBar bottomAppBar;
    public final int translationOffset;

    public FabAlignAnimator(BottomAppBar bar, int translationOffset) {
        bottomAppBar = bar;
        this.translationOffset = translationOffset;
    }

    @Override
    public final void a(FloatingActionButton fab) {
        fab.setTranslationX(bottomAppBar.B(FabAlignAnimator.this.translationOffset));
        fab.o(new FloatingActionButton.a() {
            @Override
            public final void b() {
                int i = BottomAppBar.B0;
            }
        }, true);
    }
}
