package ru.albevio.rolly.data;

import java.util.List;

import unnamed.GenerateAdapter;
import unnamed.Json;

/**
 * items is required when parsed; its adapter rejects a null or absent list.
 */
@GenerateAdapter(generateAdapter = true)
public final class SailplayBasketExtRequest {
    public final List<SailplayPutBasketItem> items;

    public SailplayBasketExtRequest(@Json(name = "items") List<SailplayPutBasketItem> items) {
        this.items = items;
    }
}
