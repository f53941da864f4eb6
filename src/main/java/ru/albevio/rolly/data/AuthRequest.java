/*
 * Carries a phone number as a long together with a captcha id and code; AuthRequestJsonAdapter
 * requires all three when reading JSON.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class AuthRequest {
    public final long phone;
    public final String captchaId;
    public final String captchaCode;

    public AuthRequest(@Json(name = "phone") long phoneVal, @Json(name = "captchaId") String captchaIdVal, @Json(name = "captchaCode") String captchaCodeVal) {
        this.phone = phoneVal;
        this.captchaId = captchaIdVal;
        this.captchaCode = captchaCodeVal;
    }
}
