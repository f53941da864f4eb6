/*
 * Carries the server's answer to an auth call as immutable public fields, marked for a
 * Moshi-generated adapter; the constructor assigns each argument unchanged, so any field may be
 * null, isOk included.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

/**
 * The answer to an auth request: the user, the tokens, and when a new SMS may be sent.
 */
@JsonClass(generateAdapter = true)
public final class UserAuthResponse {

    public final ApiUser user;
    public final String token;
    public final String refreshToken;
    /**
     * Kept as the server's text; nothing here parses it.
     */
    public final String tokenExpiredAt;
    public final Boolean isOk;
    /**
     * The resend limit comes in two forms, a time as text and a count of seconds, and nothing here
     * checks that they agree.
     */
    public final String smsCanReSentAt;
    public final Integer smsCanReSentAfterSec;
    public final String message;

    public UserAuthResponse(ApiUser user, String token, String refreshToken, String tokenExpiredAt,
            Boolean isOk, String smsCanReSentAt, Integer smsCanReSentAfterSec, String message) {
        this.user = user;
        this.token = token;
        this.refreshToken = refreshToken;
        this.tokenExpiredAt = tokenExpiredAt;
        this.isOk = isOk;
        this.smsCanReSentAt = smsCanReSentAt;
        this.smsCanReSentAfterSec = smsCanReSentAfterSec;
        this.message = message;
    }
}
