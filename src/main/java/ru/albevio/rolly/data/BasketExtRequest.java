/*
 * Wraps the list of PutBasketItem entries sent under the JSON key items, which its adapter
 * requires.
 */
package ru.albevio.rolly.data;

import java.util.List;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class BasketExtRequest {
    public final List<PutBasketItem> items;

    public BasketExtRequest(@Json(name = "items") List<PutBasketItem> items) {
       this.items = items;
    }
}
