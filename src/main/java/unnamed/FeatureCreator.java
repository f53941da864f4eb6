package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

/**
 * Reads a Feature from a Parcel. Field 1 is name, field 2 is oldVersion and field 3 is version,
 * and unknown ids are skipped.
 */
public final class FeatureCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelUtils.readHeader(parcel);
      String name = null;
      // Defaults for fields that are absent: name null, version -1, oldVersion 0.
      long version = -1L;

      int oldVersion;
      for (oldVersion = 0; parcel.dataPosition() < end; ) {
         int header = parcel.readInt();
         // The low bits of the header hold the field id
         switch ((char)header) {
            case 1:
               name = ParcelUtils.readString(parcel, header);
               break;
            case 2:
               oldVersion = ParcelUtils.readIntField(parcel, header);
               break;
            case 3:
               version = ParcelUtils.readLong(parcel, header);
               break;
            default:
               ParcelUtils.skipUnknownField(parcel, header);
         }
      }

      ParcelUtils.finishHeader(parcel, end);
      // The constructor order (oldVersion, name, version) differs from the field id order.
      return new Feature(oldVersion, name, version);
   }

   @Override
   public final Object[] newArray(int size) {
      return new Feature[size];
   }
}
