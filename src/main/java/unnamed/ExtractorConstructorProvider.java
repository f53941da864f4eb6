/*
 * Implements two separate interfaces. It supplies, by reflection, the public no-argument
 * constructor of a MIDI extractor class for an extractor registry, and it passes an I0 input on to
 * a static helper. It also has two static helpers that throw argument and index exceptions.
 */
package unnamed;

import io.appmetrica.analytics.impl.Fl;
import io.appmetrica.analytics.impl.I0;
import io.appmetrica.analytics.impl.ie;
import io.appmetrica.analytics.impl.se;

import java.lang.reflect.Constructor;

public final class ExtractorConstructorProvider implements ExtractorRegistry.ExtensionLoader.ConstructorSupplier, se {
   public static void throwIllegalArgument(int capacity, int suffix, Object value) {
      // The message is the value followed by the suffix; capacity only presizes the builder.
      throw new IllegalArgumentException(new StringBuilder(capacity).append(value).append(suffix).toString());
   }

   public static void throwIndexOutOfBounds(String message) {
      throw new IndexOutOfBoundsException(message);
   }

   @Override
   public Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
      // Throws ClassNotFoundException when the class is absent, and ClassCastException from
      // asSubclass if the class is not an Extractor.
      return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor();
   }

   @Override
   public Fl a(I0 input) {
      return ie.b(input);
   }
}
