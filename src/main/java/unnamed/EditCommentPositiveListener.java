/*
 * Saves the comment typed in the editor. The trimmed text goes both to the comment row's item and
 * to the ordering fragment's comment, and then the row at the given position is redrawn and the
 * dialog closes.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment;

/** The comment editor's save button: the row and the form take the typed comment. */
public final class EditCommentPositiveListener implements DialogInterface.OnClickListener {
    public final TextItem item;
    public final EditText editText;
    public final OrderingFragment fragment;
    public final int position;

    public EditCommentPositiveListener(TextItem item, EditText editText, OrderingFragment fragment, int position) {
        this.item = item;
        this.editText = editText;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        KeyboardUtils.hideKeyboard(editText);
        // Trimming means text made only of spaces is saved as an empty comment.
        String text = editText.getText().toString().trim();
        item.text = text;
        fragment.comment = text;
        // If the view is gone, only the stored text changes and no row is redrawn.
        if (fragment.binding != null) {
            RecyclerView.Adapter<?> adapter = fragment.binding.recycler.getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(position);
            }
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
