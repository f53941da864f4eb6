package unnamed

/**
 * A product row whose cart counter changed, with its position in the list.
 */
class MediaItemCounter(@JvmField val item: MediaItemData, @JvmField val index: Int)
