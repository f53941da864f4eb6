/*
 * Holds the parsed referral summary: the user's id, phone and name, the list of invitations, the
 * total invited and the current maximum spend percent, each field a nullable reference fixed at
 * construction. The @Json names equal the field names and are repeated as literals in
 * ReferralInvitationsResponseJsonAdapter, so a rename must change both.
 */
package ru.albevio.rolly.data;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ReferralInvitationsResponse {
    public final Long userId;
    public final String userPhone;
    public final String userName;
    public final List<ReferralInvitation> invitations;
    public final Integer totalInvited;
    public final Float currentMaxSpendPercent;

    public ReferralInvitationsResponse(@Json(name = "userId") Long userId, @Json(name = "userPhone") String userPhone,
            @Json(name = "userName") String userName, @Json(name = "invitations") List<ReferralInvitation> invitations,
            @Json(name = "totalInvited") Integer totalInvited,
            @Json(name = "currentMaxSpendPercent") Float currentMaxSpendPercent) {
        this.userId = userId;
        this.userPhone = userPhone;
        this.userName = userName;
        this.invitations = invitations;
        this.totalInvited = totalInvited;
        this.currentMaxSpendPercent = currentMaxSpendPercent;
    }
}
