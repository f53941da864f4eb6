package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Holds the creation extras of the activity it was made for; only a component activity can set
 * them.
 */
public final class SavedStateHandleHolder {
    public CreationExtras extras;
    public final boolean canSetExtras;

    public SavedStateHandleHolder(CreationExtras extras) {
        this.extras = extras;
        this.canSetExtras = extras != null;
    }
}
