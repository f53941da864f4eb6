/*
 * Stand-in for AppMetrica's e-commerce order (AppMetrica is not served by the registries this
 * project builds from): an order id and its lines.
 */
package io.appmetrica.analytics.ecommerce;

import java.util.List;

public final class ECommerceOrder {
    public final String identifier;
    public final List<ECommerceCartItem> cartItems;

    public ECommerceOrder(String identifier, List<ECommerceCartItem> cartItems) {
        this.identifier = identifier;
        this.cartItems = cartItems;
    }
}
