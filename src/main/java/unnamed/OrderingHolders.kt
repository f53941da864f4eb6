package unnamed

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bumptech.glide.RequestManager
import com.google.android.material.tabs.TabLayout
import ru.albevio.rolly.R

// The view holders of the ordering form (OrderingAdapter binds them). Rows that the user acts on
// tell the screen through OrderingActions; a tapped row gives its view type as the action.

private fun inflate(inflater: LayoutInflater, parent: ViewGroup, layout: Int): View =
    inflater.inflate(layout, parent, false)

/** The position of the holder's row, or null while it has none. */
private fun BaseViewHolder<*>.rowPosition(): Int? =
    bindingAdapterPosition.takeIf { it != androidx.recyclerview.widget.RecyclerView.NO_POSITION }

/** A section title. */
class HeaderViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder<HeaderItem>(inflate(inflater, parent, R.layout.ordering_title_row)) {
    @JvmField val titleView: TextView = itemView.findViewById(R.id.ordering_title)
}

/** "Add an address": opens the address form. */
class PromoHeaderViewHolder(inflater: LayoutInflater, parent: ViewGroup, actions: OrderingActions) :
    BaseViewHolder<PromoHeaderItem>(inflate(inflater, parent, R.layout.ordering_title_row)) {
    @JvmField val titleView: TextView = itemView.findViewById(R.id.ordering_title)
    @JvmField val dividerView: View = itemView.findViewById(R.id.ordering_divider)

    init {
        itemView.setOnClickListener(OrderingItemClickListener(this, actions))
    }
}

/** A row the form keeps without content of its own: a title over a line. */
class NoOpViewHolder(inflater: LayoutInflater, parent: ViewGroup, actions: OrderingActions) :
    BaseViewHolder<NoOpCallback>(inflate(inflater, parent, R.layout.ordering_title_row)) {
    @JvmField val titleView: TextView = itemView.findViewById(R.id.ordering_title)
    @JvmField val dividerView: View = itemView.findViewById(R.id.ordering_divider)
}

/** One of the user's addresses; a tap makes it the order's address. */
class PromoViewHolder(inflater: LayoutInflater, parent: ViewGroup, actions: OrderingActions) :
    BaseViewHolder<PromoItem>(inflate(inflater, parent, R.layout.ordering_address_row)) {
    @JvmField val titleView: TextView = itemView.findViewById(R.id.ordering_title)
    @JvmField val iconView: ImageView = itemView.findViewById(R.id.ordering_icon)
    @JvmField val dividerView: View = itemView.findViewById(R.id.ordering_divider)
    @JvmField val badgeContainer: View = itemView.findViewById(R.id.ordering_badge)

    init {
        itemView.setOnClickListener(OrderingItemClickListener(this, actions))
    }
}

/** The chosen address over the address list; a tap opens or closes the list. */
class AddressHeadViewHolder(inflater: LayoutInflater, parent: ViewGroup, actions: OrderingActions) :
    BaseViewHolder<AddressItem>(inflate(inflater, parent, R.layout.ordering_address_head)) {
    @JvmField val addressText: TextView = itemView.findViewById(R.id.ordering_title)
    @JvmField val iconView: ImageView = itemView.findViewById(R.id.ordering_icon)
    @JvmField val containerView: View = itemView.findViewById(R.id.ordering_badge)

    init {
        itemView.setOnClickListener(OrderingItemClickListener(this, actions))
    }
}

/** The order comment; a tap opens its editor. */
class TextViewHolder(inflater: LayoutInflater, parent: ViewGroup, actions: OrderingActions) :
    BaseViewHolder<TextItem>(inflate(inflater, parent, R.layout.ordering_comment)) {
    @JvmField val textView: TextView = itemView.findViewById(R.id.ordering_title)
    @JvmField val placeholderText: String = itemView.context.getString(R.string.ordering_comment_hint)

    init {
        itemView.setOnClickListener(OrderingItemClickListener(this, actions))
    }
}

/** The persons count with its minus and plus buttons (at least 1). */
class CounterViewHolder(inflater: LayoutInflater, parent: ViewGroup, actions: OrderingActions) :
    BaseViewHolder<CounterItem>(inflate(inflater, parent, R.layout.ordering_counter)) {
    @JvmField val countView: TextView = itemView.findViewById(R.id.ordering_count)

    init {
        itemView.findViewById<View>(R.id.ordering_minus).setOnClickListener {
            val position = rowPosition()
            val count = countView.tag as? Int ?: 1
            if (position != null && count > 1) {
                show(count - 1)
                actions.onDeliveryTypeChanged(position, count - 1)
            }
        }
        itemView.findViewById<View>(R.id.ordering_plus).setOnClickListener {
            val position = rowPosition()
            val count = countView.tag as? Int ?: 1
            if (position != null) {
                show(count + 1)
                actions.onDeliveryTimeChanged(position, count + 1)
            }
        }
    }

    private fun show(count: Int) {
        countView.text = count.toString()
        countView.tag = count
    }
}

/**
 * The bonuses and promo code row: the balance, the switch that uses bonuses, the promo code with
 * its clear button, and the code's state.
 */
class StatusViewHolder(inflater: LayoutInflater, parent: ViewGroup, actions: OrderingActions) :
    BaseViewHolder<StatusItem>(inflate(inflater, parent, R.layout.ordering_status)) {
    @JvmField val bonusContainer: View = itemView.findViewById(R.id.ordering_bonus_block)
    @JvmField val summaryText: TextView = itemView.findViewById(R.id.ordering_bonus_balance)
    @JvmField val bonusText: TextView = itemView.findViewById(R.id.ordering_bonus_rule)
    @JvmField val bonusTitle: View = itemView.findViewById(R.id.ordering_bonus_title)
    @JvmField val switchDivider: SwitchCompat = itemView.findViewById(R.id.ordering_switch)
    @JvmField val checkDivider: View = itemView.findViewById(R.id.ordering_divider)
    @JvmField val titleContainer: View = itemView.findViewById(R.id.ordering_promo_block)
    @JvmField val messageView: TextView = itemView.findViewById(R.id.ordering_promo_code)
    @JvmField val bottomDivider: View = itemView.findViewById(R.id.ordering_bottom_divider)
    /** The mark beside the promo code, in the colour of the code's state. */
    @JvmField val statusContainer: ImageView = itemView.findViewById(R.id.ordering_badge)
    @JvmField val statusText: TextView = itemView.findViewById(R.id.ordering_status_text)
    private var color = 0

    init {
        switchDivider.setOnClickListener {
            rowPosition()?.let { actions.onBonusesToggled(it, switchDivider.isChecked) }
        }
        itemView.findViewById<View>(R.id.ordering_promo_enter).setOnClickListener {
            rowPosition()?.let { actions.onPromoCodeEditRequested(it) }
        }
        itemView.findViewById<View>(R.id.ordering_promo_clear).setOnClickListener {
            rowPosition()?.let { actions.applyDeliveryTime(it, switchDivider.isChecked) }
        }
    }

    /** The code's mark takes this colour, and so does the state text set next. */
    fun applyColor(colorRes: Int, context: Context) {
        color = context.getColor(colorRes)
        statusContainer.setColorFilter(color)
    }

    /** Shows (or hides) the code's state; the applied-state marker of the adapter is cleared. */
    fun setStatusText(text: CharSequence?, visible: Boolean) {
        statusText.text = text
        statusText.setTextColor(color)
        statusText.visibility = if (visible) View.VISIBLE else View.GONE
        statusText.tag = null
    }
}

/** The order's sums. */
class OrderSummaryViewHolder(inflater: LayoutInflater, parent: ViewGroup, actions: OrderingActions) :
    BaseViewHolder<OrderSummaryItem>(inflate(inflater, parent, R.layout.ordering_summary)) {
    @JvmField val quantityText: TextView = itemView.findViewById(R.id.ordering_quantity)
    @JvmField val priceText: TextView = itemView.findViewById(R.id.ordering_sum)
    @JvmField val deliveryFeeRow: View = itemView.findViewById(R.id.ordering_delivery_row)
    @JvmField val deliveryFeeText: TextView = itemView.findViewById(R.id.ordering_delivery_sum)
    @JvmField val serviceFeeRow: View = itemView.findViewById(R.id.ordering_service_row)
    @JvmField val serviceFeeLabel: View = itemView.findViewById(R.id.ordering_service_label)
    @JvmField val serviceFeeText: TextView = itemView.findViewById(R.id.ordering_service_sum)
    @JvmField val discountLabel: TextView = itemView.findViewById(R.id.ordering_discount_label)
    @JvmField val discountText: TextView = itemView.findViewById(R.id.ordering_discount_sum)
    @JvmField val bonusRow: View = itemView.findViewById(R.id.ordering_bonus_row)
    @JvmField val bonusText: TextView = itemView.findViewById(R.id.ordering_bonus_sum)
    @JvmField val totalText: TextView = itemView.findViewById(R.id.ordering_total)
    @JvmField val currencySuffix: String = itemView.context.getString(R.string.ordering_currency)
}

/** A free product the order gets; a tap opens the product. */
class ProductViewHolder(inflater: LayoutInflater, parent: ViewGroup, @JvmField val glideRequest: RequestManager, actions: OrderingActions) :
    BaseViewHolder<ProductItem>(inflate(inflater, parent, R.layout.ordering_product)) {
    @JvmField val imageView: ImageView = itemView.findViewById(R.id.ordering_icon)
    @JvmField val titleText: TextView = itemView.findViewById(R.id.ordering_title)
    @JvmField val priceText: TextView = itemView.findViewById(R.id.ordering_text)
    /** The picture's side in pixels (the size the image is asked in). */
    @JvmField val placeholderRes: Int = itemView.resources.getDimensionPixelSize(R.dimen.ordering_product_image)

    init {
        itemView.setOnClickListener(OrderingItemClickListener(this, actions))
    }
}

/** The order's on/off choice. */
class SwitchViewHolder(inflater: LayoutInflater, parent: ViewGroup, actions: OrderingActions) :
    BaseViewHolder<SwitchItem>(inflate(inflater, parent, R.layout.ordering_switch_row)) {
    @JvmField val switchView: SwitchCompat = itemView.findViewById(R.id.ordering_switch)

    init {
        switchView.setOnClickListener { actions.setItemFlag(switchView.isChecked) }
    }
}

/** An on/off row whose taps the screen handles (action 17). */
class ToggleStateViewHolder(inflater: LayoutInflater, parent: ViewGroup, actions: OrderingActions) :
    BaseViewHolder<ToggleStateItem>(inflate(inflater, parent, R.layout.ordering_switch_row)) {
    @JvmField val switchView: SwitchCompat = itemView.findViewById(R.id.ordering_switch)

    init {
        switchView.setOnClickListener(OrderingItemClickListener(this, actions))
    }
}

/** The cash note: what the user types goes to the screen as it is typed. */
class NoteViewHolder(inflater: LayoutInflater, parent: ViewGroup, actions: OrderingActions) :
    BaseViewHolder<NoteItem>(inflate(inflater, parent, R.layout.ordering_note)) {
    @JvmField val noteView: EditText = itemView.findViewById(R.id.ordering_text)

    init {
        noteView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                actions.onNoteChanged(s?.toString())
            }
        })
    }

    companion object {
        /** Sets the note's text unless the field already shows it (keeps the cursor while typing). */
        @JvmStatic
        fun bindNote(noteView: EditText, text: String?) {
            if (noteView.text.toString() != (text ?: "")) noteView.setText(text)
        }
    }
}

/**
 * The delivery / pickup tabs. A tab the adapter selects carries the tag TRUE and is not passed on;
 * a tab the user picks switches the screen's delivery type.
 */
class TabsViewHolder(inflater: LayoutInflater, parent: ViewGroup, actions: OrderingActions) :
    BaseViewHolder<TabsItem>(inflate(inflater, parent, R.layout.ordering_tabs)) {
    @JvmField val tabLayout: TabLayout = itemView.findViewById(R.id.ordering_tabs)

    init {
        tabLayout.addTab(tabLayout.newTab().setText(R.string.ordering_tab_delivery))
        tabLayout.addTab(tabLayout.newTab().setText(R.string.ordering_tab_pickup))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.tag == true) {
                    tab.tag = null
                    return
                }
                val type = if (tab.position == 0) DeliveryType.Delivery else DeliveryType.Pickup
                // The row keeps the user's choice, so a later bind shows the same tab.
                val position = rowPosition()
                if (position != null) ((bindingAdapter as? ListItemSource)?.getItem(position) as? TabsItem)?.type = type
                actions.onDeliveryTypeSwitched(type)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}

/** The delivery time block's picture with its title and note. */
class TimeImageViewHolder(inflater: LayoutInflater, parent: ViewGroup, actions: OrderingActions) :
    BaseViewHolder<ImageItem>(inflate(inflater, parent, R.layout.ordering_image_row)) {
    @JvmField val imageView: ImageView = itemView.findViewById(R.id.ordering_icon)
    @JvmField val titleView: TextView = itemView.findViewById(R.id.ordering_title)
    @JvmField val subtitleView: TextView = itemView.findViewById(R.id.ordering_text)
}

/** The delivery terms of the chosen address. */
class RestaurantInfoViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder<RestaurantInfoItem>(inflate(inflater, parent, R.layout.ordering_delivery_terms)) {
    @JvmField val titleView: TextView = itemView.findViewById(R.id.ordering_title)
    @JvmField val deliveryFeeView: TextView = itemView.findViewById(R.id.ordering_delivery_sum)
    @JvmField val estimatedTimeView: TextView = itemView.findViewById(R.id.ordering_text)
    @JvmField val minOrderView: TextView = itemView.findViewById(R.id.ordering_sum)

    /** A price as the app writes prices; none is 0. */
    fun formatPrice(price: Double?): String = PriceFormats.FORMAT.format(price ?: 0.0)
}

/** An empty row between blocks. */
class SpacerViewHolder(view: View) : BaseViewHolder<SpacerItem>(view)

/** A row shown while something loads. */
class PlaceholderViewHolder(view: View) : BaseViewHolder<PlaceholderItem>(view)
