package unnamed;

/**
 * The row of a wheel order's details that tells which order won the wheel's prize.
 */
public final class WheelInfoItem implements OrderItem {
    public int number;
}
