/*
 * Option whose coerce keeps a value only if it is a String, turning every other value, null
 * included, into null.
 */
package unnamed;

public final class StringOption extends AbstractOption {
    public StringOption(OptionSource tag, String str, Object defaultValue) {
        super(tag, str, defaultValue);
    }

    @Override
    public final Object coerce(Object value) {
        if (value instanceof String) {
            return (String) value;
        }
        return null;
    }
}
