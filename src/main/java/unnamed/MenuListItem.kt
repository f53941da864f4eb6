package unnamed

/**
 * A row of the menu list: a category header or a product. id is the category's id for a header
 * and the product's productId, the id the cart keeps, for a product.
 */
abstract class MenuListItem : FavoriteItem()
