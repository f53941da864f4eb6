/*
 * Sends the PDF viewer's toolbar back arrow to the navigation controller, which moves up one
 * destination in the graph that hosts the fragment.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.albevio.rolly.ui.activities.main.pdfviewer.PdfViewFragment;

/**
 * The PDF viewer's back arrow.
 */
public final class PdfNavigationClickListener implements View.OnClickListener {
    public final PdfViewFragment fragment;

    public PdfNavigationClickListener(PdfViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
