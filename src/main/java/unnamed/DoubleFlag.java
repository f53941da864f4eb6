/*
 * Converts a raw flag value to a Double. A Double passes through, a Float is widened and a String
 * is parsed; any other input, or a string that fails to parse, is logged under the PhenotypeFlag
 * tag with the flag's b name and yields null.
 */
package unnamed;

import android.util.Log;

public final class DoubleFlag extends ama {
    @Override
    public final Object a(Object obj) {
        if (obj instanceof Double) {
            return (Double) obj;
        }
        if (obj instanceof Float) {
            return Double.valueOf(((Float) obj).doubleValue());
        }
        if (obj instanceof String) {
            // For example "1.5" returns 1.5, while "abc" throws NumberFormatException and falls
            // through to the error log below.
            try {
                return Double.valueOf(Double.parseDouble((String) obj));
            } catch (NumberFormatException unused) {
            }
        }
        String obj2 = obj.toString();
        String str = this.b;
        // The 27 covers the 25 characters of the fixed prefix plus the 2 of the separator.
        StringBuilder sb = new StringBuilder(str.length() + 27 + obj2.length());
        sb.append("Invalid double value for ");
        sb.append(str);
        sb.append(": ");
        sb.append(obj2);
        Log.e("PhenotypeFlag", sb.toString());
        return null;
    }

    public DoubleFlag(mla mla, String str, Object obj) {
        super(mla, str, obj);
    }
}
