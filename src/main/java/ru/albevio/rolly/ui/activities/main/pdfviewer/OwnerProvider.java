/*
 * Returns the fragment it was built with; this is the first step in resolving PdfViewFragment's
 * view model store owner.
 */
package ru.albevio.rolly.ui.activities.main.pdfviewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final PdfViewFragment fragment;

    public OwnerProvider(PdfViewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
