package unnamed;

import android.widget.TextView;

/**
 * The balance block of the bonuses screen: the balance text.
 */
public final class BonusesValueBinding {
    public final TextView valueText;

    public BonusesValueBinding(TextView valueText) {
        this.valueText = valueText;
    }
}
