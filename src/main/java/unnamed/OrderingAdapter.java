/*
 * Adapts a mutable list of ListItem objects to a RecyclerView for the ordering screen. The list
 * passed to the constructor is stored as is, and each list index is also the adapter position.
 * getItemViewType turns each item's class into an int code, onCreateViewHolder turns that code
 * into a holder class, and both onBindViewHolder overloads call bindItem, which picks a branch by
 * the holder's class and casts the item to match. The public mutators find items by class with
 * linear scans, change the list, and then send the notify call for exactly that change. The
 * RecyclerView stays in step only if every list edit is followed by such a call.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.google.android.material.tabs.TabLayout;

import java.time.format.DateTimeFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import ru.albevio.rolly.data.Address;
import ru.albevio.rolly.data.GeoRestaurantDeliveryInfoResponse;
import ru.albevio.rolly.data.Product;
import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment;

/**
 * The ListItemSource side is served by getItem, which reads the same backing list that the
 * RecyclerView side uses.
 */
public final class OrderingAdapter extends RecyclerView.Adapter implements ListItemSource {
    /**
     * Glide request manager, handed only to ProductViewHolder (view type 8).
     */
    public final RequestManager listener;
    /**
     * Backing list whose indexes are adapter positions. Any code that edits it must send the
     * matching notify call right after the edit.
     */
    public final ArrayList<ListItem> items;
    /**
     * Created once from the constructor's context and shared by every holder this adapter creates.
     */
    public final LayoutInflater inflater;
    /**
     * Handed to most view holders at creation. The header, restaurant-info, placeholder and spacer
     * holders do not receive it.
     */
    public final OrderingFragment fragment;

    /**
     * Stores the given list reference without copying it, so the caller and this adapter see the
     * same changes.
     */
    public OrderingAdapter(Context context, RequestManager listener, ArrayList items, OrderingFragment fragment) {
        this.listener = listener;
        this.items = items;
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps at most one restaurant-info row in sync. With a usable response it updates the first
     * RestaurantInfoItem in place or inserts a new one. With a null info or null response it
     * removes the first such row.
     */
    public final void setRestaurantInfo(DeliveryInfoCacheEntry info) {
        if (info != null && info.response != null) {
            ArrayList<ListItem> items = this.items;
            Iterator<ListItem> iterator = items.iterator();
            // Linear search for the first RestaurantInfoItem. infoIndex ends at its position, or
            // at -1 once the iterator runs out.
            int infoIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    infoIndex = -1;
                    break;
                }
                if (iterator.next() instanceof RestaurantInfoItem) {
                    break;
                }
                infoIndex++;
            }
            // An existing row gets the new info object and a change notification, and no second
            // row is inserted.
            if (infoIndex >= 0) {
                RestaurantInfoItem item = (RestaurantInfoItem) items.get(infoIndex);
                item.info = info;
                this.notifyItemChanged(infoIndex);
                return;
            }

            // Insert after the address block, else after the last promo header or promo, else after the tabs.
            Iterator<ListItem> addressIterator = items.iterator();
            // Same search pattern for the first AddressItem, giving -1 when none exists.
            int addressIndex = 0;
            while (true) {
                if (!addressIterator.hasNext()) {
                    addressIndex = -1;
                    break;
                }
                if (addressIterator.next() instanceof AddressItem) {
                    break;
                }
                addressIndex++;
            }

            int insertIndex;
            if (addressIndex >= 0) {
                // Walks past promos and promo headers that directly follow the address. For
                // example, with [Tabs, Address, Promo, Promo, Text] the loop stops at 4, so the
                // info goes before Text. If the run reaches the end of the list, insertIndex
                // becomes size and the row is appended.
                for (insertIndex = addressIndex + 1; insertIndex < items.size(); insertIndex++) {
                    ListItem item = items.get(insertIndex);
                    if (!(item instanceof PromoItem) && !(item instanceof PromoHeaderItem)) {
                        break;
                    }
                }
            } else {
                // Scans backward from the end for the last PromoHeaderItem. After previous()
                // returns an element, nextIndex() is that element's own index. For example, with a
                // header at 2 in a 5-item list, headerIndex becomes 2.
                ListIterator<ListItem> start = items.listIterator(items.size());
                int headerIndex;
                while (true) {
                    if (!start.hasPrevious()) {
                        headerIndex = -1;
                        break;
                    }
                    if (start.previous() instanceof PromoHeaderItem) {
                        headerIndex = start.nextIndex();
                        break;
                    }
                }

                if (headerIndex >= 0) {
                    insertIndex = headerIndex + 1;
                } else {
                    // Runs only when there is neither an address nor a promo header. It repeats
                    // the backward scan for the last PromoItem.
                    ListIterator<ListItem> promoStart = items.listIterator(items.size());
                    int promoIndex = -1;
                    while (promoStart.hasPrevious()) {
                        if (promoStart.previous() instanceof PromoItem) {
                            promoIndex = promoStart.nextIndex();
                            break;
                        }
                    }

                    if (promoIndex >= 0) {
                        insertIndex = promoIndex + 1;
                    } else {
                        // Last fallback is just after the tabs. getTabsIndex gives 0 when no
                        // TabsItem exists, so the target is 1. For an empty list, 1 is clamped to
                        // size 0.
                        insertIndex = this.getTabsIndex() + 1;
                        int size = items.size();
                        if (insertIndex > size) {
                            insertIndex = size;
                        }
                    }
                }
            }

            RestaurantInfoItem item = new RestaurantInfoItem();
            item.info = info;
            // The list is changed before notifyItemRangeInserted, so the RecyclerView reads the
            // new row when it rebinds.
            items.add(insertIndex, item);
            this.notifyItemRangeInserted(insertIndex, 1);
            return;
        }
        // A null info or null response means the row is removed rather than shown empty.
        this.removeRestaurantInfo();
    }

    /**
     * Replaces the first OrderSummaryItem only when the new one is not equal by equals(). When the
     * list has no summary item, the argument is dropped and no row is added.
     */
    public final void updateOrderSummary(OrderSummaryItem summary) {
        ArrayList<ListItem> items = this.items;
        Iterator<ListItem> iterator = items.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (iterator.next() instanceof OrderSummaryItem) {
                break;
            }
            index++;
        }

        if (index >= 0) {
            OrderSummaryItem current = (OrderSummaryItem) items.get(index);
            if (!current.equals(summary)) {
                // set swaps in the new object, so the next bind of that position reads the new
                // summary values.
                items.set(index, summary);
                this.notifyItemChanged(index);
            }
        }
    }

    /**
     * Updates the first StatusItem in place and returns it, or returns null when the list has
     * none. A notification is sent only when the status or the message actually changed.
     */
    public final StatusItem setStatus(DeliveryStatus status, String message) {
        ArrayList<ListItem> items = this.items;
        Iterator<ListItem> iterator = items.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (iterator.next() instanceof StatusItem) {
                break;
            }
            index++;
        }

        if (index >= 0) {
            StatusItem statusItem = (StatusItem) items.get(index);
            // Identical status and message means nothing is written and no rebind is requested,
            // yet the existing item is still returned.
            if (statusItem.status == status && Equality.areEqual(statusItem.extra, message)) {
                return statusItem;
            }
            statusItem.status = status;
            statusItem.extra = message;
            this.notifyItemChanged(index);
            return statusItem;
        }

        return null;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * The int codes here must match the cases in onCreateViewHolder, and the first matching
     * instanceof wins. ToggleItem maps to 2 when selected and 3 when not, so the two states get
     * separately built holders (created with true or false). An item of any other class is passed
     * to Unreachable.throwNoWhenBranch.
     */
    @Override
    public final int getItemViewType(int position) {
        ListItem item = this.items.get(position);
        if (item instanceof HeaderItem) {
            return 0;
        } else if (item instanceof PromoItem) {
            return 21;
        } else if (item instanceof ToggleItem) {
            return ((ToggleItem) item).selected ? 2 : 3;
        } else if (item instanceof TabsItem) {
            return 11;
        } else if (item instanceof TextItem) {
            return 4;
        } else if (item instanceof SwitchItem) {
            return 9;
        } else if (item instanceof CounterItem) {
            return 5;
        } else if (item instanceof StatusItem) {
            return 6;
        } else if (item instanceof OrderSummaryItem) {
            return 7;
        } else if (item instanceof ProductItem) {
            return 8;
        } else if (item instanceof NoteItem) {
            return 10;
        } else if (item instanceof PlaceholderItem) {
            return 12;
        } else if (item instanceof NoOpCallback) {
            return 13;
        } else if (item instanceof PromoHeaderItem) {
            return 1;
        } else if (item instanceof SpacerItem) {
            return 19;
        } else if (item instanceof RestaurantInfoItem) {
            return 20;
        } else if (item instanceof SelectionItem) {
            return 14;
        } else if (item instanceof AddressItem) {
            return 15;
        } else if (item instanceof ImageItem) {
            return 16;
        } else if (item instanceof ToggleStateItem) {
            return 17;
        } else if (item instanceof SummaryItem) {
            return 18;
        } else {
            Unreachable.throwNoWhenBranch();
            return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The plain bind passes null payloads, which makes the branches that read payloads do a
        // full rebind.
        bindItem((BaseViewHolder<?>) holder, position, null);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // The payload list is forwarded as given. Only the day-selection and summary-item branches
        // look at it.
        bindItem((BaseViewHolder<?>) holder, position, payloads);
    }

    /**
     * Each case must mirror a code from getItemViewType. Codes 12 and 19 inflate a layout directly
     * into a simple holder instead of letting the holder inflate it. Any unknown code is reported
     * through ConfigWarningReporter and yields null.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OrderingFragment fragment = this.fragment;
        LayoutInflater inflater = this.inflater;
        switch (viewType) {
            case 0:
                return new HeaderViewHolder(inflater, parent);
            case 1:
                return new PromoHeaderViewHolder(inflater, parent, fragment);
            case 2:
                return new OrderingItemViewHolder2(inflater, parent, true, fragment);
            case 3:
                return new OrderingItemViewHolder2(inflater, parent, false, fragment);
            case 4:
                return new TextViewHolder(inflater, parent, fragment);
            case 5:
                return new CounterViewHolder(inflater, parent, fragment);
            case 6:
                return new StatusViewHolder(inflater, parent, fragment);
            case 7:
                return new OrderSummaryViewHolder(inflater, parent, fragment);
            case 8:
                return new ProductViewHolder(inflater, parent, this.listener, fragment);
            case 9:
                return new SwitchViewHolder(inflater, parent, fragment);
            case 10:
                return new NoteViewHolder(inflater, parent, fragment);
            case 11:
                return new TabsViewHolder(inflater, parent, fragment);
            case 12:
                return new PlaceholderViewHolder(inflater.inflate(2131558566, parent, false));
            case 13:
                return new NoOpViewHolder(inflater, parent, fragment);
            case 14:
                return new OrderingDayViewHolder(inflater, parent, fragment);
            case 15:
                return new AddressHeadViewHolder(inflater, parent, fragment);
            case 16:
                return new TimeImageViewHolder(inflater, parent, fragment);
            case 17:
                return new ToggleStateViewHolder(inflater, parent, fragment);
            case 18:
                return new OrderingItemViewHolder(inflater, parent, fragment);
            case 19:
                return new SpacerViewHolder(inflater.inflate(2131558561, parent, false));
            case 20:
                return new RestaurantInfoViewHolder(inflater, parent);
            case 21:
                return new PromoViewHolder(inflater, parent, fragment);
            default:
                ConfigWarningReporter.warn("Invalid view type");
                return null;
        }
    }

    /**
     * Returns the position of the first TabsItem, or 0 when there is none. The caller cannot tell
     * "tabs at the top" apart from "no tabs".
     */
    public final int getTabsIndex() {
        int i = 0;

        for (ListItem item : items) {
            if (item instanceof TabsItem) {
                return i;
            }
            i++;
        }

        return 0;
    }

    /** The same as getTabsIndex (the ordering screen's name). */
    public final int indexOfTabItem() {
        return getTabsIndex();
    }

    /**
     * Plain ArrayList access, so an out-of-range position throws IndexOutOfBoundsException.
     */
    public final ListItem getItem(int position) {
        return items.get(position);
    }

    /**
     * Returns the text of the first TextItem, or null when no TextItem exists. The returned text
     * itself may also be null. AddressItem entries are not read here.
     */
    public final String getAddressText() {
        Iterator<ListItem> iterator = items.iterator();

        // The do-while leaves element as the first TextItem found, or null after the iterator is
        // exhausted.
        Object element;
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }
            element = iterator.next();
        } while (!(element instanceof TextItem));

        ListItem item = (ListItem) element;
        if (item == null) {
            return null;
        }
        return ((TextItem) item).text;
    }

    /**
     * Returns the first StatusItem by position, or null. It does not change the list and sends no
     * notification.
     */
    public final StatusItem getStatusItem() {
        for (ListItem item : items) {
            if (item instanceof StatusItem) {
                return (StatusItem) item;
            }
        }
        return null;
    }

    /**
     * Binds by the holder's class and casts the item at the same position to the matching item
     * class. A holder and an item at one position must therefore come from the same view-type
     * code, or the cast fails. EmptyPayload.INSTANCE serves as the marker that the payload-aware
     * branches check for a partial update.
     */
    public final void bindItem(BaseViewHolder<?> holder, int position, List<? extends Object> payloads) {
        EmptyPayload payload = EmptyPayload.INSTANCE;
        ListItem item = this.items.get(position);

        if (holder instanceof HeaderViewHolder) {
            HeaderItem header = (HeaderItem) item;
            TextView titleView = ((HeaderViewHolder) holder).titleView;
            // header.title is used as a string resource id and resolved through the view's own
            // context.
            titleView.setText(titleView.getContext().getString(header.title));
        } else if (holder instanceof PromoHeaderViewHolder) {
            PromoHeaderViewHolder promoHeaderHolder = (PromoHeaderViewHolder) holder;
            PromoHeaderItem promoHeader = (PromoHeaderItem) item;
            View dividerView = promoHeaderHolder.dividerView;
            TextView titleView = promoHeaderHolder.titleView;
            titleView.setText(titleView.getContext().getString(2132017816));
            // The value 0 is View.VISIBLE and 8 is View.GONE. Throughout this method, visibility
            // is written only when it differs from the current value, so repeated binds make no
            // redundant setVisibility calls.
            if (dividerView.getVisibility() != 0) {
                dividerView.setVisibility(0);
            }
        } else if (holder instanceof PromoViewHolder) {
            PromoViewHolder promoHolder = (PromoViewHolder) holder;
            PromoItem promo = (PromoItem) item;
            View statusView = promoHolder.badgeContainer;
            View dividerView = promoHolder.dividerView;
            ImageView iconView = promoHolder.iconView;
            promoHolder.titleView.setText(promo.title);
            // The check icon is shown only for a selected promo.
            int iconVisibility = promo.selected ? 0 : 8;
            if (iconView.getVisibility() != iconVisibility) {
                iconView.setVisibility(iconVisibility);
            }

            if (dividerView.getVisibility() != 0) {
                dividerView.setVisibility(0);
            }

            // The badge appears only when both enabled and unavailable are true. Those two flags
            // are set by updatePromoFlags.
            int badgeVisibility = promo.enabled && promo.unavailable ? 0 : 8;
            if (statusView.getVisibility() != badgeVisibility) {
                statusView.setVisibility(badgeVisibility);
            }
        } else if (holder instanceof OrderingItemViewHolder2) {
            OrderingItemViewHolder2 toggleHolder = (OrderingItemViewHolder2) holder;
            View containerView = toggleHolder.containerView;
            ToggleItem toggle = (ToggleItem) item;
            boolean isEnabled = toggle.enabled;
            View dividerView = toggleHolder.dividerView;
            ImageView iconView = toggleHolder.iconView;
            TextView priceView = toggleHolder.priceView;
            // Each rebind points the holder at the item now at this position, replacing the item
            // from the previous bind.
            toggleHolder.item = toggle;
            View itemView = toggleHolder.itemView;
            itemView.setEnabled(isEnabled);
            TextView titleView = toggleHolder.titleView;
            titleView.setText(toggle.title);
            // Enabled rows take the holder's rightMargin, its normal text color and no
            // strike-through. The value -17 equals ~16, so the AND clears only the 16 bit, which
            // Paint uses for strike-through text.
            if (isEnabled) {
                int margin = toggleHolder.rightMargin;
                ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();
                ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams
                        ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                // Layout params are written back only when the margin actually differs. Params
                // that are not MarginLayoutParams are left untouched.
                if (params != null && params.rightMargin != margin) {
                    params.rightMargin = margin;
                    containerView.setLayoutParams(params);
                }

                titleView.setTextColor(toggleHolder.textColor);
                titleView.setPaintFlags(titleView.getPaintFlags() & -17);
                priceView.setVisibility(View.GONE);
            } else {
                // Disabled rows use the holder's itemHeight value as the right margin, a fixed
                // color resource for both title and price, strike-through (OR with 16), and a
                // visible price.
                int color = itemView.getContext().getColor(2131099851);
                int margin = toggleHolder.itemHeight;
                ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();
                ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams
                        ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                if (params != null && params.rightMargin != margin) {
                    params.rightMargin = margin;
                    containerView.setLayoutParams(params);
                }

                titleView.setTextColor(color);
                titleView.setPaintFlags(titleView.getPaintFlags() | 16);
                priceView.setTextColor(color);
                priceView.setVisibility(View.VISIBLE);
            }

            // Icon and divider visibility follow the item's showIcon and showDivider flags,
            // written only when they change.
            int iconVisibility = toggle.showIcon ? View.VISIBLE : View.GONE;
            if (iconView.getVisibility() != iconVisibility) {
                iconView.setVisibility(iconVisibility);
            }

            int dividerVisibility = toggle.showDivider ? View.VISIBLE : View.GONE;
            if (dividerView.getVisibility() != dividerVisibility) {
                dividerView.setVisibility(dividerVisibility);
            }
        } else if (holder instanceof TextViewHolder) {
            TextViewHolder textHolder = (TextViewHolder) holder;
            TextItem textItem = (TextItem) item;
            TextView textView = textHolder.textView;
            String text = textItem.text;
            // Null or empty text disables the view and shows the holder's placeholderText instead,
            // so the two states can be styled differently through the enabled state.
            if (text != null && text.length() != 0) {
                textView.setEnabled(true);
                textView.setText(text);
            } else {
                textView.setEnabled(false);
                textView.setText(textHolder.placeholderText);
            }
        } else if (holder instanceof SwitchViewHolder) {
            SwitchItem switchItem = (SwitchItem) item;
            ((SwitchViewHolder) holder).switchView.setChecked(switchItem.checked);
        } else if (holder instanceof CounterViewHolder) {
            int count = ((CounterItem) item).count;
            TextView countView = ((CounterViewHolder) holder).countView;
            // The count goes out twice: as display text and as an Integer tag that holds the bound
            // number.
            countView.setText(String.valueOf(count));
            countView.setTag(Integer.valueOf(count));
        } else if (holder instanceof StatusViewHolder) {
            StatusViewHolder statusHolder = (StatusViewHolder) holder;
            StatusItem status = (StatusItem) item;
            TextView bonusText = statusHolder.bonusText;
            View bonusContainer = statusHolder.bonusContainer;
            View checkDivider = statusHolder.checkDivider;
            View titleContainer = statusHolder.titleContainer;
            View bottomDivider = statusHolder.bottomDivider;
            TextView messageView = statusHolder.messageView;
            TextView statusText = statusHolder.statusText;
            SwitchCompat bonusSwitch = statusHolder.switchDivider;
            View statusContainer = statusHolder.statusContainer;
            TextView summaryText = statusHolder.summaryText;
            Context context = summaryText.getContext();
            Resources res = context.getResources();
            // When bonusCount is positive, the summary reads "label, space, count, space, label,
            // space". Only the count is bold (StyleSpan 1 is Typeface.BOLD) and colored. Flag 33
            // is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text appended afterward does not pick up the
            // spans. For example, with a count of 5, startIndex is the length of the first label
            // plus one, and the spans cover exactly the one character "5".
            if (status.bonusCount > 0) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(res.getText(2132017223));
                builder.append(' ');
                int startIndex = builder.length();
                builder.append(String.valueOf(status.bonusCount));
                builder.setSpan(new StyleSpan(1), startIndex, builder.length(), 33);
                builder.setSpan(new ForegroundColorSpan(context.getColor(2131100755)), startIndex, builder.length(), 33);
                builder.append(' ');
                builder.append(res.getText(2132017229));
                builder.append(' ');
                summaryText.setText(builder);
                summaryText.setVisibility(View.VISIBLE);
                bonusText.setVisibility(View.VISIBLE);
                statusHolder.bonusTitle.setVisibility(View.VISIBLE);
                bonusText.setText(res.getString(2132017222, Integer.valueOf(7)));
                bonusSwitch.setText(res.getString(2132017230, Integer.valueOf(status.bonusAmount)));
                bonusSwitch.setChecked(status.applied);
                bonusSwitch.setTag(Integer.valueOf(7));
                // The bonus switch appears only when there is a positive bonusAmount to apply.
                int switchVisibility = status.bonusAmount > 0 ? View.VISIBLE : View.GONE;
                if (bonusSwitch.getVisibility() != switchVisibility) {
                    bonusSwitch.setVisibility(switchVisibility);
                }
            } else {
                // Without bonuses, the bonus container's horizontal margins are zeroed and every
                // bonus view is hidden. The cast requires the container's params to be
                // MarginLayoutParams.
                ViewGroup.LayoutParams layoutParams = bonusContainer.getLayoutParams();
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                params.leftMargin = 0;
                params.rightMargin = 0;
                summaryText.setVisibility(View.GONE);
                bonusText.setVisibility(View.GONE);
                statusHolder.bonusTitle.setVisibility(View.GONE);
                bonusSwitch.setVisibility(View.GONE);
            }

            // A non-empty status text shows the title block and message and hides the bottom
            // divider. Empty or null text does the reverse.
            String text = status.text;
            if (text != null && text.length() != 0) {
                if (bottomDivider.getVisibility() != 8) {
                    bottomDivider.setVisibility(8);
                }
                if (titleContainer.getVisibility() != 0) {
                    titleContainer.setVisibility(0);
                }
                if (messageView.getVisibility() != 0) {
                    messageView.setVisibility(0);
                }
                messageView.setText(status.text);
                // The check divider follows the switch's checked state read back from the view.
                // When bonusCount is positive, the switch was set above in this same bind.
                // Otherwise it keeps whatever state it last had.
                int checkVisibility = bonusSwitch.isChecked() ? 0 : 8;
                if (checkDivider.getVisibility() != checkVisibility) {
                    checkDivider.setVisibility(checkVisibility);
                }
            } else {
                if (titleContainer.getVisibility() != 8) {
                    titleContainer.setVisibility(8);
                }
                if (messageView.getVisibility() != 8) {
                    messageView.setVisibility(8);
                }
                if (bottomDivider.getVisibility() != 0) {
                    bottomDivider.setVisibility(0);
                }
                if (checkDivider.getVisibility() != 8) {
                    checkDivider.setVisibility(8);
                }
            }

            // The branch depends on the DeliveryStatus enum's declaration order, so reordering
            // that enum changes which ordinal lands in which case. Ordinals 0, 1 and any past 4
            // take the default branch.
            switch (status.status.ordinal()) {
                case 2: {
                    if (statusContainer.getVisibility() != 0) {
                        statusContainer.setVisibility(0);
                    }

                    statusHolder.applyColor(2131099848, context);
                    CharSequence statusMessage = context.getText(2132017938);
                    Object tag = statusText.getTag();
                    // A Boolean.TRUE tag marks that statusText already holds this branch's fixed
                    // message. Repeat binds with the same status then skip the rewrite. The other
                    // branches reset the tag to null so this text is set again next time.
                    if (tag == null || !Boolean.TRUE.equals(tag instanceof Boolean ? (Boolean) tag : null)) {
                        statusText.setText(statusMessage);
                        statusText.setTextColor(statusText.getContext().getColor(2131099848));
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setTag(Boolean.TRUE);
                    }
                    break;
                }
                case 3: {
                    if (statusContainer.getVisibility() != 0) {
                        statusContainer.setVisibility(0);
                    }

                    statusHolder.applyColor(2131100770, context);
                    CharSequence message = status.extra;
                    // Uses the status item's extra message when one is present, otherwise a fixed
                    // string resource.
                    statusHolder.setStatusText(message == null ? context.getText(2132018088) : message, true);
                    statusText.setTag(null);
                    break;
                }
                // Hides both the status and bonus containers and widens statusText's side margins
                // to 16dp. For example, at density 2.0 each margin becomes (int) 32.0 = 32 px.
                // setTextSize unit 1 is TypedValue.COMPLEX_UNIT_DIP, giving 16dp text.
                case 4: {
                    if (statusContainer.getVisibility() != 8) {
                        statusContainer.setVisibility(8);
                    }

                    if (bonusContainer.getVisibility() != 8) {
                        bonusContainer.setVisibility(8);
                    }

                    ViewGroup.LayoutParams layoutParams = statusText.getLayoutParams();
                    ViewGroup.MarginLayoutParams params;
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        params = (ViewGroup.MarginLayoutParams) layoutParams;
                    } else {
                        params = null;
                    }

                    if (params != null) {
                        params.rightMargin = params.leftMargin =
                                (int) (16.0F * context.getResources().getDisplayMetrics().density);
                        statusText.setTextSize(1, 16.0F);
                    }

                    statusHolder.applyColor(2131100770, context);
                    // The format argument is always 0 here.
                    statusHolder.setStatusText(context.getString(2132017934, Integer.valueOf(0)), true);
                    statusText.setTag(null);
                    break;
                }
                default: {
                    // For any other status, the text and its container are hidden and the tag is
                    // cleared, so a later move to ordinal 2 rewrites the text.
                    if (statusText.getVisibility() != 8) {
                        statusText.setVisibility(8);
                    }
                    statusText.setTag(null);

                    if (statusContainer.getVisibility() != 8) {
                        statusContainer.setVisibility(8);
                    }
                    break;
                }
            }
        } else if (holder instanceof OrderSummaryViewHolder) {
            OrderSummaryViewHolder summaryHolder = (OrderSummaryViewHolder) holder;
            OrderSummaryItem summary = (OrderSummaryItem) item;
            TextView discountText = summaryHolder.discountText;
            TextView discountLabel = summaryHolder.discountLabel;
            View bonusRow = summaryHolder.bonusRow;
            View serviceFeeRow = summaryHolder.serviceFeeRow;
            View serviceFeeLabel = summaryHolder.serviceFeeLabel;
            View deliveryFeeRow = summaryHolder.deliveryFeeRow;
            TextView bonusText = summaryHolder.bonusText;
            TextView serviceFeeText = summaryHolder.serviceFeeText;
            TextView deliveryFeeText = summaryHolder.deliveryFeeText;
            String currencySuffix = summaryHolder.currencySuffix;
            TextView quantityText = summaryHolder.quantityText;
            Resources priceContext = quantityText.getContext().getResources();
            int quantity = summary.quantity;
            // The plural form is chosen by quantity, and the same number is passed as the format
            // argument.
            quantityText.setText(priceContext.getQuantityString(2131886084, quantity, Integer.valueOf(quantity)));
            double itemPrice = summary.subtotal;
            double totalSum = summary.total;
            Number extraDiscount = summary.bonusRate;
            // A positive bonusRate is added to both subtotal and total before display. For
            // example, subtotal 500, total 450 and bonusRate 20 show as 520 and 470. A null or
            // non-positive rate changes nothing.
            if (extraDiscount != null) {
                float extra = extraDiscount.floatValue();
                if (extra > 0.0F) {
                    double extraValue = extra;
                    itemPrice += extraValue;
                    totalSum += extraValue;
                }
            }

            DecimalFormat formatter = PriceFormats.FORMAT;
            summaryHolder.priceText.setText(formatter.format(itemPrice) + currencySuffix);
            Double deliveryFee = summary.deliveryPrice;
            // The delivery fee is added to the total only when hasDeliveryDiscount is true and a
            // price exists. Continuing the example, a deliveryPrice of 100 makes the shown total
            // 570. Otherwise the fee row and text are hidden.
            if (summary.hasDeliveryDiscount && deliveryFee != null) {
                totalSum = deliveryFee + totalSum;
                deliveryFeeText.setText(formatter.format(deliveryFee.doubleValue()) + currencySuffix);
                if (deliveryFeeRow.getVisibility() != 0) {
                    deliveryFeeRow.setVisibility(0);
                }

                if (deliveryFeeText.getVisibility() != 0) {
                    deliveryFeeText.setVisibility(0);
                }
            } else {
                if (deliveryFeeRow.getVisibility() != 8) {
                    deliveryFeeRow.setVisibility(8);
                }

                if (deliveryFeeText.getVisibility() != 8) {
                    deliveryFeeText.setVisibility(8);
                }
            }

            // The service fee is only displayed. It is not added to totalSum.
            Float serviceFee = summary.serviceFee;
            if (serviceFee != null) {
                serviceFeeText.setText(formatter.format(serviceFee) + currencySuffix);
                if (serviceFeeLabel.getVisibility() != 0) {
                    serviceFeeLabel.setVisibility(0);
                }

                if (serviceFeeRow.getVisibility() != 0) {
                    serviceFeeRow.setVisibility(0);
                }

                if (serviceFeeText.getVisibility() != 0) {
                    serviceFeeText.setVisibility(0);
                }
            } else {
                if (serviceFeeLabel.getVisibility() != 8) {
                    serviceFeeLabel.setVisibility(8);
                }

                if (serviceFeeRow.getVisibility() != 8) {
                    serviceFeeRow.setVisibility(8);
                }

                if (serviceFeeText.getVisibility() != 8) {
                    serviceFeeText.setVisibility(8);
                }
            }

            // The total is written only after the delivery fee step, because that step can still
            // change totalSum.
            summaryHolder.totalText.setText(formatter.format(totalSum) + currencySuffix);
            Integer bonus = summary.bonus;
            // bonus is unboxed directly, so a null bonus throws NullPointerException. Zero hides
            // the bonus row, and any other value is shown with a leading plus sign.
            if (bonus.intValue() != 0) {
                bonusText.setText("+" + bonus.intValue());
                if (bonusRow.getVisibility() != 0) {
                    bonusRow.setVisibility(0);
                }

                if (bonusText.getVisibility() != 0) {
                    bonusText.setVisibility(0);
                }
            } else {
                if (bonusText.getVisibility() != 8) {
                    bonusText.setVisibility(8);
                }

                if (bonusRow.getVisibility() != 8) {
                    bonusRow.setVisibility(8);
                }
            }

            // A null discount counts as 0, and only a positive discount is shown. The discount is
            // displayed with a minus sign but is not subtracted from totalSum here.
            Float discountValue = summary.discount;
            float discount;
            if (discountValue != null) {
                discount = discountValue;
            } else {
                discount = 0.0F;
            }

            if (discount > 0.0F) {
                // The label wording depends on promoApplied being Boolean.TRUE. Both null and
                // false select the other label.
                if (Equality.areEqual(summary.promoApplied, Boolean.TRUE)) {
                    discountLabel.setText(priceContext.getString(2132017936));
                } else {
                    discountLabel.setText(priceContext.getString(2132017211));
                }
                discountLabel.setVisibility(View.VISIBLE);
                discountText.setText("-" + formatter.format(Float.valueOf(discount)) + currencySuffix);
                discountText.setVisibility(View.VISIBLE);
            } else {
                if (discountLabel.getVisibility() != 8) {
                    discountLabel.setVisibility(8);
                }

                if (discountText.getVisibility() != 8) {
                    discountText.setVisibility(8);
                }
            }
        } else if (holder instanceof ProductViewHolder) {
            ProductViewHolder productHolder = (ProductViewHolder) holder;
            Product product = ((ProductItem) item).product;
            Integer weight = product.getWeight();
            int count = product.getCount();
            TextView priceText = productHolder.priceText;
            String text;
            // The secondary text is chosen in this order: a positive weight plus a unit string,
            // else a positive count plus a suffix string, else the product's description. For
            // example, weight 250 yields "250" followed by the unit text, whatever count is.
            if (weight != null && weight.intValue() > 0) {
                String unit = priceText.getContext().getString(2132018061);
                text = weight.intValue() + unit;
            } else if (count > 0) {
                text = count + priceText.getContext().getString(2132017523);
            } else {
                text = product.getDescription();
            }

            priceText.setText(text);
            productHolder.titleText.setText(product.getName());
            // The product image is loaded through ImageLoadUtils with the holder's request and
            // placeholder resource, into the holder's image view.
            ImageLoadUtils.loadImage(product.getImage(), productHolder.glideRequest, null, productHolder.placeholderRes, productHolder.imageView, false);
        } else if (holder instanceof NoteViewHolder) {
            String noteText = ((NoteItem) item).text;
            // The note text is passed as is to the holder's static binder, which may receive null.
            NoteViewHolder.bindNote(((NoteViewHolder) holder).noteView, noteText);
        } else if (holder instanceof TabsViewHolder) {
            TabsItem tabsItem = (TabsItem) item;
            DeliveryType type = tabsItem.type;
            TabLayout tabLayout = ((TabsViewHolder) holder).tabLayout;
            // A selected tab position of 0 is read as Delivery, and any other position as Pickup.
            // Nothing happens unless the item's type differs from what the TabLayout shows.
            if (type != (tabLayout.getSelectedTabPosition() == 0 ? DeliveryType.Delivery : DeliveryType.Pickup)) {
                int tabIndex;
                // Maps the enum ordinal to a tab index, so ordinal 0 goes to the first tab and
                // ordinal 1 to the second.
                switch (type.ordinal()) {
                    case 0:
                        tabIndex = 0;
                        break;
                    case 1:
                        tabIndex = 1;
                        break;
                    default:
                        Unreachable.throwNoWhenBranch();
                        return;
                }

                TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);
                if (tab != null) {
                    TabLayout currentTab = tab.parent;
                    if (currentTab != null) {
                        int selectedTabPosition = currentTab.getSelectedTabPosition();
                        // Returns early when the target tab is already the selected one in its
                        // TabLayout.
                        if (selectedTabPosition != -1 && selectedTabPosition == tab.getPosition()) {
                            return;
                        }
                        tabsItem.type = type;
                        // The Boolean.TRUE tag is set before select(), so it is already on the tab
                        // when select() triggers the TabLayout's selection handling.
                        tab.setTag(Boolean.TRUE);
                        tab.select();
                        return;
                    }

                    // A tab whose parent is null is only reported, and no selection happens.
                    ConfigWarningReporter.warn("Tab not attached to a TabLayout");
                }
            }
        } else if (holder instanceof PlaceholderViewHolder) {
            PlaceholderItem placeholder = (PlaceholderItem) item;
        } else if (holder instanceof NoOpViewHolder) {
            NoOpCallback noOpItem = (NoOpCallback) item;
            TextView titleView = ((NoOpViewHolder) holder).titleView;
            titleView.setText(titleView.getContext().getString(0));
            View dividerView = ((NoOpViewHolder) holder).dividerView;
            if (dividerView.getVisibility() != 8) {
                dividerView.setVisibility(8);
            }
        } else if (holder instanceof SpacerViewHolder) {
            SpacerItem spacer = (SpacerItem) item;
        } else if (holder instanceof RestaurantInfoViewHolder) {
            // Fills the restaurant-info row from the delivery-info response. It does nothing when
            // the response is null.
            RestaurantInfoViewHolder infoHolder = (RestaurantInfoViewHolder) holder;
            TextView minOrderView = infoHolder.minOrderView;
            TextView estimatedTimeView = infoHolder.estimatedTimeView;
            TextView deliveryFeeView = infoHolder.deliveryFeeView;
            Context context = infoHolder.itemView.getContext();
            GeoRestaurantDeliveryInfoResponse response = ((RestaurantInfoItem) item).info.response;
            if (response != null) {
                Double price = response.getDeliveryPrice();
                // The title shows the delivery price, formatted by the holder, which receives the
                // raw Double even when it is null.
                infoHolder.titleView.setText(context.getString(2132017353, infoHolder.formatPrice(price)));
                Double minOrder = response.getMinOrderSum();
                // Without a minimum order sum, that line is hidden. Otherwise the fee falls back
                // from deliveryFee to the delivery price to 0. For example, a null deliveryFee
                // with a price of 150 shows 150.
                if (minOrder == null) {
                    deliveryFeeView.setVisibility(8);
                } else {
                    Double deliveryFee = response.getDeliveryFee();
                    double deliveryPrice = deliveryFee != null ? deliveryFee.doubleValue()
                            : price != null ? price.doubleValue() : 0.0;
                    deliveryFeeView.setVisibility(0);
                    deliveryFeeView.setText(context.getString(2132017351, infoHolder.formatPrice(minOrder),
                            infoHolder.formatPrice(Double.valueOf(deliveryPrice))));
                }

                Integer estimatedTime = response.getEstimatedTime();
                // The estimated-time line appears only when the response has a value.
                if (estimatedTime == null) {
                    estimatedTimeView.setVisibility(8);
                } else {
                    estimatedTimeView.setVisibility(0);
                    estimatedTimeView.setText(context.getString(2132017354, estimatedTime));
                }

                Double threshold = response.getPriceThreshold();
                // Without a price threshold, its view is hidden. The early return is safe because
                // this is the last step of the branch.
                if (threshold == null) {
                    minOrderView.setVisibility(8);
                    return;
                }
                minOrderView.setVisibility(0);
                minOrderView.setText(context.getString(2132017352, infoHolder.formatPrice(threshold)));
            }
        } else if (holder instanceof OrderingDayViewHolder) {
            OrderingDayViewHolder dayHolder = (OrderingDayViewHolder) holder;
            SelectionItem selectionItem = (SelectionItem) item;
            if (payloads != null && !payloads.isEmpty()) {
                for (Object payloadItem : payloads) {
                }
                // A partial update that carries the EmptyPayload marker only clears the selection
                // and skips the full bind.
                if (payloads.contains(payload)) {
                    dayHolder.clearSelection(null);
                    return;
                }
            }

            if (dayHolder.items != null) {
                dayHolder.items = new ArrayList<>(null);
                throw null;
            }

            // The full bind path also ends by clearing the selection with a null argument.
            dayHolder.clearSelection(null);
        } else if (holder instanceof AddressHeadViewHolder) {
            AddressHeadViewHolder addressHolder = (AddressHeadViewHolder) holder;
            AddressItem addressItem = (AddressItem) item;
            View containerView = addressHolder.containerView;
            TextView addressText = addressHolder.addressText;
            Address address = addressItem.address;
            // A null address shows null text.
            addressText.setText(address != null ? address.getDisplayText(addressText.getContext()) : null);
            // The addressText tag remembers which expanded state the icon was last drawn for, so
            // the icon resource changes only when that state flips.
            Object tag = addressText.getTag();
            Boolean expandedTag = tag instanceof Boolean ? (Boolean) tag : null;
            if (!Boolean.valueOf(addressItem.expanded).equals(expandedTag)) {
                addressText.setTag(Boolean.valueOf(addressItem.expanded));
                addressHolder.iconView.setImageResource(addressItem.expanded ? 2131231143 : 2131231144);
            }

            // The container shows only when the address item is enabled and selected and not
            // expanded. Those flags are set by updatePromoFlags.
            int visibility = addressItem.enabled && addressItem.selected && !addressItem.expanded ? View.VISIBLE : View.GONE;
            if (containerView.getVisibility() != visibility) {
                containerView.setVisibility(visibility);
            }
        } else if (holder instanceof TimeImageViewHolder) {
            TimeImageViewHolder imageHolder = (TimeImageViewHolder) holder;
            ImageItem imageItem = (ImageItem) item;
            ImageView imageView = imageHolder.imageView;
            Object tag = imageView.getTag();
            // The tag always ends as Boolean.FALSE. The image is set only on the first bind, or
            // after something else changed the tag.
            Boolean shownTag = tag instanceof Boolean ? (Boolean) tag : null;
            Boolean collapsed = Boolean.FALSE;
            if (!collapsed.equals(shownTag)) {
                imageView.setTag(collapsed);
                imageView.setImageResource(2131231144);
            }

            // Title and subtitle are fixed string resources, not taken from the item.
            imageHolder.titleView.setText(2132017525);
            imageHolder.subtitleView.setText(2132017453);
        } else if (holder instanceof ToggleStateViewHolder) {
            ToggleStateItem toggleState = (ToggleStateItem) item;
            SwitchCompat switchView = ((ToggleStateViewHolder) holder).switchView;
            // The switch is set only when the view differs from the item's checked value.
            boolean isChecked = switchView.isChecked();
            boolean on = toggleState.checked;
            if (isChecked != on) {
                switchView.setChecked(on);
            }
            throw null;
        } else if (holder instanceof OrderingItemViewHolder) {
            OrderingItemViewHolder itemHolder = (OrderingItemViewHolder) holder;
            SummaryItem summaryItem = (SummaryItem) item;
            // Scans the payloads for the first SelectionPayload or SummaryPayload and skips any
            // other kind. If the EmptyPayload marker is present, only the selection is updated and
            // the chip rebuild is skipped.
            if (payloads != null && !payloads.isEmpty()) {
                Iterator<? extends Object> iterator = payloads.iterator();
                while (true) {
                    SelectionPayload selectionPayload;
                    if (iterator.hasNext()) {
                        Object payloadItem = iterator.next();
                        if (payloadItem instanceof SelectionPayload) {
                            selectionPayload = (SelectionPayload) payloadItem;
                        } else {
                            if (!(payloadItem instanceof SummaryPayload)) {
                                continue;
                            }
                            selectionPayload = null;
                        }
                    } else {
                        selectionPayload = null;
                    }

                    if (selectionPayload != null) {
                        throw null;
                    }

                    if (payloads.contains(payload)) {
                        itemHolder.updateSelection(summaryItem.selectedIndex);
                        return;
                    }
                    break;
                }
            }

            ArrayList chipItems = itemHolder.items;
            DateTimeFormatter formatter = TimeFormats.FORMATTER;
            if (chipItems != null) {
                itemHolder.items = new ArrayList<>(null);
                int size = ((ArrayList) null).size();
                View itemView = itemHolder.itemView;
                ViewGroup chipGroup = itemHolder.container;
                Float density = null;

                // Adds chips until the child count reaches size, reusing children that already
                // exist. Display density is read once and cached in density for later passes.
                while (chipGroup.getChildCount() < size) {
                    float scale;
                    if (density != null) {
                        scale = density;
                    } else {
                        scale = itemView.getResources().getDisplayMetrics().density;
                        density = scale;
                    }

                    Context context = itemView.getContext();
                    ChipView chipView = new ChipView(context);
                    chipView.setSingleLine(true);
                    // Gravity 17 is Gravity.CENTER.
                    chipView.setGravity(17);
                    chipView.setIncludeFontPadding(false);
                    chipView.setTextSize(15.0F);
                    chipView.setBackground(context.getDrawable(2131231312));
                    chipView.setTextColor(ContextColors.getColor(2131100745, context));
                    // Padding is 16dp horizontal and 4dp vertical. For example, at density 2.0
                    // that is 32 px and 8 px.
                    int horizontal = (int) (scale * 16.0F);
                    int vertical = (int) (scale * 4.0F);
                    chipView.setPadding(horizontal, vertical, horizontal, vertical);
                    chipView.setOnClickListener(new ChipClickListener(itemHolder));
                    chipGroup.addView(chipView);
                }

                // Extra chips are removed from the end, so the children already bound at lower
                // indexes keep their positions.
                while (chipGroup.getChildCount() > size) {
                    chipGroup.removeViewAt(chipGroup.getChildCount() - 1);
                }

                Iterator slots = ((Iterable) null).iterator();
                int index = 0;
                while (slots.hasNext()) {
                    TimeSlot slot = (TimeSlot) slots.next();
                    ChipView chipView = (ChipView) chipGroup.getChildAt(index);
                    chipView.setText(slot.label);
                    // Each chip carries its TimeSlot as the tag, next to the label shown as text.
                    chipView.setTag(slot);
                    float chipDensity = chipView.getResources().getDisplayMetrics().density;
                    // Chips wrap their content in width (-2 is WRAP_CONTENT) and are 30dp tall.
                    // For example, at density 3.0 that is 90 px.
                    chipView.setLayoutParams(new LinearLayout.LayoutParams(-2, (int) (chipDensity * 30.0F)));
                    index++;
                }
            }

            // Runs after any chip rebuild so the selection is applied to the chips now present.
            itemHolder.updateSelection(summaryItem.selectedIndex);
        }
    }

    // Removes the first contiguous run of matching items and returns the removed items.
    public final ArrayList<ListItem> extractProductItems(boolean removeHeaders) {
        // Returns null, not an empty list, when nothing matches. With removeHeaders false, promo
        // headers end the run instead of joining it.
        ArrayList<ListItem> items = this.items;
        int size = items.size();
        ArrayList<ListItem> itemsList = null;
        int firstIndex = -1;
        int lastIndex = -1;

        for (int index = 0; index < size; index++) {
            ListItem element = items.get(index);
            boolean match = element instanceof PromoItem || removeHeaders && element instanceof PromoHeaderItem
                    || element instanceof RestaurantInfoItem || element instanceof AddressItem
                    || element instanceof ImageItem || element instanceof ToggleStateItem;

            // Matches are collected only until the first non-match after the run starts. Matches
            // before the run are impossible, so the returned list is exactly the removed run.
            if (match) {
                if (itemsList == null) {
                    itemsList = new ArrayList<>();
                }

                itemsList.add(element);
            }

            // The run is tracked by its first and last index and stops at the first non-match
            // after it. For example, [Tabs, Address, Promo, RestaurantInfo, Text, Promo] gives
            // firstIndex 1 and lastIndex 3. Three items are removed, and the Promo at 5 stays.
            if (match && firstIndex == -1) {
                firstIndex = index;
                lastIndex = index;
            } else if (match) {
                lastIndex = index;
            } else if (firstIndex != -1) {
                break;
            }
        }

        if (firstIndex != -1) {
            int count = lastIndex - firstIndex + 1;
            // Clearing the subList removes the whole range in one step, and the notification uses
            // the same start and count.
            items.subList(firstIndex, firstIndex + count).clear();
            this.notifyItemRangeRemoved(firstIndex, count);
        }

        return itemsList;
    }

    /**
     * Removes every ProductItem and sends a single range notification that starts at the first
     * product's index. That one call describes the change correctly only when all products sit in
     * one contiguous run.
     */
    public final void removeProducts() {
        ArrayList<ListItem> productItems = new ArrayList<>();
        ArrayList<ListItem> items = this.items;

        for (ListItem item : items) {
            if (item instanceof ProductItem) {
                productItems.add(item);
            }
        }

        // With no products, nothing is removed and no notification is sent.
        if (productItems.isEmpty()) {
            return;
        }

        Iterator<ListItem> iterator = items.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (iterator.next() instanceof ProductItem) {
                break;
            }
            index++;
        }

        int count = productItems.size();
        // removeAll deletes every element equal to a collected one, using equals().
        items.removeAll(productItems);
        this.notifyItemRangeRemoved(index, count);
    }

    /**
     * Removes only the first RestaurantInfoItem, and does nothing when none is present.
     */
    public final void removeRestaurantInfo() {
        ArrayList<ListItem> items = this.items;
        Iterator<ListItem> iterator = items.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (iterator.next() instanceof RestaurantInfoItem) {
                break;
            }
            index++;
        }

        if (index >= 0) {
            items.remove(index);
            this.notifyItemRangeRemoved(index, 1);
        }
    }

    /**
     * Removes the first contiguous run of image, selection, summary or toggle-state items. For
     * example, [Tabs, Image, Selection, Summary, Text] removes positions 1 to 3 and notifies (1,
     * 3).
     */
    public final void removeSummaryItems() {
        ArrayList<ListItem> items = this.items;
        int count = items.size();
        int startIndex = -1;
        int endIndex = -1;

        for (int index = 0; index < count; index++) {
            ListItem element = items.get(index);
            boolean match;
            if (!(element instanceof ImageItem) && !(element instanceof SelectionItem) && !(element instanceof SummaryItem) && !(element instanceof ToggleStateItem)) {
                match = false;
            } else {
                match = true;
            }

            if (match && startIndex == -1) {
                startIndex = index;
                endIndex = index;
            } else if (match) {
                endIndex = index;
            } else if (startIndex != -1) {
                break;
            }
        }

        // When startIndex is set, endIndex is always set too, so this is the same as checking for
        // any match.
        if (startIndex != -1 && endIndex != -1) {
            // The end bound of subList is exclusive, hence endIndex + 1.
            items.subList(startIndex, endIndex + 1).clear();
            this.notifyItemRangeRemoved(startIndex, endIndex - startIndex + 1);
        }
    }

    /**
     * Promos are updated only when already selected, and address items always. Each item whose
     * flags actually change gets its own notifyItemChanged, at its own position.
     */
    public final void updatePromoFlags(boolean selected, boolean enabled) {
        Iterator<ListItem> iterator = this.items.iterator();
        int index = 0;

        while (iterator.hasNext()) {
            // nextIndex is saved before next() and assigned at the end of the loop body, so index
            // stays equal to the position of the current item.
            int nextIndex = index + 1;
            ListItem item = iterator.next();
            if (item instanceof PromoItem) {
                PromoItem promo = (PromoItem) item;
                // For example, a selected promo with unavailable false and enabled true, given
                // (true, true), gets unavailable set to true and is rebound. An unselected promo
                // is never touched.
                if (promo.selected && (promo.unavailable != selected || promo.enabled != enabled)) {
                    promo.unavailable = selected;
                    promo.enabled = enabled;
                    this.notifyItemChanged(index);
                }
            } else if (item instanceof AddressItem) {
                AddressItem address = (AddressItem) item;
                if (address.selected != selected || address.enabled != enabled) {
                    address.selected = selected;
                    address.enabled = enabled;
                    this.notifyItemChanged(index);
                }
            }
            index = nextIndex;
        }
    }
}
