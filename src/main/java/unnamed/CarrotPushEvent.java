package unnamed;

import android.content.Context;

import io.jaldafen.android.core.main.ChatSdk;

import java.util.Map;

/**
 * A push message of the chat server, handed to the chat SDK.
 */
public final class CarrotPushEvent implements Runnable {
    public final Map<String, String> data;
    public final Context context;

    public CarrotPushEvent(Map<String, String> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public void run() {
        ChatSdk.handlePush(context, data);
    }
}
