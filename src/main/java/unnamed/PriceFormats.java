package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * How prices are written: whole roubles with spaces between thousands, kopecks only when there
 * are any (1 250, 99,5).
 */
public final class PriceFormats {
    public static final DecimalFormat decimal = new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(new Locale("ru")));

    private PriceFormats() {
    }

    public static String format(double price) {
        synchronized (decimal) {
            return decimal.format(price).replace('\u00a0', ' ').replace('\u202f', ' ');
        }
    }
}
