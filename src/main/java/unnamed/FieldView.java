package unnamed;

/**
 * An input field whose entered value can be read as text.
 */
public interface FieldView {
    String getValue();
}
