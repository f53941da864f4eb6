package unnamed

import android.os.Build

/** Which push provider the device has. */
object PushProviderUtils {
    /** Huawei devices without Google services use Huawei's push. */
    @JvmStatic
    fun isHuawei(): Boolean = Build.MANUFACTURER.equals("huawei", ignoreCase = true)
}
