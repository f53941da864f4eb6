package unnamed;

/**
 * Writes a price as PriceFormats does.
 */
public final class PriceFormat {
    private PriceFormat() {
    }

    public static String format(double price) {
        return PriceFormats.format(price);
    }

    public static String format(float price) {
        return PriceFormats.format(price);
    }
}
