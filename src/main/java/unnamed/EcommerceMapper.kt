package unnamed

import io.appmetrica.analytics.ecommerce.ECommerceCartItem
import ru.albevio.rolly.data.Product

/**
 * Turns a cart line into the analytics e-commerce item; null when the product has no id or price.
 */
object EcommerceMapper {
    @JvmStatic
    fun toCartItem(product: Product, count: Int): ECommerceCartItem? {
        val price = product.price ?: return null
        return ECommerceCartItem(product.id.toString(), product.name, price.toDouble(), count.toDouble())
    }
}
