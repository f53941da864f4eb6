package io.jaldafen.android.data.db;

import io.jaldafen.android.data.db.messages.ShowedPushDao;

import unnamed.DatabaseBase;

/**
 * Database type exposing only the shown-push DAO.
 */
public abstract class PushDB extends DatabaseBase {
    public abstract ShowedPushDao showedPushDao();
}
