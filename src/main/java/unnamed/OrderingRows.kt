package unnamed

import ru.albevio.rolly.data.Address
import ru.albevio.rolly.data.GeoRestaurantDeliveryInfoResponse

// The rows of the ordering form. OrderingFragment builds and edits them, OrderingAdapter draws
// them: its getItemViewType picks the row kind by the row's class, and the fragment's
// onItemAction gets that view type as the action code of a tapped row.

/** A section title (a string resource); kind tells the sections apart: 1 payment, 4 partner, 5 comment. */
class HeaderItem(@JvmField val title: Int, @JvmField val kind: Int) : ListItem

/** The "add an address" row at the end of the address list. */
class PromoHeaderItem(@JvmField val kind: Int) : ListItem

/**
 * One of the user's addresses. selected marks the address the order goes to; unavailable (shown
 * while enabled, i.e. for delivery) marks that no point delivers to the selected address.
 */
class PromoItem(@JvmField val title: String, @JvmField val address: Address, @JvmField var selected: Boolean) : ListItem {
    @JvmField var unavailable = false
    @JvmField var enabled = false
}

/**
 * The address block's head: the chosen address, and whether the address list under it is open.
 * selected and enabled are the same flags as PromoItem's unavailable and enabled.
 */
class AddressItem(@JvmField val address: Address?, @JvmField var expanded: Boolean) : ListItem {
    @JvmField var selected = false
    @JvmField var enabled = false
}

/** Whether the address list is open; kept while the rows are rebuilt. */
class ExpandState {
    @JvmField var expanded = false
}

/**
 * A choice among several of one kind (1 payment type, 3 pick point, 4 partner); value is the
 * PaymentType, PickPoint or Partner. One row of a kind is selected.
 */
class ToggleItem(
    @JvmField val title: String?,
    @JvmField val value: Any?,
    @JvmField val kind: Int,
    @JvmField var selected: Boolean,
    @JvmField val showIcon: Boolean,
    @JvmField val showDivider: Boolean,
    @JvmField val enabled: Boolean,
) : ListItem

/** The delivery / pickup tabs. */
class TabsItem : ListItem {
    @JvmField var type: DeliveryType = DeliveryType.Delivery
}

/** The order comment. */
class TextItem : ListItem {
    @JvmField var text: String? = null
}

/** The cash note (the change the courier should bring), shown while cash is the payment. */
class NoteItem(@JvmField val text: String?) : ListItem

/** The on/off row whose state goes with the order. */
class SwitchItem : ListItem {
    @JvmField var checked = false
}

/** An on/off row that switches the view model's first-load flag (see OrderingFragment.onItemAction 17). */
class ToggleStateItem : ListItem {
    @JvmField var checked = false
}

/** The state of the promo code entered in the status row. Order matters: the adapter switches on ordinals. */
enum class DeliveryStatus { None, Set, Apply, Error, NotEnoughSum }

/**
 * The bonuses and promo code row. bonusCount is the user's bonus balance, bonusAmount how many of
 * them this order may use, applied whether the user uses them; text is the promo code, status its
 * state and extra the server's message about it.
 */
class StatusItem : ListItem {
    @JvmField var text: String? = null
    @JvmField var extra: String? = null
    @JvmField var status: DeliveryStatus = DeliveryStatus.None
    @JvmField var bonusCount = 0
    @JvmField var bonusAmount = 0
    @JvmField var applied = false
}

/**
 * The order's sums. bonusRate is added to the sum and the total when positive; serviceFee is shown
 * only (it is a cart item, already in the sum); deliveryPrice is added while hasDeliveryDiscount.
 * Equal summaries draw the same, so the adapter skips them.
 */
data class OrderSummaryItem(
    @JvmField val quantity: Int,
    @JvmField val subtotal: Float,
    @JvmField val total: Float,
    @JvmField val bonus: Int?,
    @JvmField val discount: Float?,
    @JvmField val promoApplied: Boolean?,
    @JvmField var bonusRate: Float?,
    @JvmField var deliveryPrice: Double?,
    @JvmField val serviceFee: Float?,
    @JvmField var hasDeliveryDiscount: Boolean,
    @JvmField var deliveryInfo: GeoRestaurantDeliveryInfoResponse?,
) : ListItem

/** A row that carries a delivery answer for the chosen address. */
open class DeliveryItem : ListItem {
    @JvmField var info: DeliveryInfoCacheEntry? = null
}

/** The delivery terms of the chosen address (price, minimum order, time). */
class RestaurantInfoItem : DeliveryItem()

/** An empty row between blocks. */
open class SpacerItem : ListItem

/** The line before the payment block: drawn as a spacer row. */
class DividerItem : SpacerItem()

/** A row shown while something loads. */
class PlaceholderItem : ListItem

/** The delivery time block's picture row. */
class ImageItem : ListItem

/** The delivery day choice. */
class SelectionItem : ListItem

/** The delivery time choice; selectedIndex is the id of the chosen slot. */
class SummaryItem(@JvmField var selectedIndex: Int?) : ListItem

/** One delivery time choice. */
class TimeSlot(@JvmField val label: String?)

/** The tag of a choice view: the id it stands for. */
class SelectableTag(@JvmField val id: Int?)

/** Payload: redraw only the selection of a row. */
object EmptyPayload

/** Payload: the selection of a time row changed. */
class SelectionPayload

/** Payload: the slots of a time row changed. */
class SummaryPayload
