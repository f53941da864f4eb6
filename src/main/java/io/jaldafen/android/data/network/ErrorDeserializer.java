/*
 * Reads an error payload by mapping its "meta" object onto ErrorResponse with a fresh Gson
 * instance. Any exception during this produces a fallback response instead of propagating. That
 * fallback holds the exception text and status 400.
 */
package io.jaldafen.android.data.network;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Error deserializer.
 */
public final class ErrorDeserializer implements JsonDeserializer<ErrorResponse> {
    public static final int $stable = 0;


    @Override
    public ErrorResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            JsonObject rootObject = (json.getAsJsonObject());
            JsonElement metaElement = rootObject.get("meta");
            // When "meta" is absent, Gson gets a null element and returns null, not the fallback.
            return new Gson().fromJson(metaElement, ErrorResponse.class);
        } catch (IllegalStateException e) {
            ErrorResponse errorResponse = new ErrorResponse();
            errorResponse.error = e.toString();
            errorResponse.status = 400;
            return errorResponse;
        } catch (Exception e) {
            ErrorResponse errorResponse = new ErrorResponse();
            errorResponse.error = e.toString();
            errorResponse.status = 400;
            return errorResponse;
        }
    }
}
