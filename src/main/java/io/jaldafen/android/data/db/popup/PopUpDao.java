/*
 * Declares access to stored pop-ups: an observable full list, a blocking snapshot, an upsert and a
 * delete by id.
 */
package io.jaldafen.android.data.db.popup;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface PopUpDao {

    Flow<List<PopUpDbEntity>> getAllPopUps();

    List<PopUpDbEntity> getAllPopUpsSync();

    void insert(PopUpDbEntity popup);

    void deleteById(String popupId);
}
