package unnamed;

/**
 * What the contacts list tells its screen: a tap on a row or on one of the contact buttons.
 */
public interface ContactsView {
    void onItemClick(int position, int type);

    void onEmailClick();

    void onPhoneClick();

    void onInstagramClick();

    void onVkClick();

    void onMapClick();
}
