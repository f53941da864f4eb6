package unnamed;

/**
 * The partial change of a product row whose cart count changed: the row's item and its position.
 */
public final class ProductCounterPayload {
    public final MediaItemData item;
    public final int position;

    public ProductCounterPayload(MediaItemData item, int position) {
        this.item = item;
        this.position = position;
    }
}
