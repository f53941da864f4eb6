/*
 * Holds one invitation record: its id, the invited user's id, phone and name, the city, a numeric
 * status with its display name, and the creation time as unparsed text. The constructor copies
 * each argument unchanged, and every field may be null.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

/**
 * One invitation sent by the user to a referee, with its status.
 */
@JsonClass(generateAdapter = true)
public final class ReferralInvitation {

    public final Long invitationId;
    public final Long refereeUserId;
    public final String refereePhone;
    public final String refereeName;
    public final String cityName;
    public final Integer status;
    public final String statusName;
    public final String createdAt;

    public ReferralInvitation(Long invitationId, Long refereeUserId, String refereePhone,
            String refereeName, String cityName, Integer status, String statusName,
            String createdAt) {
        this.invitationId = invitationId;
        this.refereeUserId = refereeUserId;
        this.refereePhone = refereePhone;
        this.refereeName = refereeName;
        this.cityName = cityName;
        this.status = status;
        this.statusName = statusName;
        this.createdAt = createdAt;
    }
}
