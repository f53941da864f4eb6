/*
 * Lists the data access objects of the SDK's Room database. Callers such as TriggerRepository and
 * MessageRepository reach them through CarrotApplication.instance.database, and the generated
 * subclass supplies each implementation.
 */
package io.jaldafen.android.data.db;

import androidx.room.RoomDatabase;

import io.jaldafen.android.data.db.files.SavedFileDao;
import io.jaldafen.android.data.db.messages.BotActionsDao;
import io.jaldafen.android.data.db.messages.ClosedMessageDao;
import io.jaldafen.android.data.db.messages.ExpirationMessageDao;
import io.jaldafen.android.data.db.messages.FailSendingMessageDao;
import io.jaldafen.android.data.db.messages.ReadMessageDao;
import io.jaldafen.android.data.db.messages.SendingMessageToBroadcastReceiverDao;
import io.jaldafen.android.data.db.messages.ShowedPushDao;
import io.jaldafen.android.data.db.popup.PopUpDao;
import io.jaldafen.android.data.db.triggers.TriggerDao;

/**
 * The chat SDK's Room database; Room builds its CarrotSdkDB_Impl.
 */
public abstract class CarrotSdkDB extends RoomDatabase {
    /**
     * Read, closed and expiring messages are each stored as bare message ids, as in ReadMessage,
     * ClosedMessage and ExpirationMessage.
     */
    public abstract ReadMessageDao readMessageDao();

    public abstract SendingMessageToBroadcastReceiverDao sendingMessageToBroadcastReceiverDao();

    public abstract SavedFileDao savedFileDao();

    public abstract ClosedMessageDao closedMessageDao();

    public abstract ExpirationMessageDao expirationMessageDao();

    /**
     * These rows carry a whole message so it can be sent again; updateProcessStatus marks one as
     * in a new attempt.
     */
    public abstract FailSendingMessageDao failSendingMessageDao();

    public abstract ShowedPushDao showedPushDao();

    public abstract PopUpDao popUpDao();

    public abstract TriggerDao triggerDao();

    /**
     * Bot actions are kept by message id, and trimToLatest(keep) bounds how many rows stay.
     */
    public abstract BotActionsDao botActionsDao();
}
