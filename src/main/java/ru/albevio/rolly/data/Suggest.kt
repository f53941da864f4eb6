package ru.albevio.rolly.data

import com.squareup.moshi.JsonClass

/**
 * A product offered in search suggestions, with the category it belongs to. id and
 * categoryOrderNumber are required; SuggestCursor stores the suggestion and writes the row id
 * back into id.
 */
@JsonClass(generateAdapter = true)
class Suggest(
    var id: Long,
    val frontProductId: String?,
    val productId: Long?,
    val name: String?,
    val image: String?,
    val price: Float?,
    val categoryName: String?,
    val categoryOrderNumber: Int,
    val categoryId: Long?,
    val isTop: Boolean?,
    val weight: Int?,
    val itemsCount: Int?,
    val description: String?,
    val url: String?,
    val orderNumber: Int?,
    val canUsePromo: Boolean?,
    val canUseBonus: Boolean?
)
