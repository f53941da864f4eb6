/*
 * Request body that holds a list of basket items under the JSON key items, stored as the list it
 * is given.
 */
package ru.albevio.rolly.data;

import java.util.List;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class SailplayBasketExtRequest {
    public final List<SailplayPutBasketItem> items;

    public SailplayBasketExtRequest(@Json(name = "items") List<SailplayPutBasketItem> items) {
        this.items = items;
    }
}
