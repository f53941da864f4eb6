/*
 * Encodes an object into a byte stream. It looks up an encoder by the object's exact runtime class
 * and hands it a stream context that carries the same encoder maps and fallback; a null object
 * writes nothing.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class DataEncoder {
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;

    public static final class Builder implements EncoderConfig<Builder> {
        public static final DefaultFallbackEncoder FALLBACK_ENCODER = new DefaultFallbackEncoder();
    }

    public DataEncoder(HashMap hashMap, HashMap hashMap2, DefaultFallbackEncoder defaultFallbackEncoder) {
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = defaultFallbackEncoder;
    }

    public final void encode(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        Object defaults = StreamEncodingContext.DEFAULTS;
        StreamEncodingContext context = new StreamEncodingContext(byteArrayOutputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder);
        if (obj == null) {
            return;
        }
        // The lookup uses getClass() directly, so a subclass of a registered type finds no entry;
        // superclasses and interfaces are not searched.
        Encoder encoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
        // An unregistered class throws EncodingException naming the class; the fallback encoder is
        // not consulted at this top level.
        if (encoder == null) {
            StringBuilder sb = new StringBuilder("No encoder for ");
            sb.append(obj.getClass());
            throw new EncodingException(sb.toString());
        }
        encoder.encode(obj, context);
    }
}
