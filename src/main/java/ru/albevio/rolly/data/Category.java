/*
 * Holds a category with a mutable id and an immutable name, description and order number. Equality
 * and hashing use the id alone.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;
import unnamed.StringBuilderUtils;

@JsonClass(generateAdapter = true)
public final class Category {
    /**
     * This is not final because CategoryCursor.put writes the stored id back through setId.
     */
    private long id;
    private final String name;
    private final String description;
    private final Integer orderNumber;

    public Category(long id, String name, String description, Integer orderNumber) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.orderNumber = orderNumber;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getOrderNumber() {
        return this.orderNumber;
    }

    public final void setId(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only an exact class match can be equal. Null and any other type are unequal.
        if ((obj != null ? obj.getClass() : null) != Category.class) {
            return false;
        }
        // Only ids are compared, so two categories with the same id but different names are equal.
        return this.id == ((Category) obj).id;
    }

    @Override
    public final int hashCode() {
        // The cast keeps the low 32 bits, so ids 1 and 4294967297 share a hash, although equals
        // still tells them apart. Changing the id while the object sits in a hash-based collection
        // breaks lookups.
        return (int) this.id;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Category(id=");
        sb.append(this.id);
        sb.append(", name='");
        // Only id and name go into the text.
        return StringBuilderUtils.appendAndFinish(this.name, "')", sb);
    }
}
