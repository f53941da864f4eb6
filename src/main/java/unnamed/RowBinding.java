/*
 * Binds a bonuses rule row by looking up its three text views under the row's root, and reports
 * the first one that is missing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import ru.albevio.rolly.R;
import androidx.viewbinding.ViewBindings;

/**
 * A rule row of the bonuses screen (item_bonuses_row): title, description and a note.
 */
public final class RowBinding {
    public final View root;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView infoText;

    public RowBinding(View root, TextView titleText, TextView descriptionText, TextView infoText) {
        this.root = root;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.infoText = infoText;
    }

    public static RowBinding bind(View view) {
        TextView title = ViewBindings.findChildViewById(view, R.id.title);
        TextView description = ViewBindings.findChildViewById(view, R.id.description);
        // The note comes from the view with the id label.
        TextView info = ViewBindings.findChildViewById(view, R.id.label);
        if (title == null || description == null || info == null) {
            // Names only the first missing id, in the order title, description, label; with
            // description and label both absent, it reports description.
            int missing = title == null ? R.id.title : description == null ? R.id.description : R.id.label;
            // The message carries the full resource name of the missing id, resolved through the
            // view's resources.
            NullCheckReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missing)));
        }
        return new RowBinding(view, title, description, info);
    }
}
