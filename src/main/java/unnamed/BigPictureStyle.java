/*
 * Turns stored picture and large-icon settings into a platform big-picture notification style on
 * the builder passed to apply. On SDK 31 and up the big picture is set as an Icon. Below that it
 * is set only when d() returns 1, as a Bitmap taken from the IconCompat. The large icon is applied
 * only when showLargeIcon is set, and SDK 31 and up also get a collapsed-view flag of false and a
 * null content description.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureStyle extends NotificationStyle {
   public boolean showLargeIcon;
   public IconCompat bigLargeIcon;
   public IconCompat bigPicture;

   @Override
   public final void apply(NotificationBuilder builder) {
      Context context = builder.context;
      Notification.Builder recoveredBuilder = builder.platformBuilder;
      // The style binds itself to the platform builder when it is constructed, and the big content
      // title is cleared to null.
      Notification.BigPictureStyle rawStyle = new Notification.BigPictureStyle(recoveredBuilder).setBigContentTitle(null);
      IconCompat bigPicture = this.bigPicture;
      if (bigPicture != null) {
         if (Build.VERSION.SDK_INT >= 31) {
            Api31Helper.setBigPicture(rawStyle, bigPicture.f(context));
         } else if (bigPicture.d() == 1) {
            IconCompat iconCompat = this.bigPicture;
            int type = iconCompat.a_4;
            Bitmap bitmap;
            // The bitmap is chosen by a_4: -1 uses b_3 only when it is a Bitmap, else null; 1
            // casts b_3; 5 passes b_3 through IconCompat.a with true; any other value reports the
            // icon and leaves apply early.
            if (type == -1) {
               Object data = iconCompat.b_3;
               if (data instanceof Bitmap) {
                  bitmap = (Bitmap)data;
               } else {
                  bitmap = null;
               }
            } else if (type == 1) {
               bitmap = (Bitmap)iconCompat.b_3;
            } else if (type == 5) {
               bitmap = IconCompat.a((Bitmap)iconCompat.b_3, true);
            } else {
               IconCompatErrors.report(iconCompat, "called getBitmap() on ");
               // This return also skips the large icon and the SDK 31 settings below.
               return;
            }

            rawStyle = rawStyle.bigPicture(bitmap);
         }
      }

      if (this.showLargeIcon) {
         IconCompat bigLargeIcon = this.bigLargeIcon;
         if (bigLargeIcon == null) {
            // With showLargeIcon set but no icon, the large icon is cleared with a null bitmap.
            rawStyle.bigLargeIcon((Bitmap)null);
         } else {
            Api23Helper.setBigLargeIcon(rawStyle, bigLargeIcon.f(context));
         }
      }

      if (Build.VERSION.SDK_INT >= 31) {
         Api31Helper.showBigPictureWhenCollapsed(rawStyle, false);
         Api31Helper.setContentDescription(rawStyle, null);
      }
   }

   @Override
   public final String getClassName() {
      return "androidx.core.app.NotificationCompat$BigPictureStyle";
   }

   public static final class Api23Helper {
      public static void setBigLargeIcon(Notification.BigPictureStyle style, Icon icon) {
         style.bigLargeIcon(icon);
      }
   }

   public static final class Api31Helper {
      public static void setBigPicture(Notification.BigPictureStyle style, Icon icon) {
         style.bigPicture(icon);
      }

      public static void setContentDescription(Notification.BigPictureStyle style, CharSequence contentDescription) {
         style.setContentDescription(contentDescription);
      }

      public static void showBigPictureWhenCollapsed(Notification.BigPictureStyle style, boolean showBig) {
         style.showBigPictureWhenCollapsed(showBig);
      }
   }
}
