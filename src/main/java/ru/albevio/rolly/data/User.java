/*
 * Holds a user's profile: a fixed userId plus mutable, nullable fields for contact details,
 * loyalty data, city and timestamps. The timestamps are kept as strings. toString builds a
 * one-line summary of the fields.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;
import unnamed.StringBuilderUtils;

@JsonClass(generateAdapter = true)
public final class User {
    /**
     * userId is the only final field and the only primitive, so it always has a value and cannot
     * change after construction.
     */
    public final long userId;
    public Long phone;
    public String userPhone;
    public String email;
    public String fullName;
    public Boolean isEnabled;
    public String lastVisitAt;
    public String description;
    public String cardLoyalty;
    public Integer sale;
    public Integer score;
    public Long cityId;
    public String createdAt;
    public String updatedAt;
    public String phoneFormatted;
    public String contactInfo;
    public Integer loyaltyLevel;
    public Boolean isVerified;


    public User(long userId, Long phone, String userPhone, String email, String fullName, Boolean isEnabled, String lastVisitAt,
                String description, String cardLoyalty, Integer sale, Integer score, Long cityId, String createdAt, String updatedAt,
                String phoneFormatted, String contactInfo, Integer loyaltyLevel, Boolean isVerified) {
        this.userId = userId;
        this.phone = phone;
        this.userPhone = userPhone;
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
        this.contactInfo = contactInfo;
        this.loyaltyLevel = loyaltyLevel;
        this.isVerified = isVerified;
    }

    @Override
    public final String toString() {
        // The summary labels userId as id and runs through phoneFormatted. That last value and the
        // closing parenthesis go to StringBuilderUtils.appendWithSuffix, whose result is returned.
        return StringBuilderUtils.appendWithSuffix(new StringBuilder("User(id=").append(this.userId).append(", phone=").append(this.phone)
                .append(", userPhone=").append(this.userPhone).append(", email=").append(this.email).append(", fullName=")
                .append(this.fullName).append(", isEnabled=").append(this.isEnabled).append(", lastVisitAt=").append(this.lastVisitAt)
                .append(", description=").append(this.description).append(", cardLoyalty=").append(this.cardLoyalty)
                .append(", sale=").append(this.sale).append(", score=").append(this.score).append(", cityId=").append(this.cityId)
                .append(", createdAt=").append(this.createdAt).append(", updatedAt=").append(this.updatedAt)
                .append(", phoneFormatted="), this.phoneFormatted, ')');
    }
}
