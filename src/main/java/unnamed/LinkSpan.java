package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A tappable span in the given color, underlined, whose tap goes to the listener.
 */
public final class LinkSpan extends ClickableSpan {
    public final int color;
    public final View.OnClickListener listener;

    public LinkSpan(int color, View.OnClickListener listener) {
        this.color = color;
        this.listener = listener;
    }

    @Override
    public final void onClick(View widget) {
        listener.onClick(widget);
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        paint.setColor(color);
        paint.setUnderlineText(true);
    }
}
