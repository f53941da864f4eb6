/*
 * A bottom sheet dialog fragment base whose isCancelable override always returns false.
 */
package unnamed;

public class NonCancelableSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    @Override
    public final boolean isCancelable() {
        return false;
    }
}
