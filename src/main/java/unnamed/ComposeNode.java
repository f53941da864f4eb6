/*
 * Node contract: compose against a composition and key, apply a value, dispose.
 */
package unnamed;

public interface ComposeNode {
    public ComposeResult compose(androidx.compose.runtime.f composition, Object key);

    public void apply(Object value);

    public void dispose();
}
