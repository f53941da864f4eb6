package unnamed

import ru.albevio.rolly.data.Product

/**
 * A product row built from the menu.
 */
class ProductItem(product: Product) : MediaItemData(product)
