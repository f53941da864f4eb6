/*
 * Holds a delivery type's id, name and description; id is the only mutable field, so
 * DeliveryTypesCursor.put can store the row id the store assigns.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class DeliveryTypes {
    private long id;
    private final String name;
    private final String description;

    public DeliveryTypes(long id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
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

    public final void setId(long id) {
        this.id = id;
    }
}
