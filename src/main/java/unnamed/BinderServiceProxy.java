/*
 * Passes an IBinder and an interface name unchanged to the Play services superclass constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends com.google.android.gms.internal.common.zza {
    public BinderServiceProxy(IBinder iBinder, String interfaceName) {
        super(iBinder, interfaceName);
    }
}
