/*
 * Declares ways to observe, batch-upsert and clear all stored trigger rows.
 */
package io.jaldafen.android.data.db.triggers;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface TriggerDao {

    Flow<List<TriggerDbEntity>> getAll();

    void insert(List<TriggerDbEntity> triggerDbEntity);

    void deleteAll();

}
