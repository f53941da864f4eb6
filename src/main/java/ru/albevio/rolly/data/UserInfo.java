/*
 * Immutable holder for a user's phone string, user id and bonus total, all nullable wrappers. The
 * Json annotations bind each constructor parameter to the key of the same name.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class UserInfo {

    public final String phone;
    public final Integer userId;
    public final Float bonusTotal;

    public UserInfo(@Json(name = "phone") String phone,
            @Json(name = "userId") Integer userId,
            @Json(name = "bonusTotal") Float bonusTotal) {
        this.phone = phone;
        this.userId = userId;
        this.bonusTotal = bonusTotal;
    }
}
