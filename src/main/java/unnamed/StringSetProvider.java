package unnamed;

import java.util.Set;

/**
 * Holds a set of strings, such as the values already taken.
 */
public interface StringSetProvider {
    Set<String> getValues();
}
