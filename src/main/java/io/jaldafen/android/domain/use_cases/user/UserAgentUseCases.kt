package io.jaldafen.android.domain.use_cases.user

import android.os.Build
import io.jaldafen.android.core.main.SdkConfig

/** The user agent the SDK reports with the push token. */
object UserAgentUseCases {
    @JvmStatic
    fun getUserAgent(): String =
        "Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL}; sdk ${SdkConfig.getVersion()}"
}
