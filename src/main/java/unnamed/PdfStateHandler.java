/*
 * Observes the viewer's file: once one arrives while the view exists, it hides the progress bar
 * and gives the file to the renderer.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.albevio.rolly.R;
import ru.albevio.rolly.ui.activities.main.pdfviewer.PdfViewFragment;

/**
 * Shows the downloaded document in the viewer, which zooms and scrolls it, and hides the progress.
 */
public final class PdfStateHandler implements Function1<Object, Unit> {
    public final PdfViewFragment fragment;

    public PdfStateHandler(PdfViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        // The cast fails with ClassCastException for a value that is not a File.
        File file = (File) value;
        PdfViewBinding binding = fragment.binding;
        // A null binding (view gone) or a null file skips all work.
        if (binding != null && file != null) {
            binding.progressBar.setVisibility(View.GONE);
            try {
                binding.pdfView.initWithFile(file);
            } catch (Throwable e) {
                android.util.Log.e("PdfViewFragment", "cannot render " + file, e);
                Toast.makeText(binding.progressBar.getContext(), R.string.pdf_open_failed, Toast.LENGTH_LONG).show();
            }
        }
        return Unit.INSTANCE;
    }
}
