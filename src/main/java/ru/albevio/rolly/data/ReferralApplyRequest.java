/*
 * Holds a referral code, bound by @Json to the key code, for use as a one-field JSON object.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ReferralApplyRequest {
    public final String code;

    public ReferralApplyRequest(@Json(
            name = "code"
    ) String code) {
        this.code = code;
    }

}
