package unnamed;

import ru.albevio.rolly.R;

/**
 * Opens a PDF document in the PDF viewer.
 */
public final class OpenPdfAction extends PageDirections {
    public OpenPdfAction(String title, String url) {
        super(title, url);
    }

    @Override
    public int getActionId() {
        return R.id.navigation_pdf_view;
    }
}
