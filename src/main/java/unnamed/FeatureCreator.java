/*
 * Rebuilds a Feature from a safe parcel. validateObjectHeader gives the position where the object
 * ends, and the loop reads field headers until that position. Field 1 becomes the name, field 2 an
 * int and field 3 a long, and any other id is skipped. Fields that never appear keep their
 * starting values: name null, oldVersion 0 and version -1.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

public final class FeatureCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String name = null;
      long version = -1L;

      int oldVersion;
      for (oldVersion = 0; parcel.dataPosition() < end; ) {
         int header = parcel.readInt();
         // The low bits of the header hold the field id
         switch ((char)header) {
            case 1:
               name = SafeParcelReader.createString(parcel, header);
               break;
            case 2:
               oldVersion = SafeParcelReader.readInt(parcel, header);
               break;
            case 3:
               version = SafeParcelReader.readLong(parcel, header);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Checks that reading stopped exactly at end, so a field that ran past the object's declared
      // size is reported rather than silently accepted.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // The constructor takes name, oldVersion and version.
      return new Feature(name, oldVersion, version);
   }

   @Override
   public final Object[] newArray(int size) {
      return new Feature[size];
   }
}
