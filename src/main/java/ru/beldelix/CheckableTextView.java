/*
 * Text view that carries a checked flag and, while it is checked, adds the activated and checked
 * states to its drawable state, so state-list drawables and colors can react to it.
 */
package ru.beldelix;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Чекаемый TextView
 */
public class CheckableTextView extends AppCompatTextView implements Checkable {

    public CheckableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Выбрано?
     */
    public boolean checked;

    @Override
    public final boolean isChecked() {
        return checked;
    }

    public static final int[] CHECKED_STATE_SET = new int[]{
            android.R.attr.state_activated,
            android.R.attr.state_checked
    };

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // Two extra slots are reserved for the custom states; mergeDrawableStates writes into that
        // spare room only when checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + CHECKED_STATE_SET.length);

        if (checked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }

        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again does nothing. On a change, invalidate redraws the view
        // and refreshDrawableState rebuilds the state through onCreateDrawableState.
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
            refreshDrawableState();
        }
    }

    @Override
    public final void toggle() {
        setChecked(!checked);
    }
}
