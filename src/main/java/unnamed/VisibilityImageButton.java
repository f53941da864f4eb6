/*
 * ImageButton that keeps the last visibility set through the public setter apart from changes
 * applied internally.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class VisibilityImageButton extends ImageButton {

    /**
     * Field initializers run after the ImageButton constructor, so this starts at the visibility
     * the inflated attributes gave.
     */
    public int userVisibility = getVisibility();

    public VisibilityImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Applies the visibility and remembers it only when the caller is the user
    public final void setVisibilityInternal(int visibility, boolean isUserSet) {
        super.setVisibility(visibility);
        if (isUserSet) {
            userVisibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return userVisibility;
    }

    @Override
    public void setVisibility(int visibility) {
        // Every call through the standard setter counts as user-set and is recorded.
        setVisibilityInternal(visibility, true);
    }

    public VisibilityImageButton(Context context, AttributeSet attrs) {
        // defStyleAttr 0 means no default style attribute is applied.
        this(context, attrs, 0);
    }
}
