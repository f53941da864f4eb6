/*
 * Subclass that passes its three arguments unchanged to FileRecord's constructor.
 */
package unnamed;

import java.io.File;

public final class FileEntry extends FileRecord {

  public FileEntry(File parent, File file, String glideCacheDir) {
    super(parent, file, glideCacheDir);
  }
}
