package ru.albevio.rolly.data;

import unnamed.fs3;
import unnamed.is3;

@is3(generateAdapter = true)
public final class ReferralApplyRequest {
    public final String code;

    public ReferralApplyRequest(@fs3(
            name = "code"
    ) String code) {
        this.code = code;
    }

}
