/*
 * Stand-in for AppMetrica's e-commerce cart item (AppMetrica is not served by the registries this
 * project builds from): a product line of an order.
 */
package io.appmetrica.analytics.ecommerce;

public final class ECommerceCartItem {
    public final String sku;
    public final String name;
    public final double price;
    public final double quantity;

    public ECommerceCartItem(String sku, String name, double price, double quantity) {
        this.sku = sku;
        this.name = name;
        this.price = price;
        this.quantity = quantity;
    }
}
