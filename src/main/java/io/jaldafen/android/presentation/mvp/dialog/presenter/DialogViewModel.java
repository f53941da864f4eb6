package io.jaldafen.android.presentation.mvp.dialog.presenter;

/**
 * The dialog's state that outlives a screen: the conversation it shows ("" for a new one; a null
 * id is kept as ""), and the routing bot greeting a new dialog.
 */
public class DialogViewModel {
    private String conversationId = "";
    private String botId = "";
    /** Whether the routing bot's branches are still to be chosen. */
    private boolean hasRoutingBot = false;
    /** Whether the server found a routing bot for this dialog. */
    private boolean routingBotFound = false;

    public String getConversationId() { return conversationId; }

    public void setConversationId(String conversationId) { this.conversationId = conversationId == null ? "" : conversationId; }

    public String getBotId() { return botId; }

    public void setBotId(String botId) { this.botId = botId; }

    public boolean getHasRoutingBot() { return hasRoutingBot; }

    public void setHasRoutingBot(boolean hasRoutingBot) { this.hasRoutingBot = hasRoutingBot; }

    public boolean getRoutingBotFound() { return routingBotFound; }

    public void setRoutingBotFound(boolean routingBotFound) { this.routingBotFound = routingBotFound; }
}
