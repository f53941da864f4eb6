/*
 * Abstract supplier of a media3 DataSource; subclasses decide how each source is created.
 */
package unnamed;

import androidx.media3.datasource.DataSource;

public abstract class SourceProvider {

  public abstract DataSource createSource();
}
