package unnamed

import ru.albevio.rolly.data.Product

/**
 * A product row; data is the same product, under the name the counter code reads.
 */
open class MediaItemData(@JvmField val product: Product) : MenuListItem() {
    val data: Product get() = product
    override val id: Long get() = product.productId
    override val type: ItemType get() = ItemType.Product
}
