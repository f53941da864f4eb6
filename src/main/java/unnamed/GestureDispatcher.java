package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureDispatcher extends BaseDispatcher<GestureDispatcher.GestureListener> {
    public final GestureDetector gestureDetector;

    /**
     * Joins the two detector callback interfaces so one object receives both single-gesture and
     * double-tap callbacks.
     */
    public interface GestureListener
    extends GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {}

    /**
     * Every boolean callback returns false, meaning not consumed, and the void ones do nothing, so
     * a subclass overrides only the gestures it needs.
     */
    public static class DefaultGestureListener
    implements GestureListener {

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {
        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent motionEvent) {
            return false;
        }
    }

    public GestureDispatcher(Context context, Callback callback) {
        super(context, callback);
        // Gate indices per callback: scroll 0, single tap up 5, long press 6, fling 7, show press
        // 8, down 9, double tap 10, double tap event 11, single tap confirmed 12. The &&
        // short-circuits, so a disabled gesture never reaches the target and reports false. The
        // target is cast on every call, so it must implement GestureListener or the cast throws.
        GestureListener listener = new GestureListener(){

            @Override
            public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
                return GestureDispatcher.this.isEnabled(0) && ((GestureListener)GestureDispatcher.this.target).onScroll(motionEvent, motionEvent2, f, f2);
            }

            @Override
            public boolean onDoubleTap(MotionEvent motionEvent) {
                return GestureDispatcher.this.isEnabled(10) && ((GestureListener)GestureDispatcher.this.target).onDoubleTap(motionEvent);
            }

            @Override
            public void onLongPress(MotionEvent motionEvent) {
                if (GestureDispatcher.this.isEnabled(6)) {
                    ((GestureListener)GestureDispatcher.this.target).onLongPress(motionEvent);
                }
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
                return GestureDispatcher.this.isEnabled(12) && ((GestureListener)GestureDispatcher.this.target).onSingleTapConfirmed(motionEvent);
            }

            @Override
            public void onShowPress(MotionEvent motionEvent) {
                if (GestureDispatcher.this.isEnabled(8)) {
                    ((GestureListener)GestureDispatcher.this.target).onShowPress(motionEvent);
                }
            }

            @Override
            public boolean onDown(MotionEvent motionEvent) {
                // With index 9 off this returns false for the down event, so onTouchEvent reports
                // it as unhandled; a view that returns that result stops receiving the rest of the
                // gesture.
                return GestureDispatcher.this.isEnabled(9) && ((GestureListener)GestureDispatcher.this.target).onDown(motionEvent);
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent motionEvent) {
                return GestureDispatcher.this.isEnabled(11) && ((GestureListener)GestureDispatcher.this.target).onDoubleTapEvent(motionEvent);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                return GestureDispatcher.this.isEnabled(5) && ((GestureListener)GestureDispatcher.this.target).onSingleTapUp(motionEvent);
            }

            @Override
            public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
                return GestureDispatcher.this.isEnabled(7) && ((GestureListener)GestureDispatcher.this.target).onFling(motionEvent, motionEvent2, f, f2);
            }
        };
        // The detector is bound to the gating wrapper rather than to target, so every gesture goes
        // through isEnabled.
        this.gestureDetector = new GestureDetector(context, listener);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // The detector needs every touch event of a gesture to recognise it; the result is the
        // detector's handled flag.
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
