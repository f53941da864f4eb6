package unnamed;

import androidx.lifecycle.Observer;

/**
 * Passes each message event that no one has taken yet to the handler.
 */
public final class MessageObserver implements Observer<Event<Integer>> {
    public final ViewMessageHandler handler;

    public MessageObserver(ViewMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onChanged(Event<Integer> event) {
        Integer messageId = event.getContentIfNotHandled();
        if (messageId != null) {
            handler.show(messageId);
        }
    }
}
