package unnamed;

import java.time.format.DateTimeFormatter;

/**
 * How a delivery time is written: hours and minutes, "14:30".
 */
public final class TimeFormats {
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("HH:mm");

    private TimeFormats() {
    }
}
