/*
 * Abstract Room database exposing only the DAO for shown push records.
 */
package io.jaldafen.android.data.db;

import io.jaldafen.android.data.db.messages.ShowedPushDao;

import androidx.room.RoomDatabase;

public abstract class PushDB extends RoomDatabase {
    public abstract ShowedPushDao showedPushDao();
}
