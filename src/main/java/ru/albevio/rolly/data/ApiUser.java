/*
 * Holds one user's account details in final public fields that the constructor fills one per
 * parameter, with no checks or conversions. Only id is a primitive long. Every other field is a
 * boxed type or a String, so a missing value stays null rather than becoming 0 or false.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

/**
 * The user as the server sends it with an auth response. id is required; every other value
 * may be null.
 */
@JsonClass(generateAdapter = true)
public final class ApiUser {

    public final long id;
    public final String phone;
    public final String email;
    public final String fullName;
    public final Boolean isEnabled;
    /**
     * This field and the other time fields below (createdAt, updatedAt, birthDate) are kept as raw
     * strings, and nothing here parses them.
     */
    public final String lastVisitAt;
    public final String description;
    public final String cardLoyalty;
    /**
     * sale and score are Float, so their values are held at float precision.
     */
    public final Float sale;
    public final Float score;
    public final Long cityId;
    public final String createdAt;
    public final String updatedAt;
    public final String phoneFormatted;
    public final String birthDate;
    public final Integer sex;
    public final Boolean hasChildren;

    public ApiUser(long id, String phone, String email, String fullName, Boolean isEnabled,
            String lastVisitAt, String description, String cardLoyalty, Float sale, Float score,
            Long cityId, String createdAt, String updatedAt, String phoneFormatted,
            String birthDate, Integer sex, Boolean hasChildren) {
        this.id = id;
        this.phone = phone;
        this.email = email;
        this.fullName = fullName;
        this.isEnabled = isEnabled;
        this.lastVisitAt = lastVisitAt;
        this.description = description;
        this.cardLoyalty = cardLoyalty;
        this.sale = sale;
        this.score = score;
        this.cityId = cityId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.phoneFormatted = phoneFormatted;
        this.birthDate = birthDate;
        this.sex = sex;
        this.hasChildren = hasChildren;
    }
}
