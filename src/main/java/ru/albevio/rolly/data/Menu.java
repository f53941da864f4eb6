package ru.albevio.rolly.data;

import java.util.List;

import com.squareup.moshi.JsonClass;

/**
 * The menu of a city: its categories, items and gift items, with the status and message of the
 * answer.
 */
@JsonClass(generateAdapter = true)
public final class Menu {

    public final List<Category> categories;
    public final List<Product> items;
    public final List<Product> giftItems;
    public final Integer status;
    public final String additional;
    public final String message;

    public Menu(List<Category> categories, List<Product> items, List<Product> giftItems,
            Integer status, String additional, String message) {
        this.categories = categories;
        this.items = items;
        this.giftItems = giftItems;
        this.status = status;
        this.additional = additional;
        this.message = message;
    }
}
