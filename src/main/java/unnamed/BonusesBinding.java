/*
 * Holds the bonuses screen's views as handed to its single constructor: the root layout plus
 * nested bindings for the balance, three rows and the toolbar.
 */
package unnamed;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * The views of fragment_bonuses: the balance block and the rule rows under the toolbar.
 */
public final class BonusesBinding {
    public final LinearLayoutCompat root;
    public final BonusesValueBinding value;
    public final RowBinding rowNew;
    /**
     * The first rule row is held as a RowHolder, while the other two rows are RowBinding.
     */
    public final RowHolder rowFirst;
    public final RowBinding currencyRow;
    public final ToolbarBinding toolbar;

    public BonusesBinding(LinearLayoutCompat root, BonusesValueBinding value, RowBinding rowNew, RowHolder rowFirst,
            RowBinding currencyRow, ToolbarBinding toolbar) {
        this.root = root;
        this.value = value;
        this.rowNew = rowNew;
        this.rowFirst = rowFirst;
        this.currencyRow = currencyRow;
        this.toolbar = toolbar;
    }
}
