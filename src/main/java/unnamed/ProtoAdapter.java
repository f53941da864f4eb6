/*
 * Declares an encode and decode contract for values of type T, along with a header check and a
 * factory for tagged adapters, and Adapters builds BasicAdapter instances on top of it.
 * createExplicitAdapter wraps encode and decode in a codec named "EXPLICIT" that can override the
 * writer's constructed flag. createPrimitiveAdapter wraps the adapter in a DelegatingCodec under
 * tag class 0. createSequenceAdapter asks the adapter itself for tag 16, named "SEQUENCE OF".
 */
package unnamed;

import java.io.IOException;

public interface ProtoAdapter<T> {
   BasicAdapter newAdapter(long tag, String name);

   boolean canDecode(ProtoHeader header);

   void encode(ProtoWriter writer, T value);

   T decode(ProtoReader reader) throws IOException;

   final class Adapters {
      public static <T> BasicAdapter<T> createExplicitAdapter(ProtoAdapter<T> adapter, int tagClass, long tag, Boolean constructed) {
         BasicAdapter.Codec codec = new BasicAdapter.Codec<T>() {
            @Override
            public final T decode(ProtoReader reader) throws IOException {
               return adapter.decode(reader);
            }

            @Override
            public final void encode(ProtoWriter writer, T value) {
               adapter.encode(writer, value);
               // The flag is applied after adapter.encode, so a non-null constructed takes
               // precedence over whatever the inner encode left on the writer, while null leaves
               // that value unchanged.
               Boolean forced = constructed;
               if (forced != null) {
                  writer.constructed = forced;
               }
            }
         };
         return new BasicAdapter<>("EXPLICIT", tagClass, tag, codec, false, null, false);
      }

      public static BasicAdapter createPrimitiveAdapter(ProtoAdapter adapter, String name, long tag) {
         DelegatingCodec codec = new DelegatingCodec(adapter);
         return new BasicAdapter<>(name, 0, tag, codec, false, null, false);
      }

      public static BasicAdapter createSequenceAdapter(ProtoAdapter adapter) {
         return adapter.newAdapter(16L, "SEQUENCE OF");
      }
   }
}
