/*
 * Holds the profile fields to send when changing the user, as public final fields marked for a
 * Moshi-generated JSON adapter; the constructor only assigns them, so nothing is checked and any
 * of them may be null.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

/**
 * The body of a request that changes the user's profile.
 */
@JsonClass(generateAdapter = true)
public final class UpdateUserRequest {

    public final String name;
    public final String birthDate;
    /**
     * Boxed, like hasChildren, so that a value can be left null.
     */
    public final Integer sex;
    public final Boolean hasChildren;
    public final String email;

    public UpdateUserRequest(String name, String birthDate, Integer sex, Boolean hasChildren,
            String email) {
        this.name = name;
        this.birthDate = birthDate;
        this.sex = sex;
        this.hasChildren = hasChildren;
        this.email = email;
    }
}
