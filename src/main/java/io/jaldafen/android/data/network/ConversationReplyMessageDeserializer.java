/*
 * Builds a ConversationReplyMessage from reply JSON through a shared converter, then adds the
 * closed-conversation flag. It then rebuilds the attachment list so that any attachment without a
 * status is marked "loaded". Attachments keep their order, and one that already has a status keeps
 * it.
 */
package io.jaldafen.android.data.network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import io.jaldafen.android.core.main.SdkMain;
import io.jaldafen.android.data.network.wss_responses.ConversationReplyMessage;
import io.jaldafen.android.lib.network.responses.messages.Attachment;
import io.jaldafen.android.lib.network.responses.messages.MessageData;
import io.jaldafen.android.lib.network.responses.utils.ConvertUtilsKt;

import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.JsonUtils;

public class ConversationReplyMessageDeserializer implements JsonDeserializer<ConversationReplyMessage> {
    private static final String TAG = "ConversationReplyMessageDeserializer";

    @Override
    public ConversationReplyMessage deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        MessageData messageData = ConvertUtilsKt.convertJsonToMessageData(json);
        ConversationReplyMessage message = new ConversationReplyMessage(messageData);

        // If the key is absent, conversationClosed keeps its default; if it is present, the value
        // must be a boolean.
        if (JsonUtils.hasKey("conversation_closed", json)) {
            message.conversationClosed = json.getAsJsonObject().get("conversation_closed").getAsBoolean();
        }

        // When the attachment list is null or empty, it is left as the converter produced it.
        if (message.getAttachments() != null && !message.getAttachments().isEmpty()) {
            ArrayList<Attachment> attachments = new ArrayList<>();
            for (Attachment attachment : message.getAttachments()) {
                // Only attachments whose status is null are changed. For example, one with status
                // "sending" passes through unchanged.
                if (attachment.getStatus() == null) {

                    SdkMain.getLibComponent()
                            .getSdkDataBase()
                            .savedFileDao()
                            .getByURL(attachment.getUrl());

                    attachment.setStatus("loaded");
                }
                attachments.add(attachment);
            }

            // The message now gets a new list that holds the same attachment objects.
            message.setAttachments(attachments);
        }

        return message;
    }
}
