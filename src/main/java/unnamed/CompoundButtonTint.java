/*
 * Declares how a compound button exposes its support button tint: reading and setting the tint
 * list, and setting the tint mode.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface CompoundButtonTint {
   ColorStateList getSupportButtonTintList();

   void setSupportButtonTintList(ColorStateList tint);

   void setSupportButtonTintMode(PorterDuff.Mode tintMode);
}
