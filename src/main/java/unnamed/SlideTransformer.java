/*
 * Scales a view during a back gesture according to its progress. The view's pivot sits on the edge
 * given by its absolute gravity. The view widens when the swipe starts on that same edge and
 * narrows otherwise, and it shrinks vertically as progress grows. Children of a ViewGroup are
 * scaled separately, relative to the parent's edges. The three distances are read from dimension
 * resources once, in the constructor.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public final class SlideTransformer extends com.google.android.material.motion.MaterialBackAnimationHelper<View> {
    public final float shiftDistance;
    public final float slideDistance;
    public final float verticalDistance;

    public SlideTransformer(View view) {
        super(view);
        Resources resources = view.getResources();
        this.slideDistance = resources.getDimension(2131165418);
        this.shiftDistance = resources.getDimension(2131165417);
        this.verticalDistance = resources.getDimension(2131165419);
    }

    /**
     * sameSide is true when the swipe edge matches the view's left or right gravity.
     */
    public final void applyTransform(float progress, int gravity, boolean swipeFromLeft) {
        float interpolation = interpolateProgress(progress);
        View view = this.view;
        boolean sameSide = true;
        // Gravity.getAbsoluteGravity resolves start and end against the layout direction. A result
        // whose low bits equal 3 means left.
        boolean gravityLeft = (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 3) == 3;
        if (swipeFromLeft != gravityLeft) {
            sameSide = false;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        float widthF = width;
        // A view with zero width or height is left untouched, which also avoids dividing by zero
        // below.
        if (widthF > 0.0f) {
            float heightF = height;
            if (heightF > 0.0f) {
                // The distances are turned into fractions of the view size. For example, a width
                // of 400 and a shiftDistance of 20 give 0.05.
                float slideRatio = this.slideDistance / widthF;
                float shiftRatio = this.shiftDistance / widthF;
                float verticalRatio = this.verticalDistance / heightF;
                view.setPivotX(gravityLeft ? 0.0f : widthF);
                // On the same side, the horizontal scale grows toward 1+shiftRatio. On the
                // opposite side, it shrinks toward 1-slideRatio. With a width of 400, a
                // slideDistance of 40 and an interpolation of 0.5, scaleDelta is -0.05 and scaleX
                // is 0.95.
                float scaleDelta = com.google.android.material.animation.AnimationUtils.lerp(0.0f, sameSide ? shiftRatio : -slideRatio, interpolation);
                float scaleX = scaleDelta + 1.0f;
                float scaleY = 1.0f - com.google.android.material.animation.AnimationUtils.lerp(0.0f, verticalRatio, interpolation);
                if (!Float.isNaN(scaleX) && !Float.isNaN(scaleY)) {
                    view.setScaleX(scaleX);
                    view.setScaleY(scaleY);
                    if (view instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) view;
                        for (int index = 0; index < viewGroup.getChildCount(); index++) {
                            View childAt = viewGroup.getChildAt(index);
                            if (gravityLeft) {
                                // The child's pivot is the parent's right edge, expressed in child
                                // coordinates: childWidth + width - childRight equals width -
                                // childLeft. In the other branch, -childLeft is the parent's left
                                // edge.
                                childAt.setPivotX(childAt.getWidth() + (width - childAt.getRight()));
                            } else {
                                childAt.setPivotX(-childAt.getLeft());
                            }
                            childAt.setPivotY(-childAt.getTop());
                            float childScaleY = 1.0f;
                            // Only same-side swipes change the child's horizontal scale, by
                            // 1-scaleDelta. childScaleY is (scaleX/scaleY)*childScaleX, so with
                            // scaleX 1.05, scaleY 0.98 and childScaleX 0.95 it is about 1.018.
                            // When scaleY is 0, childScaleY stays at 1.
                            float childScaleX = sameSide ? 1.0f - scaleDelta : 1.0f;
                            if (scaleY != 0.0f) {
                                childScaleY = (scaleX / scaleY) * childScaleX;
                            }
                            // NaN scales are never applied to the child.
                            if (!Float.isNaN(childScaleX) && !Float.isNaN(childScaleY)) {
                                childAt.setScaleX(childScaleX);
                                childAt.setScaleY(childScaleY);
                            }
                        }
                    }
                }
            }
        }
    }
}
