/*
 * Forwards the view's touch-mode changes into the input-mode state of the Compose view.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final AndroidComposeView owner;

    public TouchModeListener(AndroidComposeView androidComposeView) {
        this.owner = androidComposeView;
    }

    @Override // android.view.ViewTreeObserver.OnTouchModeChangeListener
    public final void onTouchModeChanged(boolean z) {
        AndroidComposeView androidComposeView = this.owner;
        ViewInteractionState viewInteractionState = androidComposeView.K0;
        // Entering touch mode stores input type 1 and leaving it stores 2; setting the snapshot
        // state lets readers of inputMode see the new mode.
        int i = z ? 1 : 2;
        ((SnapshotMutableState) viewInteractionState.inputMode).setValue(new InputType(i));
    }
}
