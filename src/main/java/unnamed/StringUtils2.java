package unnamed;

/** Joins values into a builder: the separator goes between values, none before the first. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** Appends [value] (after [separator] when the builder holds something) and gives the whole text. */
    public static String appendDelimited(StringBuilder sb, String value, char separator) {
        if (sb.length() > 0) {
            sb.append(separator);
        }
        return sb.append(value).toString();
    }
}
