/*
 * FieldHelper for map fields of type LiteMapField. The helpers cast their arguments to
 * LiteMapField, or to MapEntryCodec for metadata. A field counts as immutable when its mutable
 * flag is false, and makeImmutable clears that flag in place. Merging and size calculation work on
 * entries.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class MapFieldHelper implements FieldHelper {
    @Override
    public final boolean isImmutable(Object object) {
        LiteMapField field = (LiteMapField) object;
        return !field.mutable;
    }

    @Override
    public final LiteMapField mergeFrom(Object target, Object source) {
        LiteMapField thisValue = (LiteMapField) target;
        LiteMapField otherValue = (LiteMapField) source;
        LiteMapField merged;
        // An empty source returns the target unchanged. Otherwise the target itself receives the
        // entries when it is mutable, and a copy receives them when it is not, so an immutable
        // target is never changed.
        if (!otherValue.isEmpty()) {
            merged = thisValue.mutable ? thisValue : thisValue.copy();
            merged.seal();
            if (!otherValue.isEmpty()) {
                merged.putAll(otherValue);
            }
        } else {
            merged = thisValue;
        }

        return merged;
    }

    @Override
    public final Object makeImmutable(Object object) {
        LiteMapField field = (LiteMapField) object;
        field.mutable = false;
        return (Object) field;
    }

    @Override
    public final MapEntryCodec.Metadata<?, ?> getMetadata(Object object) {
        MapEntryCodec codec = (MapEntryCodec) object;
        return codec.metadata;
    }

    @Override
    public final LiteMapField emptyMapField() {
        // A copy of the shared EMPTY instance is returned, so callers never receive EMPTY itself.
        return LiteMapField.EMPTY.copy();
    }

    @Override
    public final LiteMapField asMapField(Object object) {
        return (LiteMapField) object;
    }

    @Override
    public final LiteMapField toMapField(Object object) {
        return (LiteMapField) object;
    }

    @Override
    public final int getSerializedSize(int fieldNumber, Object mapField, Object entryCodec) {
        LiteMapField field = (LiteMapField) mapField;
        MapEntryCodec codec = (MapEntryCodec) entryCodec;
        // An empty map contributes no bytes, not even a tag.
        if (field.isEmpty())
            return 0;
        else {
            int size = 0;
            for (Map.Entry entry : (Set<Map.Entry>) field.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                int tagSize = WireSizes.computeTagSize(fieldNumber);
                int entrySize = MapEntryCodec.computeSerializedSize(codec.metadata, key, value);
                // Each entry costs its tag, a varint length prefix and the encoded entry. For
                // example, a one-byte tag and a five-byte entry need a one-byte prefix, so that
                // entry adds 7 bytes.
                size += WireSizes.computeUInt32SizeNoTag(entrySize) + entrySize + tagSize;
            }
            return size;
        }
    }
}
