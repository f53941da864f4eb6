/*
 * Lite protocol message with an int version (field 1) and a key-value payload (field 3), starting
 * from a shared default instance registered when the class loads. Builders, parsing and the
 * default-instance lookups go through that instance. dynamicMethod answers the base class's
 * requests by the ordinal of the requested method, and the static setters write a given message's
 * fields directly.
 */
package unnamed;

public final class VersionedKeyValues extends GeneratedMessageLite<VersionedKeyValues, VersionedKeyValues.Builder> implements MessageLiteOrBuilder {
   public static final int KEY_VALUE_FIELD_NUMBER = 3;
   private static final VersionedKeyValues DEFAULT_INSTANCE;
   private static volatile Parser<VersionedKeyValues> PARSER;
   public static final int VERSION_FIELD_NUMBER = 1;
   private int version_;
   /**
    * keyValue_ starts as SizedCollection.EMPTY rather than null.
    */
   private SizedCollection keyValue_ = SizedCollection.EMPTY;

   static {
      VersionedKeyValues instance = new VersionedKeyValues();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(VersionedKeyValues.class, instance);
   }

   public static void clearVersion(VersionedKeyValues message) {
      message.version_ = 0;
   }

   public static void setKeyValue(VersionedKeyValues message, SizedCollection.Literal value) {
      // getClass throws NullPointerException when message is null, before the field is written.
      message.getClass();
      message.keyValue_ = value;
   }

   public static VersionedKeyValues.Builder newBuilder() {
      return (VersionedKeyValues.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   /**
    * Parses data into a new message of this type, using DEFAULT_INSTANCE as the prototype.
    */
   public static VersionedKeyValues parseFrom(SizedCollection data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static VersionedKeyValues getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final SizedCollection getKeyValue() {
      return this.keyValue_;
   }

   public final int getVersion() {
      return this.version_;
   }

   @Override
   public final GeneratedMessageLite.Builder newBuilderForType() {
      return this.newBuilderInstance();
   }

   @Override
   public final GeneratedMessageLite getDefaultInstanceForType() {
      return this.defaultInstanceForType();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
      // Ordinals 0 and 1 return the fixed byte 1 and null, and 2 builds message info listing
      // version_ then keyValue_. 3 and 4 make a new message and a new builder, 5 gives the default
      // instance and 6 the parser; any other ordinal goes to Unreachable.fail.
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2: {
            Object[] fieldNames = new Object[]{"version_", "keyValue_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
         }
         case 3:
            return new VersionedKeyValues();
         case 4:
            return new VersionedKeyValues.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // Double-checked lazy parser: PARSER is volatile and re-read under the class lock, so
            // only one parser is created even when threads race.
            Parser<VersionedKeyValues> parser = PARSER;
            if (parser == null) {
               synchronized (VersionedKeyValues.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>();
                     PARSER = parser;
                  }
               }
            }

            return parser;
         }
         default:
            Unreachable.fail();
            return null;
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder<VersionedKeyValues, VersionedKeyValues.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         // Builders start from the default instance, and buildPartial returns whatever
         // buildPartialMessage produces.
         super(VersionedKeyValues.getDefaultInstance());
      }

      @Override
      public final GeneratedMessageLite buildPartial() {
         return this.buildPartialMessage();
      }

      @Override
      public final GeneratedMessageLite getDefaultInstanceForType() {
         return this.defaultInstance;
      }
   }
}
