package unnamed;

import io.jaldafen.android.core.main.ChatSdk;

/**
 * A new push token of the device, handed to the chat SDK too (it registers it with its server).
 */
public final class NewTokenEvent implements Runnable {
    public final String token;

    public NewTokenEvent(String token) {
        this.token = token;
    }

    @Override
    public void run() {
        ChatSdk.handleNewToken(token);
    }
}
