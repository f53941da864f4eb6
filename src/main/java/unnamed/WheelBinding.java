/*
 * Holds direct references to the wheel screen's views, so the fragment and the result listener
 * change them without looking them up. The constructor only stores what it is given.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import rubikstudio.library.LuckyWheelView;

/**
 * The views of wheel_screen: the wheel with its pointer (the spin button), the spin hints and the
 * won prize with its promo code to copy.
 */
public final class WheelBinding {
    public final ScrollView root;
    public final ConstraintLayout constraintLayout;
    /** The won prize's text: its name and promo code. */
    public final TextView textView;
    /**
     * Plays the celebration animation once the wheel stops on a prize.
     */
    public final LottieAnimationView animationView;
    /**
     * Third-party wheel view; the fragment's result listener is told the index where it stops.
     */
    public final LuckyWheelView wheelView;
    public final TextView spinTitle;
    public final TextView copyButton;
    /**
     * Shown only when the won prize has a non-empty promo code, and hidden otherwise.
     */
    public final ConstraintLayout copyLayout;
    public final TextView spinButton;
    public final TextView spinHint;
    public final TextView spinCountText;
    public final ImageView wheelPointer;
    /**
     * The binding of the included toolbar layout, made by ToolbarBinding.
     */
    public final ToolbarBinding toolbar;
    /**
     * Holds the promo code itself, and is set to empty text when the prize has none.
     */
    public final TextView priceText;

    public WheelBinding(ScrollView root, ConstraintLayout constraintLayout, TextView textView, LottieAnimationView animationView,
            LuckyWheelView wheelView, TextView spinTitle, TextView copyButton, ConstraintLayout copyLayout, TextView spinButton,
            TextView spinHint, TextView spinCountText, ImageView wheelPointer, ToolbarBinding toolbar, TextView priceText) {
        this.root = root;
        this.constraintLayout = constraintLayout;
        this.textView = textView;
        this.animationView = animationView;
        this.wheelView = wheelView;
        this.spinTitle = spinTitle;
        this.copyButton = copyButton;
        this.copyLayout = copyLayout;
        this.spinButton = spinButton;
        this.spinHint = spinHint;
        this.spinCountText = spinCountText;
        this.wheelPointer = wheelPointer;
        this.toolbar = toolbar;
        this.priceText = priceText;
    }
}
