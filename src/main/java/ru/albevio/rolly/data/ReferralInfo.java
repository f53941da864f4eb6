package ru.albevio.rolly.data;

import unnamed.fs3;
import unnamed.is3;

@is3(generateAdapter = true)
public final class ReferralInfo {
    public final String referralCode;
    public final Integer invitedCount;
    public final Float maxSpendPercent;

    public ReferralInfo(@fs3(
            name = "referralCode"
    ) String referralCode, @fs3(
            name = "invitedCount"
    ) Integer invitedCount, @fs3(
            name = "maxSpendPercent"
    ) Float maxSpendPercent) {
        this.referralCode = referralCode;
        this.invitedCount = invitedCount;
        this.maxSpendPercent = maxSpendPercent;
    }
}
