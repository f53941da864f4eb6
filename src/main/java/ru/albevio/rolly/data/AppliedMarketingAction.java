/*
 * Holds an alias and a name, and can travel both as JSON, under the keys given in the @Json
 * annotations, and inside an Android Parcel. writeToParcel and the creator must agree on order:
 * alias is written and read first, then name.
 */
package ru.albevio.rolly.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class AppliedMarketingAction implements Parcelable {

    public final String alias;
    public final String name;

    public AppliedMarketingAction(@Json(name = "alias") String alias, @Json(name = "name") String name) {
        this.alias = alias;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.alias);
        dest.writeString(this.name);
    }

    public static final class AppliedMarketingActionCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel dest) {
            // Java evaluates arguments left to right, so the first readString fills alias and the
            // second fills name, matching writeToParcel.
            return new AppliedMarketingAction(dest.readString(), dest.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new AppliedMarketingAction[size];
        }
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AppliedMarketingAction> CREATOR = new AppliedMarketingActionCreator();
}
