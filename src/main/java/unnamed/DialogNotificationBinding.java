/*
 * Holds the views of the notification dialog's layout, passed in already found by whoever inflated
 * it. Every field is final, so one binding always refers to the same inflated view tree.
 */
package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of dialog_notification.
 */
public final class DialogNotificationBinding {
    public final FrameLayout rootView;
    public final Button closeButton;
    public final ImageView imageView;
    public final MaterialCardView imageCard;
    public final TextView messageView;
    public final TextView titleView;

    /**
     * Takes the views in the same order as the fields, and none of them is checked for null here.
     */
    public DialogNotificationBinding(FrameLayout rootView, Button closeButton, ImageView imageView, MaterialCardView imageCard,
            TextView messageView, TextView titleView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.imageView = imageView;
        this.imageCard = imageCard;
        this.messageView = messageView;
        this.titleView = titleView;
    }
}
