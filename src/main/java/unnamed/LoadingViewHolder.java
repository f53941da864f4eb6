/*
 * List row that shows a loading status with a text, a progress bar and an action button, and
 * passes clicks to an EmptyStateListener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class LoadingViewHolder extends BaseViewHolder2<ItemModel> {
    public final Button actionButton;
    public final ProgressBar progressBar;
    public final TextView textView;

    public LoadingViewHolder(LayoutInflater inflater, ViewGroup parent, EmptyStateListener listener) {
        // Inflates with attachToRoot false, because the list attaches the row view itself; parent
        // only supplies the layout parameters.
        super(inflater.inflate(R.layout.item_loading, parent, false));
        textView = (TextView) itemView.findViewById(R.id.status);
        progressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
        Button btn = (Button) itemView.findViewById(R.id.action_button);
        this.actionButton = btn;
        // The click listener receives both the listener and this holder.
        btn.setOnClickListener(new ButtonClickListener(listener, this));
    }
}
