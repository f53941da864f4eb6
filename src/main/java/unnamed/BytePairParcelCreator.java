/*
 * Rebuilds a zzf from a safe-parcel layout: the header gives the end position, then each field up
 * to that position is dispatched by its id, with ids 1 and 2 read as byte arrays and any other id
 * skipped. A field that is absent leaves its array null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzf;

public final class BytePairParcelCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReading.readHeader(parcel);
    byte[] first = null;
    byte[] second = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The field id is held in the low 16 bits of the header
      switch ((char) header) {
        case 1:
          first = SafeParcelReading.readByteArray(parcel, header);
          break;
        case 2:
          second = SafeParcelReading.readByteArray(parcel, header);
          break;
        default:
          SafeParcelReading.skipField(parcel, header);
          break;
      }
    }
    SafeParcelReading.checkEnd(parcel, end);
    return new zzf(first, second);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzf[i];
  }
}
