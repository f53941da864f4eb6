/*
 * Stand-in for AppMetrica's e-commerce event (AppMetrica is not served by the registries this
 * project builds from); only the purchase event is made.
 */
package io.appmetrica.analytics.ecommerce;

public final class ECommerceEvent {
    public final ECommerceOrder order;

    private ECommerceEvent(ECommerceOrder order) {
        this.order = order;
    }

    public static ECommerceEvent purchaseEvent(ECommerceOrder order) {
        return new ECommerceEvent(order);
    }
}
