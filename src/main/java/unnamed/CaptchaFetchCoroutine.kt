/*
 * Fetches a captcha, decodes its Base64 image into a Bitmap and attaches that bitmap to the same
 * response before returning it; each failure becomes an InvalidParameterException.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.security.InvalidParameterException
import ru.albevio.rolly.data.CaptchaResponse

suspend fun fetchCaptcha(apiHelper: ApiHelper): CaptchaResponse {
    val captcha = apiHelper.api.getCaptcha(DefaultHeaders.requestHeaders)
    if (captcha.image.isNullOrEmpty()) {
        throw InvalidParameterException("Captcha is empty")
    }

    val decodedString = Base64.decode(captcha.image, Base64.DEFAULT)
    // BitmapFactory returns null for bytes that are not a decodable image, hence this second check
    // after the empty check.
    val bitmap: Bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        ?: throw InvalidParameterException("Bitmap is empty")

    captcha.bitmap = bitmap
    return captcha
}
