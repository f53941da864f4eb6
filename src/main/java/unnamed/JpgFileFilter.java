package unnamed;

import java.io.File;

public final class JpgFileFilter implements FileFilter {
    @Override
    public final Object invoke(Object value) {
        File file = (File) value;
        // Directories and names without '.' fail; "a.JPG" passes, "a.jpg.bak" does not.
        return file.isFile() && StringsKt.substringAfterLast('.', file.getName(), "").equalsIgnoreCase("jpg");
    }
}
