/*
 * Predicate that accepts regular files whose extension after the last dot is jpg in any letter
 * case.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.io.File;

public final class JpgFileFilter implements Function1 {
    @Override
    public final Object invoke(Object value) {
        File file = (File) value;
        // Example: "photo.JPG" passes and "a.jpg.png" fails. A name without a dot gets the
        // supplied default instead of an extension, and that default never matches jpg.
        return file.isFile() && StringsKt.substringAfterLast(file.getName(), '.', "").equalsIgnoreCase("jpg");
    }
}
