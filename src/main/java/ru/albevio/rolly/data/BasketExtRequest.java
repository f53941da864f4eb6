package ru.albevio.rolly.data;

import java.util.List;

import unnamed.GenerateAdapter;
import unnamed.Json;

/**
 * items is required by the generated adapter; an empty list is accepted.
 */
@GenerateAdapter(generateAdapter = true)
public final class BasketExtRequest {
    public final List<PutBasketItem> items;

    public BasketExtRequest(@Json(name = "items") List<PutBasketItem> items) {
       this.items = items;
    }
}
