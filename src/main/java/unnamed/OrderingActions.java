package unnamed;

/**
 * What the ordering form's rows tell the screen (OrderingFragment). position is the row's
 * adapter position; onItemAction's action is the tapped row's view type.
 */
public interface OrderingActions extends OrderingItemListener, ItemActionListener {
    /** The order switch row (SwitchItem) changed. */
    void setItemFlag(boolean checked);

    /** The promo code of the status row was cleared; payment data is asked again, with bonuses if used. */
    void applyDeliveryTime(int position, boolean useBonuses);

    /** The counter row's value changed (one step down). */
    void onDeliveryTypeChanged(int position, int value);

    /** The counter row's value changed (one step up). */
    void onDeliveryTimeChanged(int position, int value);

    /** A tab of the delivery / pickup row was picked. */
    void onDeliveryTypeSwitched(DeliveryType deliveryType);

    void showErrorDialog();

    void onCommentChanged(String value);

    /** The status row's promo code field was tapped. */
    void onPromoCodeEditRequested(int position);

    /** The cash note was edited. */
    void onNoteChanged(String note);

    /** The status row's bonus switch changed. */
    void onBonusesToggled(int position, boolean checked);
}
