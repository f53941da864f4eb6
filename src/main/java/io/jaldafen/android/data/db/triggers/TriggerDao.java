package io.jaldafen.android.data.db.triggers;

import java.util.List;

import unnamed.jq2;

public interface TriggerDao {

    jq2<List<TriggerDbEntity>> getAll();

    /**
     * Stored with INSERT OR REPLACE, so entries conflicting on a unique key overwrite existing
     * rows.
     */
    void insert(List<TriggerDbEntity> triggerDbEntity);

    void deleteAll();

}
