package unnamed

/**
 * Names the ordering files give to classes that exist under other names: the order's way of
 * delivery (ordinal 0 delivery, 1 pickup) and a cached delivery-info lookup of an address.
 */
typealias Basket = DeliveryType
typealias CartSyncBlockCache = DeliveryInfoCacheEntry
