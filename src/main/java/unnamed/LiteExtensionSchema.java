/*
 * Connects ExtensionSchema to GeneratedMessage.ExtendableMessage, whose extensions field holds the
 * FieldSet this class reads, replaces and freezes. Extensions are looked up in an
 * ExtensionRegistry by a key that combines the field number with the containing message's default
 * instance.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class LiteExtensionSchema extends ExtensionSchema<GeneratedMessage.ExtensionDescriptor> {
  /**
   * Only checks the key's type: the cast fails for a key that is not an ExtensionDescriptor, and
   * getClass throws NullPointerException for a null key.
   */
  @Override
  public final void checkExtension(Map.Entry entry) {
    ((GeneratedMessage.ExtensionDescriptor) entry.getKey()).getClass();
  }

  @Override
  public final GeneratedMessage.GeneratedExtension findExtensionByNumber(ExtensionRegistry registry, MessageLite defaultInstance, int number) {
    ExtensionRegistry.Key generatedExtensionId = new ExtensionRegistry.Key(number, defaultInstance);
    return registry.extensionsByNumber.get(generatedExtensionId);
  }

  @Override
  public final FieldSet<GeneratedMessage.ExtensionDescriptor> getExtensions(Object message) {
    return ((GeneratedMessage.ExtendableMessage) message).extensions;
  }

  @Override
  public final FieldSet<GeneratedMessage.ExtensionDescriptor> getMutableExtensions(Object message) {
    GeneratedMessage.ExtendableMessage extendableMessage = (GeneratedMessage.ExtendableMessage) message;
    FieldSet extensions = extendableMessage.extensions;
    // An immutable set is first replaced on the message by its clone; the message's field is
    // returned either way, so later calls get the replacement.
    if (extensions.isImmutable) {
      extendableMessage.extensions = extensions.clone();
    }
    return extendableMessage.extensions;
  }

  @Override
  public final boolean hasExtensions(MessageLite messageLite) {
    // Only the message's class matters here, not whether any extension is set.
    return messageLite instanceof GeneratedMessage.ExtendableMessage;
  }

  @Override
  public final void makeImmutable(Object message) {
    ((GeneratedMessage.ExtendableMessage) message).extensions.makeImmutable();
  }

  @Override
  public final Object parseExtension(Object extension) throws IOException {
    GeneratedMessage.GeneratedExtension extension2 = (GeneratedMessage.GeneratedExtension) extension;
    throw null;
  }

  @Override
  public final void parseLengthPrefixedMessageSetItem(Object extension) throws IOException {
    GeneratedMessage.GeneratedExtension extension2 = (GeneratedMessage.GeneratedExtension) extension;
    throw null;
  }

  @Override
  public final void parseMessageSetItem(Object extension) throws IOException {
    GeneratedMessage.GeneratedExtension extension2 = (GeneratedMessage.GeneratedExtension) extension;
    throw null;
  }

  @Override
  public final void serializeExtension(Map.Entry extensionField) throws IOException {
    ((GeneratedMessage.ExtensionDescriptor) extensionField.getKey()).getClass();
    throw null;
  }
}
