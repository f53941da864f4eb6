package unnamed

/**
 * Sent by MenuViewModel when it built the menu list from the stored products.
 */
class ProductsUpdated(@JvmField val items: ArrayList<MenuListItem>)
