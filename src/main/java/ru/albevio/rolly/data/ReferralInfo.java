/*
 * Holds three referral values, bound by @Json to the keys referralCode, invitedCount and
 * maxSpendPercent. All three are reference types, so each can be null, and they are fixed when the
 * object is built.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ReferralInfo {
    public final String referralCode;
    public final Integer invitedCount;
    public final Float maxSpendPercent;

    public ReferralInfo(@Json(
            name = "referralCode"
    ) String referralCode, @Json(
            name = "invitedCount"
    ) Integer invitedCount, @Json(
            name = "maxSpendPercent"
    ) Float maxSpendPercent) {
        this.referralCode = referralCode;
        this.invitedCount = invitedCount;
        this.maxSpendPercent = maxSpendPercent;
    }
}
