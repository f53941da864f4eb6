package unnamed;

/**
 * A row of the contacts list.
 */
public abstract class ContactsItem {
}
