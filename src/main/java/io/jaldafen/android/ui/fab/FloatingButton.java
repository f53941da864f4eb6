package io.jaldafen.android.ui.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The chat SDK's floating button. A tap runs what the SDK attached to open its chat.
 */
public class FloatingButton extends FrameLayout {
    public Runnable openChat;

    public FloatingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Handles a tap on the button.
     */
    public static void d(FloatingButton button, View view) {
        if (button.openChat != null) {
            button.openChat.run();
        }
    }
}
