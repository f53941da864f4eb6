package unnamed;

/**
 * The contacts row that shows the seller's bank details; divided from the next row when a
 * documents row follows.
 */
public final class BankDetailsItem extends ContactsItem {
    public final String title;
    public final boolean hasNext;

    public BankDetailsItem(String title, boolean hasNext) {
        this.title = title;
        this.hasNext = hasNext;
    }
}
