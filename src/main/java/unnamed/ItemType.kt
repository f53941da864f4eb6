package unnamed

/**
 * The kinds of rows in the product lists.
 */
enum class ItemType {
    Category,
    Product,
}
