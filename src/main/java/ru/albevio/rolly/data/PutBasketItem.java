package ru.albevio.rolly.data;

import unnamed.is3;

@is3(generateAdapter = true)
public final class PutBasketItem {
    public final String productId;
    public final Integer quantity;

    public PutBasketItem(String productId, Integer quantity) {
        this.productId = productId;
        this.quantity = quantity;
    }


}
