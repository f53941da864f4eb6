/*
 * Subclasses turn a list of items into WorkManager input Data.
 */
package unnamed;

import java.util.ArrayList;

public abstract class InputDataBuilder {
    public abstract androidx.work.Data buildInputData(ArrayList items);
}
