package unnamed

import ru.albevio.rolly.data.Category

/**
 * The header row of a category in the menu list.
 */
class CategoryItem(@JvmField val category: Category) : MenuListItem() {
    override val id: Long get() = category.id
    override val type: ItemType get() = ItemType.Category
}
