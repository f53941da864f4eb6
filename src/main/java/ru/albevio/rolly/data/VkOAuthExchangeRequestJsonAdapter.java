/*
 * Moshi adapter for VkOAuthExchangeRequest, whose constructor takes six strings. provider, code
 * and device_id are required and non-null. code_verifier, state and client_id may be null or
 * omitted, and when one is omitted the class's own default applies. fromJson records in a bit mask
 * which optional keys appeared. When all three appeared it calls the public constructor; otherwise
 * it calls the synthetic defaults constructor by reflection and caches that lookup. Every
 * exception is rethrown unchanged through sneakyThrow.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import unnamed.Strings;

public final class VkOAuthExchangeRequestJsonAdapter extends JsonAdapter<VkOAuthExchangeRequest> {

    /**
     * Key indices 0 to 5 match the constructor parameter positions, and the mask bits rely on that
     * match.
     */
    public final JsonReader.Options options =
            JsonReader.Options.of(new String[]{"provider", "code", "code_verifier", "device_id", "state",
                    "client_id"});

    public final JsonAdapter<String> stringAdapter;

    /**
     * Obtained the same way as stringAdapter. Only stringAdapter's results are null-checked, so
     * this separate field marks the keys that may hold null.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    /**
     * Filled lazily by the first call that needs default values. It is volatile so a constructor
     * stored by one thread is visible to others.
     */
    public volatile Constructor<VkOAuthExchangeRequest> constructorRef;

    public VkOAuthExchangeRequestJsonAdapter(Moshi storeFactory) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = storeFactory.adapter(String.class, emptySet, "provider");
        this.nullableStringAdapter = storeFactory.adapter(String.class, emptySet, "codeVerifier");
    }

    @Override
    public final VkOAuthExchangeRequest fromJson(JsonReader reader) throws IOException {
        try {
            String _provider;
            String _code;
            String _codeVerifier;
            String _deviceId;
            String _state;
            String _clientId;
            _provider = null;
            _code = null;
            _codeVerifier = null;
            _deviceId = null;
            _state = null;
            _clientId = null;

            // All 32 bits start set. Reading an optional key clears the bit at its parameter
            // index: bit 2 for code_verifier, bit 4 for state and bit 5 for client_id. Required
            // keys clear nothing.
            int mask0 = -1;

            reader.beginObject();
            while (reader.hasNext()) {
                final int index = reader.selectName(options);

                switch (index) {
                    case 0:
                        _provider = this.stringAdapter.fromJson(reader);

                        if (_provider == null) {
                            throw Util.missingProperty("provider", "provider", reader);
                        }

                        continue;

                    case 1:
                        _code = this.stringAdapter.fromJson(reader);

                        if (_code == null) {
                            throw Util.missingProperty("code", "code", reader);
                        }

                        continue;

                    case 2:
                        _codeVerifier = this.nullableStringAdapter.fromJson(reader);
                        // This clears bit 2 even when the value read is null, so an explicit null
                        // overrides the default instead of triggering it.
                        mask0 &= 0xFFFFFFFB;
                        continue;

                    case 3:
                        _deviceId = this.stringAdapter.fromJson(reader);

                        if (_deviceId == null) {
                            throw Util.missingProperty("deviceId", "device_id", reader);
                        }

                        continue;

                    case 4:
                        _state = this.nullableStringAdapter.fromJson(reader);
                        mask0 &= 0xFFFFFFEF;
                        continue;

                    case 5:
                        _clientId = this.nullableStringAdapter.fromJson(reader);
                        mask0 &= 0xFFFFFFDF;
                        continue;

                    case -1:
                        // Unknown name, skip it.
                        reader.skipName();
                        reader.skipValue();
                        continue;

                    default:
                        continue;
                }
            }

            reader.endObject();

            // -53 is every bit set except bits 2, 4 and 5 (4 + 16 + 32 = 52, and ~52 = -53), which
            // means all three optional keys were seen. For example, an object with only provider,
            // code, device_id and state leaves mask0 at -17, so the reflective branch runs.
            if (mask0 == -53) {
                // All parameters with defaults are set, invoke the constructor directly.

                if (_provider == null) {
                    // Required keys are checked again here because a key that is absent never
                    // reaches the null check inside the loop.
                    throw Util.missingProperty("provider", "provider", reader);
                }

                final String provider = _provider;

                if (_code == null) {
                    throw Util.missingProperty("code", "code", reader);
                }

                final String code = _code;

                if (_deviceId == null) {
                    throw Util.missingProperty("deviceId", "device_id", reader);
                }

                final String deviceId = _deviceId;

                // Optional values pass through as they were read, and may be null.
                final String codeVerifier = _codeVerifier;

                final String state = _state;

                final String clientId = _clientId;

                return new VkOAuthExchangeRequest(provider, code, codeVerifier, deviceId, state, clientId);
            } else {
                // Reflectively invoke the synthetic defaults constructor

                Constructor<VkOAuthExchangeRequest> localConstructor = this.constructorRef;

                // The defaults constructor takes the six strings, then the mask as an int and a
                // marker argument. It is looked up once and reused afterwards.
                if (localConstructor == null) {
                    localConstructor =
                            VkOAuthExchangeRequest.class.getDeclaredConstructor(String.class,
                                    String.class,
                                    String.class,
                                    String.class,
                                    String.class,
                                    String.class,
                                    int.class,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER);

                    this.constructorRef = localConstructor;
                }

                // The constructor is resolved before these checks, so a failed lookup surfaces
                // even when a required key is also missing.
                if (_provider == null) {
                    throw Util.missingProperty("provider", "provider", reader);
                }

                final String provider = _provider;

                if (_code == null) {
                    throw Util.missingProperty("code", "code", reader);
                }

                final String code = _code;

                if (_deviceId == null) {
                    throw Util.missingProperty("deviceId", "device_id", reader);
                }

                final String deviceId = _deviceId;

                final String codeVerifier = _codeVerifier;

                final String state = _state;

                final String clientId = _clientId;

                // Bits still set in mask0 tell the constructor which parameters to replace with
                // their defaults. With mask0 at -17, code_verifier and client_id get defaults
                // while state keeps the value read. The marker slot is passed null.
                return localConstructor.newInstance(provider,
                        code,
                        codeVerifier,
                        deviceId,
                        state,
                        clientId,
                        mask0,
                        null);
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable as it is, so IOException and JsonDataException reach
            // callers unwrapped. A failure inside the reflective call arrives in whatever form
            // newInstance threw it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, VkOAuthExchangeRequest value) throws IOException {
        if (value != null) {
            writer.beginObject();
            writer.name("provider");

            this.stringAdapter.toJson(writer, value.getProvider());
            writer.name("code");

            this.stringAdapter.toJson(writer, value.getCode());
            writer.name("code_verifier");

            this.nullableStringAdapter.toJson(writer, value.getCodeVerifier());
            writer.name("device_id");

            this.stringAdapter.toJson(writer, value.getDeviceId());
            writer.name("state");

            this.nullableStringAdapter.toJson(writer, value.getState());
            writer.name("client_id");

            nullableStringAdapter.toJson(writer, value.getClientId());
            writer.endObject();
        } else {
            // A null value writes nothing; the message goes to NullCheckReporter instead.
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        return Strings.build(44, "GeneratedJsonAdapter(VkOAuthExchangeRequest)");
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return type only lets callers write throw sneakyThrow(...)
        // so the compiler sees the branch end. The method itself never returns normally.
        throw (T) thrown;
    }
}
