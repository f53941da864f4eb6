/*
 * Copies one Compose Rect into an EditorBoundsInfo, then attaches that info to the given
 * CursorAnchorInfo builder.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectHelper_androidKt;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

public final class CursorAnchorInfoBounds {
  public static final void setEditorBounds(
      CursorAnchorInfo.Builder builder, Rect bounds) {
    // The same rectangle is used as both editor and handwriting bounds, converted to an Android
    // RectF for each call.
    EditorBoundsInfo info =
        new EditorBoundsInfo.Builder()
            .setEditorBounds(RectHelper_androidKt.toAndroidRectF(bounds))
            .setHandwritingBounds(RectHelper_androidKt.toAndroidRectF(bounds))
            .build();
    builder.setEditorBoundsInfo(info);
  }
}
