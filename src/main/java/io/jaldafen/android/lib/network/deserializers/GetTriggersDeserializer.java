/*
 * Turns a triggers response carrying "meta" and "data" into a TriggersResponse. Meta is mapped by
 * Gson, and each data element becomes a Trigger only if it is an object with an id and a "value"
 * object holding both sdk_page and comparison. An exception thrown while converting is caught and
 * becomes a response whose meta holds status 503 and the exception text. The JsonParseException
 * thrown when meta or data is missing is not caught.
 */
package io.jaldafen.android.lib.network.deserializers;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import io.jaldafen.android.lib.network.responses.base.Meta;
import io.jaldafen.android.lib.network.responses.triggers.Trigger;
import io.jaldafen.android.lib.network.responses.triggers.TriggersResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.JsonFields;

public final class GetTriggersDeserializer implements JsonDeserializer<TriggersResponse> {
    public static final int $stable = 0;

    @Override
    public TriggersResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        TriggersResponse triggersResponse = new TriggersResponse();

        if(!JsonFields.hasField(json.getAsJsonObject(), "meta")||!JsonFields.hasField(json.getAsJsonObject(), "data")){
            throw new JsonParseException("meta is null or dataJsonElement is null");
        }
        JsonElement metaJsonElement = json.getAsJsonObject().get("meta");
        JsonElement dataJsonElement = json.getAsJsonObject().get("data");

        if(metaJsonElement != null && dataJsonElement != null){
            try{
                // The result is built in a separate object, so when an exception hits midway the
                // partly filled result is dropped and a fresh failure response is returned.
                TriggersResponse triggerSequencesResultSuccess = new TriggersResponse();
                Meta meta = new Gson().fromJson(metaJsonElement, Meta.class);
                triggerSequencesResultSuccess.setMeta(meta);

                // A data value that is not an array leaves data unset while meta is still set.
                if(dataJsonElement.isJsonArray()){

                    JsonArray jsonArray = dataJsonElement.getAsJsonArray();
                    ArrayList<Trigger> dataList = new ArrayList<>();

                    for(JsonElement triggerElement: jsonArray){
                        // Elements that are not objects are skipped without error.
                        if(triggerElement.isJsonObject()){
                            JsonObject triggerObject = triggerElement.getAsJsonObject();
                            String id = null;
                            if(triggerObject.has("id"))
                                id = triggerObject.get("id").getAsString();

                            Integer kind = null;
                            if(triggerObject.has("kind"))
                                kind= triggerObject.get("kind").getAsInt();

                            String url = null;
                            String comparison = null;

                            JsonObject conditionSetObject = null;

                            // "value" must be an object. A string or array value leaves url and
                            // comparison null, so the trigger is dropped.
                            if(triggerObject.has("value") ){
                                if(triggerObject.get("value").isJsonObject())
                                    conditionSetObject = triggerObject.get("value").getAsJsonObject();
                            }


                            if(conditionSetObject!=null){
                                if(conditionSetObject.has("sdk_page"))
                                    url = conditionSetObject.get("sdk_page").getAsString();
                                if(conditionSetObject.has("comparison"))
                                    comparison = conditionSetObject.get("comparison").getAsString();

                            }

                            // A trigger missing any of the three is dropped. For example,
                            // {"id":"7","value":{"sdk_page":"/home"}} has no comparison and is not
                            // added.
                            if(id!=null && url!=null && comparison!=null){
                                Trigger trigger = new Trigger();

                                trigger.setId(id);
                                // kind is optional, and -1 marks it as absent.
                                trigger.setKind(kind!=null ? kind : -1);
                                trigger.setUrl(url);
                                trigger.setComparison(comparison);

                                dataList.add(trigger);
                            }
                        }

                    }
                    triggerSequencesResultSuccess.setData(dataList);
                }
                triggersResponse = triggerSequencesResultSuccess;

            }catch (Exception e){
                TriggersResponse triggersResultFail = new TriggersResponse();
                String errorStr = e.toString();
                Meta meta = new Meta();
                int errorCode = 503;
                meta.setStatus(errorCode);
                meta.setError(errorStr);
                triggersResultFail.setMeta(meta);
                triggersResponse = triggersResultFail;
            }
        }else{
            throw new JsonParseException("(metaJsonElement == null) = "+ (metaJsonElement == null) + "; (dataJsonElement == null) = "+ (dataJsonElement == null) );
        }

        return triggersResponse;
    }
}
