package ru.albevio.rolly.data;

import java.util.List;

import unnamed.is3;

@is3(generateAdapter = true)
public final class CheckOrderRequest {
    public final List<Long> menuItemIds;

    public CheckOrderRequest(List<Long> menuItemIds) {
        this.menuItemIds = menuItemIds;
    }
}
