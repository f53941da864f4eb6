/*
 * Holds one basket line for JSON, a product id and a quantity, either of which may be null.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PutBasketItem {
    public final String productId;
    public final Integer quantity;

    public PutBasketItem(String productId, Integer quantity) {
        this.productId = productId;
        this.quantity = quantity;
    }


}
