/*
 * PaymentType is a mutable holder for a payment type: a long id, a name, an optional description
 * and two nullable flags. getTitle and isEnabled are aliases for getName and getIsEnabled. The
 * annotation asks Moshi for a generated JSON adapter. The getters are also what the ObjectBox
 * cursor reads when it stores the type.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PaymentType {
    private long id;

    private String name;

    private String description;
    /**
     * Null means the value is unknown, which is distinct from false. The cursor skips storing a
     * null flag.
     */
    private Boolean visible;
    private Boolean isEnabled;

    public PaymentType(long id, String name, String description, Boolean visible, Boolean isEnabled) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.visible = visible;
        this.isEnabled = isEnabled;
    }

    public final String getDescription() {
        return description;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final Boolean getVisible() {
        return visible;
    }

    public final Boolean getIsEnabled() {
        return isEnabled;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setIsEnabled(Boolean enabled) {
        isEnabled = enabled;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setVisible(Boolean visible) {
        this.visible = visible;
    }

    /** The name to show: payment types carry no separate title, so it is the name. */
    public final String getTitle() {
        return getName();
    }

    /** Whether the type can be chosen now (null: the server did not say). */
    public final Boolean isEnabled() {
        return getIsEnabled();
    }
}
