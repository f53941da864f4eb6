package unnamed;

import ru.albevio.rolly.data.Address;

/** Whether two Address objects are the same stored address (by OrderingViewModel.addressKey). */
public final class AddressComparator {
    private AddressComparator() {
    }

    public static boolean isSame(Address first, Address second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        return OrderingViewModel.addressKey(first).equals(OrderingViewModel.addressKey(second));
    }
}
