package unnamed;

/**
 * A contacts row that opens something: 0 the agreement, 1 the privacy policy, 4 the delivery
 * cost, 5 the offer.
 */
public final class ContactsLinkItem extends ContactsItem {
    public final String title;
    public final int type;

    public ContactsLinkItem(String title, int type) {
        this.title = title;
        this.type = type;
    }
}
