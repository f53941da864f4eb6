/*
 * Answers a dialog button by finding the documents row in the contacts list and opening its URL
 * with a view intent. The list is read through the fragment's binding. If the view is gone or the
 * adapter is of another type, nothing happens.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import ru.albevio.rolly.ui.activities.main.contacts.ContactsFragment;

/**
 * Hands the city's documents to an app that downloads or shows files; nothing happens when no app
 * takes them.
 */
public final class DownloadDocumentsListener implements DialogInterface.OnClickListener {
    public final ContactsFragment fragment;
    public final MaterialAlertDialogBuilder dialog;

    public DownloadDocumentsListener(ContactsFragment fragment, MaterialAlertDialogBuilder dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        FragmentContactsBinding binding = fragment.binding;
        RecyclerView.Adapter adapter = binding != null ? binding.recyclerView.getAdapter() : null;
        if (!(adapter instanceof ContactsAdapter)) {
            return;
        }
        // Walks the rows in order. The first DocumentsItem ends the loop whether or not an app
        // opened its link, so later documents rows are never tried.
        for (ContactsItem item : ((ContactsAdapter) adapter).items) {
            if (item instanceof DocumentsItem) {
                // Anything thrown while starting the activity is swallowed, so the tap simply does
                // nothing when no app takes the link.
                try {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((DocumentsItem) item).url)));
                } catch (Throwable ignored) {
                }
                return;
            }
        }
    }
}
