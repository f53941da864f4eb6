/*
 * Client-side Binder proxy for the Google Play services measurement interface. Each method takes a
 * fresh data Parcel, writes its arguments in the exact order the remote side reads them, and sends
 * it with a fixed transaction code. Calls without a result go through transactVoid. Calls with a
 * result read it from the reply Parcel and then recycle that Parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzon;
import com.google.android.gms.measurement.internal.zzpk;
import com.google.android.gms.measurement.internal.zzr;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends RemoteProxyBase implements IMeasurementService {
    public MeasurementServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final String getAppInstanceId(zzr zzr) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils2.writeParcelable(data, zzr);
        Parcel reply = transactForReply(data, 11);
        // The result is read before the reply is recycled, because a recycled Parcel can be reused
        // and its contents lost.
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final void resetAnalyticsData(zzr zzr) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils2.writeParcelable(data, zzr);
        transactVoid(data, 18);
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2, zzr zzr) throws RemoteException {
        Parcel data = obtainData();
        // Argument order is part of the wire format: both strings come before the parcelable, and
        // swapping any two writes would make the service read the wrong values.
        data.writeString(str);
        data.writeString(str2);
        ParcelUtils2.writeParcelable(data, zzr);
        Parcel reply = transactForReply(data, 16);
        // createTypedArrayList rebuilds each element with zzah.CREATOR and returns null when the
        // reply marks the list as absent.
        List<zzah> createTypedArrayList = reply.createTypedArrayList(zzah.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getConditionalUserPropertiesAllApps(String str,
            String str2, String str3) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(null);
        data.writeString(str2);
        data.writeString(str3);
        Parcel reply = transactForReply(data, 17);
        ArrayList<zzah> createTypedArrayList = reply.createTypedArrayList(zzah.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void registerTrigger(
            zzr zzr, zzon zzon, TriggerCallback callback) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils2.writeParcelable(data, zzr);
        ParcelUtils2.writeParcelable(data, zzon);
        // The callback is written as a strong binder interface so the service can call back into
        // this process.
        ParcelUtils2.writeStrongInterface(data, callback);
        // The transaction code alone selects the remote method; here it is 29, while
        // registerEventListener uses 31 for a similar registration with a callback.
        transactVoid(data, 29);
    }

    @Override
    public final void clearStoredData(zzr zzr) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils2.writeParcelable(data, zzr);
        transactVoid(data, 20);
    }

    @Override
    public final void initializeApp(zzr zzr) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils2.writeParcelable(data, zzr);
        transactVoid(data, 25);
    }

    @Override
    public final void sendTimestampedValues(
            String str,
            String str2,
            String str3,
            long timestamp) throws RemoteException {
        Parcel data = obtainData();
        // The timestamp is written first, ahead of the three strings, even though it is the last
        // parameter.
        data.writeLong(timestamp);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        transactVoid(data, 10);
    }

    @Override
    public final void setUserProperty(zzpk zzpk, zzr zzr) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils2.writeParcelable(data, zzpk);
        ParcelUtils2.writeParcelable(data, zzr);
        transactVoid(data, 2);
    }

    @Override
    public final void logEvent(zzbg zzbg, zzr zzr) throws RemoteException {
        Parcel data = obtainData();
        // zzbg is written before zzr here, whereas methods such as setEventParamsFilter write zzr
        // first; each method fixes its own order.
        ParcelUtils2.writeParcelable(data, zzbg);
        ParcelUtils2.writeParcelable(data, zzr);
        transactVoid(data, 1);
    }

    @Override
    public final void uploadBatches(zzr zzr) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils2.writeParcelable(data, zzr);
        transactVoid(data, 6);
    }

    @Override
    public final void deleteAllUserData(zzr zzr) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils2.writeParcelable(data, zzr);
        transactVoid(data, 26);
    }

    @Override
    public final void setEventParamsFilter(zzr zzr, zzaf zzaf) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils2.writeParcelable(data, zzr);
        ParcelUtils2.writeParcelable(data, zzaf);
        transactVoid(data, 30);
    }

    @Override
    public final byte[] logEventForResult(zzbg zzbg, String str) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils2.writeParcelable(data, zzbg);
        data.writeString(str);
        Parcel reply = transactForReply(data, 9);
        // The byte array is returned as created; createByteArray yields null when the reply holds
        // a null array.
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override
    public final zzao getAppMetadata(zzr zzr) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils2.writeParcelable(data, zzr);
        Parcel reply = transactForReply(data, 21);
        zzao createFromParcel = (zzao) ParcelUtils2.readParcelable(reply, zzao.CREATOR);
        reply.recycle();
        return createFromParcel;
    }

    @Override
    public final void setConsentDefaults(Bundle bundle, zzr zzr) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils2.writeParcelable(data, bundle);
        ParcelUtils2.writeParcelable(data, zzr);
        transactVoid(data, 19);
    }

    @Override
    public final List getUserProperties(
            String str, String str2, String str3, boolean z) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(null);
        data.writeString(str2);
        data.writeString(str3);
        ClassLoader loader = ParcelUtils2.CLASS_LOADER;
        // The boolean goes over the wire as an int: 1 for true, 0 for false.
        data.writeInt(z ? 1 : 0);
        Parcel reply = transactForReply(data, 15);
        // Properties come back as zzpk entries, the same type that setUserProperty sends.
        List<zzpk> createTypedArrayList = reply.createTypedArrayList(zzpk.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void startAnalytics(zzr zzr) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils2.writeParcelable(data, zzr);
        transactVoid(data, 4);
    }

    @Override
    public final void logConditionalUserProperty(zzah zzah, zzr zzr) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils2.writeParcelable(data, zzah);
        ParcelUtils2.writeParcelable(data, zzr);
        transactVoid(data, 12);
    }

    @Override
    public final void resetSession(zzr zzr) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils2.writeParcelable(data, zzr);
        transactVoid(data, 27);
    }

    @Override
    public final void registerEventListener(zzr zzr, Bundle bundle, ListenerCallback callback) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils2.writeParcelable(data, zzr);
        ParcelUtils2.writeParcelable(data, bundle);
        // zzr, the Bundle and then the callback are written in that order, with the callback last
        // as in registerTrigger.
        ParcelUtils2.writeStrongInterface(data, callback);
        transactVoid(data, 31);
    }

    @Override
    public final List getUserPropertiesForApp(String str,
            String str2, boolean z, zzr zzr) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ClassLoader loader = ParcelUtils2.CLASS_LOADER;
        // The flag sits between the strings and the parcelable, and its position must match what
        // the service reads.
        data.writeInt(z ? 1 : 0);
        ParcelUtils2.writeParcelable(data, zzr);
        Parcel reply = transactForReply(data, 14);
        List<zzpk> createTypedArrayList = reply.createTypedArrayList(zzpk.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }
}
