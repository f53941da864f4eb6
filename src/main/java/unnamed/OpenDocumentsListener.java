/*
 * A dialog button callback: whichever button is pressed, the contacts fragment opens the
 * document's url under the documents-list title, and the dialog and button index are ignored.
 */
package unnamed;

import android.content.DialogInterface;

import ru.albevio.rolly.R;
import ru.albevio.rolly.ui.activities.main.contacts.ContactsFragment;

/**
 * Opens the city's documents as a web page in the app's browser.
 */
public final class OpenDocumentsListener implements DialogInterface.OnClickListener {
    public final DocumentsItem document;
    public final ContactsFragment fragment;

    public OpenDocumentsListener(DocumentsItem document, ContactsFragment fragment) {
        this.document = document;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The title is read from resources at click time, not when the listener is built.
        fragment.showDocument(fragment.getString(R.string.contacts_documents_list), document.url);
    }
}
