package unnamed;

/**
 * Writes a price with PriceFormats' format: whole roubles with spaces between thousands, kopecks
 * only when there are any (1 250, 99,5).
 */
public final class PriceFormat {
    private PriceFormat() {
    }

    /** The one price DecimalFormat (PriceFormats.FORMAT), for callers formatting a boxed number. */
    public static final java.text.DecimalFormat FORMAT = PriceFormats.FORMAT;

    public static String format(double price) {
        synchronized (PriceFormats.decimal) {
            return PriceFormats.decimal.format(price).replace('\u00a0', ' ').replace('\u202f', ' ');
        }
    }

    public static String format(float price) {
        return format((double) price);
    }
}
