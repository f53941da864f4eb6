/*
 * One basket line. It pairs a product id with a quantity, and both are nullable, so either may be
 * missing in the JSON or sent as null.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class SailplayPutBasketItem {
    public final String frontProductId;
    public final Integer quantity;

    public SailplayPutBasketItem(@Json(name = "frontProductId") String frontProductId,
                                 @Json(name = "quantity") Integer quantity) {
        this.frontProductId = frontProductId;
        this.quantity = quantity;
    }
}
