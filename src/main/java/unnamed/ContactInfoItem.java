package unnamed;

/**
 * The contacts list's first row: which ways to reach the shop are known (addresses on the map,
 * e-mail, phone, Instagram, VK), each shown as a button.
 */
public final class ContactInfoItem extends ContactsItem {
    public boolean hasAddresses;
    public boolean hasEmail;
    public boolean hasPhone;
    public boolean hasInstagram;
    public boolean hasVk;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ContactInfoItem)) {
            return false;
        }
        ContactInfoItem that = (ContactInfoItem) other;
        return hasAddresses == that.hasAddresses && hasEmail == that.hasEmail && hasPhone == that.hasPhone
                && hasInstagram == that.hasInstagram && hasVk == that.hasVk;
    }

    @Override
    public int hashCode() {
        return (hasAddresses ? 1 : 0) | (hasEmail ? 2 : 0) | (hasPhone ? 4 : 0) | (hasInstagram ? 8 : 0) | (hasVk ? 16 : 0);
    }
}
