/*
 * Static numeric and bitmap helpers, plus a singleton that acts as a FlagSupplier. createBitmap
 * picks its creation path by API level, the two long helpers treat all 64 bits of a signed long as
 * an unsigned value, and supply reads through the holder's current supplier.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.List;

public final class NumberUtils implements FlagSupplier {

    public static final NumberUtils INSTANCE = new NumberUtils();
    public static final int DEFAULT_FLAGS = 0;

    public static final long[] EMPTY_LONGS = new long[0];

    public static BitmapImage createBitmap(int width, int height, int format) {
        ColorSpaceSpec colorSpace = ColorSpaceSpecs.defaultSpace;
        Bitmap.Config config = BitmapConfigs.toConfig(format);
        Bitmap bitmap;
        if (Build.VERSION.SDK_INT >= 26) {
            bitmap = BitmapFactoryApi26.create(width, height, format, colorSpace);
        } else {
            bitmap = Bitmap.createBitmap((DisplayMetrics) null, width, height, config);
            bitmap.setHasAlpha(true);
        }
        return new BitmapImage(bitmap);
    }

    /** Converts a long read as unsigned to a double. */
    public static final double longToDouble(long bits) {
        // Shifting off the low 11 bits leaves a non-negative value below 2^53 that converts to
        // double exactly; e.g. 4101 gives 2 * 2048.0 + 5 = 4101.0, and a negative long yields its
        // value plus 2^64.
        return (bits >>> 11) * 2048.0d + (bits & 2047);
    }

    /** Formats a long read as unsigned in the given radix. */
    public static final String unsignedLongToString(int radix, long value) {
        if (value >= 0) {
            RadixChecks.checkRadix(radix);
            return Long.toString(value, radix);
        }
        long divisor = radix;
        // Halve first so the division works on a non-negative value.
        long quotient = (value >>> 1) / divisor << 1;
        // Example, radix 10, value -1: quotient 1844674407370955160, remainder 15, corrected to 5
        // and 1844674407370955161, so the digits join to "18446744073709551615". The remainder
        // always ends below the radix, so it adds exactly one digit.
        long remainder = value - quotient * divisor;
        if (remainder >= divisor) {
            remainder -= divisor;
            quotient++;
        }
        RadixChecks.checkRadix(radix);
        String string = Long.toString(quotient, radix);
        RadixChecks.checkRadix(radix);
        return string.concat(Long.toString(remainder, radix));
    }

    @Override
    public Object supply() {
        List list = FlagDefaults.values;
        return FlagProviderHolder.supplier.get().read();
    }
}
