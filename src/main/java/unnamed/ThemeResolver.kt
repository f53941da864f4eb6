package unnamed

import android.content.res.Configuration
import io.jaldafen.android.application.CarrotApplication
import io.jaldafen.android.core.main.ThemeSdk

/** The theme the SDK's screens use now: the device's, light or dark. */
object ThemeResolver {
    fun resolveMode(app: CarrotApplication): ThemeSdk {
        val night = app.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return if (night == Configuration.UI_MODE_NIGHT_YES) ThemeSdk.DARK else ThemeSdk.LIGHT
    }
}
