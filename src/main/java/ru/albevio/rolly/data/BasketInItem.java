/*
 * Immutable value for one basket entry holding an order number, a count and a product id, all
 * nullable, with each constructor parameter tied to its JSON key for Moshi's generated adapter.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class BasketInItem {
    public final Integer orderNumber;
    public final Integer count;
    public final String frontProductId;

    public BasketInItem(
            @Json(name = "orderNumber") Integer orderNumber,
            @Json(name = "count") Integer count,
            @Json(name = "frontProductId") String frontProductId) {
        this.orderNumber = orderNumber;
        this.count = count;
        this.frontProductId = frontProductId;
    }
}
