/*
 * Turns a conversations response object, which must carry both "meta" and "data" keys, into a
 * UserConversations. deserialize builds the paging meta first, picking next_after, then
 * next_before_position, then a plain Gson mapping of the whole meta object. It then maps each
 * element of the data array to a DataConversation. Each conversation is read field by field,
 * skipping absent or JSON-null keys, with its raw object kept alongside and its last admin built
 * by parseAdmin. A conversation without an id aborts the whole parse.
 */
package io.jaldafen.android.lib.network.deserializers;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import io.jaldafen.android.lib.models.Admin;
import io.jaldafen.android.lib.models.UserConversations;
import io.jaldafen.android.lib.network.responses.conversation.DataConversation;
import io.jaldafen.android.lib.network.responses.conversation.MetaConversation;
import io.jaldafen.android.lib.network.responses.utils.ConvertUtilsKt;

import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.JsonFields;

public class ConversationsDeserializer implements JsonDeserializer<UserConversations> {
    /**
     * Needs an object element, since getAsJsonObject throws IllegalStateException otherwise. Only
     * id is mandatory: every other field keeps the DataConversation default when missing or null.
     * The getAs calls throw on values of an unexpected shape, such as an object where a string is
     * expected.
     */
    private DataConversation geDataConversationFromJsonElement(JsonElement json) throws JsonParseException {
        DataConversation dataConversation = new DataConversation();
        JsonObject object = json.getAsJsonObject();

        if(jsonElementNotNull(object, "id")){
            dataConversation.setId(object.get("id").getAsString());
        }else{
            // This escapes through deserialize, so one conversation lacking an id fails the whole
            // response rather than being skipped.
            throw new JsonParseException("Conversation Id is null");
        }

        // Set source full json data
        dataConversation.setSourceJsonData(object);

        if(jsonElementNotNull(object, "random_id"))
            dataConversation.setRandomId(object.get("random_id").getAsString());

        if(jsonElementNotNull(object, "created"))
            dataConversation.setCreated(object.get("created").getAsString());

        if(jsonElementNotNull(object, "read"))
            dataConversation.setRead(object.get("read").getAsBoolean());

        if(jsonElementNotNull(object, "clicked"))
            dataConversation.setClicked(object.get("clicked").getAsBoolean());

        if(jsonElementNotNull(object, "unsubscribed"))
            dataConversation.setUnsubscribed(object.get("unsubscribed").getAsBoolean());

        if(jsonElementNotNull(object, "closed"))
            dataConversation.setClosed(object.get("closed").getAsBoolean());

        if(jsonElementNotNull(object, "reply_type"))
            dataConversation.setReplyType(object.get("reply_type").getAsString());

        if(jsonElementNotNull(object, "type"))
            dataConversation.setType(object.get("type").getAsString());

        if(jsonElementNotNull(object, "parts_count"))
            dataConversation.setPartsCount(object.get("parts_count").getAsInt());

        if(jsonElementNotNull(object, "unread_parts_count"))
            dataConversation.setUnreadPartsCount(object.get("unread_parts_count").getAsInt());

        if(jsonElementNotNull(object, "user_unread_count"))
            dataConversation.setUserUnreadCount(object.get("user_unread_count").getAsInt());

        if(jsonElementNotNull(object, "last_update"))
            dataConversation.setLastUpdate(object.get("last_update").getAsString());


        if(jsonElementNotNull(object, "part_last")){
            // The raw element goes to the conversion helper as is, with no shape check here,
            // unlike last_admin below.
            dataConversation.setPartLast(ConvertUtilsKt.convertJsonToMessageData(object.get("part_last")));
        }

        // The isJsonObject guard makes a string or array last_admin be ignored instead of throwing
        // from getAsJsonObject.
        if(jsonElementNotNull(object, "last_admin") && object.get("last_admin").isJsonObject()){
            dataConversation.setLastAdmin(parseAdmin(object.get("last_admin").getAsJsonObject()));
        }

        if(jsonElementNotNull(object, "recipient_type"))
            dataConversation.setRecipientType(object.get("recipient_type").getAsString());

        return dataConversation;
    }

    /**
     * element is the chosen cursor value and jsonElement is the whole meta object. When a cursor
     * is given, status is read unconditionally, so the meta object must contain it. A null cursor
     * falls back to Gson's reflective mapping of the meta object.
     */
    private MetaConversation getMetaFromJsonElement(JsonElement element, JsonElement jsonElement){
        if(element != null){
            MetaConversation meta = new MetaConversation();
            JsonObject objectMeta =  jsonElement.getAsJsonObject();
            meta.setStatus(objectMeta.get("status").getAsInt());

            // A non-empty array cursor is kept as its JSON text, so [12,34] is stored as
            // "[12,34]", and an empty array leaves next_after unset. Any other cursor is read as
            // a plain string.
            if(element.isJsonArray()){
                if(element.getAsJsonArray().size() > 0)
                    meta.setNextAfter(element.getAsJsonArray().toString());
            }else{
                meta.setNextAfter(element.getAsString());
            }
            return meta;
        }
        return new Gson().fromJson(jsonElement, MetaConversation.class);
    }

    /**
     * True only when the key is present and not JSON null, so {"read": null} is treated the same
     * as a missing "read".
     */
    private boolean jsonElementNotNull(JsonObject jsonObject, String key){
        return jsonObject.has(key) && !jsonObject.get(key).isJsonNull();
    }

    /**
     * Every admin field is optional; an empty object yields an Admin with all fields unset.
     */
    private Admin parseAdmin(JsonObject adminObject){

        Admin admin = new Admin();

        if(jsonElementNotNull(adminObject, "id")){
            admin.setId(adminObject.get("id").getAsString());
        }

        if(jsonElementNotNull(adminObject, "name")){
            admin.setName(adminObject.get("name").getAsString());
        }

        if(jsonElementNotNull(adminObject, "type")){
            admin.setType(adminObject.get("type").getAsString());
        }

        if(jsonElementNotNull(adminObject, "avatar")){
            admin.setAvatar(adminObject.get("avatar").getAsString());
        }

        return admin;
    }

    @Override
    public UserConversations deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        UserConversations userConversations = new UserConversations();

        JsonObject jsonObject = json.getAsJsonObject();

        // If either check fails, the response is rejected with a JsonParseException before any
        // field is read.
        if(!JsonFields.hasField(json.getAsJsonObject(), "meta")||!JsonFields.hasField(json.getAsJsonObject(), "data")){
            throw new JsonParseException("ConversationDeserializer. meta is null or dataJsonElement is null");
        }
        JsonElement metaJsonElement = jsonObject.get("meta");
        JsonElement dataJsonElement =jsonObject.get("data");

        //Meta
        if(metaJsonElement!=null){
            //The paging cursor comes either as next_after or as next_before_position
            if(metaJsonElement.getAsJsonObject().has("next_after") && !metaJsonElement.getAsJsonObject().get("next_after").isJsonNull()){
                // next_after takes precedence: when both cursors are present, next_before_position
                // is ignored.
                userConversations.setMeta(getMetaFromJsonElement(metaJsonElement.getAsJsonObject().get("next_after"), metaJsonElement));

            }else if(metaJsonElement.getAsJsonObject().has("next_before_position") && !metaJsonElement.getAsJsonObject().get("next_before_position").isJsonNull()){
                userConversations.setMeta(getMetaFromJsonElement(metaJsonElement.getAsJsonObject().get("next_before_position"), metaJsonElement));


            }else{
                // With no usable cursor, the meta object is mapped by Gson reflection on field
                // names, and no cursor handling applies.
                userConversations.setMeta(new Gson().fromJson(metaJsonElement, MetaConversation.class));

            }
        }


        //Data
        if(dataJsonElement != null && !dataJsonElement.isJsonNull()){

            // getAsJsonArray throws IllegalStateException if data is an object rather than an
            // array.
            JsonArray jsonArray = dataJsonElement.getAsJsonArray();
            // An empty array leaves the conversations unset rather than setting an empty list.
            if(jsonArray != null && jsonArray.size()>0){
                ArrayList<DataConversation> dataList = new ArrayList<>();
                for(JsonElement el : jsonArray){
                    DataConversation dataConversation = geDataConversationFromJsonElement(el);
                    dataList.add(dataConversation);
                }
                userConversations.setConversations(dataList);
            }
        }
        return userConversations;
    }
}
