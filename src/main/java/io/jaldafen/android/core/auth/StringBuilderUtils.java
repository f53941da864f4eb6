/*
 * Forwards delimited StringBuilder appends to StringUtils2, returning its string result unchanged.
 */
package io.jaldafen.android.core.auth;

import unnamed.StringUtils2;

public final class StringBuilderUtils {
    public static String appendDelimited(StringBuilder sb, String value, char separator) {
        return StringUtils2.appendDelimited(sb, value, separator);
    }
}
