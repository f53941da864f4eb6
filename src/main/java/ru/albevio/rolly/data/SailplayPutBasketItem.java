package ru.albevio.rolly.data;

import unnamed.GenerateAdapter;
import unnamed.Json;

/**
 * Both fields are nullable; its adapter accepts missing or null values for either one.
 */
@GenerateAdapter(generateAdapter = true)
public final class SailplayPutBasketItem {
    public final String frontProductId;
    public final Integer quantity;

    public SailplayPutBasketItem(@Json(name = "frontProductId") String frontProductId,
                                 @Json(name = "quantity") Integer quantity) {
        this.frontProductId = frontProductId;
        this.quantity = quantity;
    }
}
