package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * How prices are written: digits grouped by thousands, up to two fraction digits and none for a
 * whole price (1250.5 gives "1 250,5", 499.0 gives "499"). The three names are the one format.
 */
public final class PriceFormats {
    public static final DecimalFormat FORMAT = new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(new Locale("ru")));
    public static final DecimalFormat price = FORMAT;
    public static final DecimalFormat decimal = FORMAT;

    private PriceFormats() {
    }
}
