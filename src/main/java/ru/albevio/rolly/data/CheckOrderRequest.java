/*
 * Holds the list of menu item ids that CheckOrderRequestJsonAdapter writes under the key
 * menuItemId.
 */
package ru.albevio.rolly.data;

import java.util.List;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class CheckOrderRequest {
    public final List<Long> menuItemIds;

    public CheckOrderRequest(List<Long> menuItemIds) {
        this.menuItemIds = menuItemIds;
    }
}
