/*
 * Partner is a parcelable record of a long id and a name. Moshi builds a JSON adapter for it from
 * the annotation. Equality and hashing use only the id, and the id can be replaced after
 * construction through setId.
 */
package ru.albevio.rolly.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Partner implements Parcelable {

  public final static class PartnerCreator implements Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
      // Reads the long first and then the string, the same order writeToParcel writes them.
      // Swapping either side would corrupt every partner passed through a Parcel.
      return new Partner(source.readLong(), source.readString());
    }

    @Override
    public final Object[] newArray(int size) {
      return new Partner[size];
    }
  }

  public final static Creator<Partner> CREATOR = new PartnerCreator();

  private long id;

  private final String name;

  public Partner(long id, String name) {
    this.id = id;
    this.name = name;
  }

  public final long getId() {
    return id;
  }

  public final String getName() {
    return name;
  }

  public final void setId(long id) {
    this.id = id;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact class Partner; a null argument yields a null class and therefore false.
    if (!Partner.class.equals(o == null ? null : o.getClass())) return false;
    Partner partner = (Partner) o;
    // Only ids are compared, so Partner(5, "A") equals Partner(5, "B").
    return id == partner.id;
  }

  @Override
  public final int hashCode() {
    // Narrows the id to its low 32 bits; for example 4294967297 (2^32 + 1) hashes to 1. Equal ids
    // still give equal hashes.
    return (int) id;
  }

  @Override
  public final String toString() {
    // Returns just the name, which can be null when it came from a Parcel.
    return name;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeString(name);
  }
}
