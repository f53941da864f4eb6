/*
 * Turns a typing-indicator payload into a ConversationTypingResponse, copying the conversation,
 * duration and admin fields when present. The incoming JSON tree is edited in place: id, type and
 * a "from" copy of the admin are added before that tree is stored as the response's source data.
 * That storing step comes last, so the saved JSON carries every added field.
 */
package io.jaldafen.android.data.network;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import io.jaldafen.android.core.util.Log;
import io.jaldafen.android.data.network.wss_responses.ConversationTypingResponse;
import io.jaldafen.android.lib.models.Admin;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonUtils;

public class AdminTypingMessageDeserializer implements JsonDeserializer<ConversationTypingResponse> {

    @Override
    public ConversationTypingResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        ConversationTypingResponse response = new ConversationTypingResponse();

        if (JsonUtils.hasKey("conversation", json)) {
            response.setConversation(json.getAsJsonObject().get("conversation").getAsString());
        }

        // The current time in milliseconds becomes the id, so a clock reading of 1234567890123
        // gives the id "1234567890123".
        String id = String.valueOf(System.currentTimeMillis());

        // This is the caller's own object, not a copy, so the added properties also appear in the
        // tree Gson passed in.
        JsonObject jsonObject = json.getAsJsonObject();
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("type", "typing_admin");


        // The same timestamp string is used as both id and random id, which ties the response to
        // the id written into the JSON.
        response.setId(id);
        response.setRandomId(id);
        response.setType("typing_admin");

        // A missing duration leaves the response's default value; a non-numeric one makes getAsInt
        // throw.
        if (json.getAsJsonObject().has("duration")) {
            response.setDuration(json.getAsJsonObject().get("duration").getAsInt());
        }

        if (json.getAsJsonObject().has("admin")) {
            // An admin that is null or a primitive is ignored, and no sender is set.
            if (json.getAsJsonObject().get("admin").isJsonObject()) {
                Admin admin = new Admin();
                JsonObject adminObject = json.getAsJsonObject().get("admin").getAsJsonObject();
                if (JsonUtils.hasMember(adminObject, "id")) {
                    admin.setId(adminObject.get("id").getAsString());
                }

                if (JsonUtils.hasMember(adminObject, "name")) {
                    admin.setName(adminObject.get("name").getAsString());
                }

                if (JsonUtils.hasMember(adminObject, "type")) {
                    admin.setType(adminObject.get("type").getAsString());
                }

                if (JsonUtils.hasMember(adminObject, "avatar")) {
                    admin.setAvatar(adminObject.get("avatar").getAsString());
                }
                // "from" points at the same admin object, so the stored JSON keeps every admin
                // field, not only the four copied above.
                json.getAsJsonObject().add("from", adminObject);
                response.setMessageFrom(admin);
            }
        }

        try {
            // Gson serializes the edited tree to text, which is then parsed as an org.json object;
            // if that parse fails, the error is logged and the source data stays unset.
            response.setSourceJsonData((new JSONObject(new Gson().toJson(jsonObject))));
        } catch (JSONException e) {
            Log.e("AdminTypingMessageDeserializer", e);
        }

        return response;
    }
}
