/*
 * Listens for draws of a view. On a draw, it posts work that sets a flag in q73 state, sets
 * owner.b, unregisters this listener and clears owner.a.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawRemovalListener implements ViewTreeObserver.OnDrawListener {
    public final un2 owner;
    public final View view;

    public DrawRemovalListener(un2 owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onDraw() {
        // Removal is posted rather than done here because ViewTreeObserver refuses
        // removeOnDrawListener from inside onDraw. Several draws before the post runs can each
        // queue this runnable.
        zc8.f().post(new Runnable() {
            @Override
            public final void run() {
                final q73 state = q73.a();
                zc8.a();
                state.d.set(true);
                owner.b = true;
                view.getViewTreeObserver().removeOnDrawListener(DrawRemovalListener.this);
                owner.a.clear();
            }
        });
    }
}
