package unnamed;

import ru.albevio.rolly.data.WheelStatus;

/**
 * The row of a wheel order's details that shows the user's wheel status.
 */
public final class WheelStatusItem implements OrderItem {
    public WheelStatus status;
}
