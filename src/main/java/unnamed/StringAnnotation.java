/*
 * Wraps a String as an AnnotatedText annotation whose equality, hash and text form all come from
 * that string alone.
 */
package unnamed;

/**
 * A string annotation.
 *
 * @property value Value of the annotation
 */
public final class StringAnnotation implements AnnotatedText.Annotation {

  public final String value;

  public StringAnnotation(final String value) {
    this.value = value;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj instanceof StringAnnotation) {
      final StringAnnotation _this = this;
      final StringAnnotation that = (StringAnnotation) obj;
      // value must not be null: equals and hashCode call methods on it, so a null value throws
      // NullPointerException.
      if (_this.value.equals(that.value)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return value.hashCode();
  }

  @Override
  public final String toString() {
    return "StringAnnotation(value=" + value + ')';
  }
}
