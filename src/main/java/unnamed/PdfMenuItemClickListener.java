/*
 * Handles the PDF viewer's toolbar: only the save item acts, copying the view model's cached file
 * into a downloads folder and reporting the outcome in a toast.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import ru.albevio.rolly.R;
import ru.albevio.rolly.ui.activities.main.pdfviewer.PdfViewFragment;

/**
 * The PDF viewer's save item: copies the downloaded document to the app's downloads folder and
 * says where it went.
 */
public final class PdfMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final PdfViewFragment fragment;

    public PdfMenuItemClickListener(PdfViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any other item is left unconsumed by returning false.
        if (item.getItemId() != R.id.action_save) {
            return false;
        }
        Context context = fragment.getContext();
        File file = ((PdfViewModel) fragment.viewModel.getValue()).fileLiveData.getValue();
        // With no context the click is still consumed, but nothing happens.
        if (context == null) {
            return true;
        }
        if (file == null) {
            Toast.makeText(context, R.string.pdf_not_loaded, Toast.LENGTH_SHORT).show();
            return true;
        }
        // External app storage can be unavailable, which yields null; internal files storage is
        // then used.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // Strips the prefix up to the first underscore, so 1a2b_menu.pdf becomes menu.pdf; with no
        // underscore indexOf gives -1 and the full name stays.
        File target = new File(dir, file.getName().substring(file.getName().indexOf('_') + 1));
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            Toast.makeText(context, context.getString(R.string.pdf_saved, target.getAbsolutePath()), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, R.string.pdf_save_failed, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
