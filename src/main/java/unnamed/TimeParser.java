package unnamed;

import java.time.LocalTime;
import java.time.format.DateTimeParseException;

/** "HH:mm" (or ISO) to a LocalTime; null when the text is no time. */
public final class TimeParser {
    private TimeParser() {
    }

    public static LocalTime parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return LocalTime.parse(text);
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
