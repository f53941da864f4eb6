package unnamed

import ru.albevio.rolly.data.Product

/**
 * A product row built from the menu, also a product row of an order.
 */
class ProductItem(product: Product) : MediaItemData(product), OrderItem
