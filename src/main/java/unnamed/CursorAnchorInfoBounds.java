package unnamed;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

public final class CursorAnchorInfoBounds {
  public static final void setEditorBounds(
      CursorAnchorInfo.Builder builder, hg6 bounds) {
    // The same converted bounds serve as both editor and handwriting bounds. EditorBoundsInfo
    // exists only from Android API 33.
    EditorBoundsInfo info =
        new EditorBoundsInfo.Builder()
            .setEditorBounds(o92.f(bounds))
            .setHandwritingBounds(o92.f(bounds))
            .build();
    builder.setEditorBoundsInfo(info);
  }
}
