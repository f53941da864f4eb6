package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateClickListener implements ClickAction {
    public final SideSheetBehavior behavior;
    public final int state;

    public SideSheetStateClickListener(SideSheetBehavior sideSheetBehavior, int state) {
        this.behavior = sideSheetBehavior;
        this.state = state;
    }

    @Override
    public boolean onActionPerformed(View view) {
        this.behavior.x(this.state);
        return true;
    }

}
