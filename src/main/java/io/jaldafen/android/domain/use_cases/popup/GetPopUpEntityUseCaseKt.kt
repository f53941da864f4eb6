/*
 * Looks up a stored pop-up by id on the IO dispatcher: it loads every row from the pop-up DAO and
 * turns the first match into the domain entity.
 */
package io.jaldafen.android.domain.use_cases.popup

import io.jaldafen.android.application.DatabaseHolder
import io.jaldafen.android.data.db.popup.PopUpDbEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.PopUpEntity

// Returns the first stored pop-up whose id matches, or null if there is none
suspend fun getPopUpEntity(conversationId: String): PopUpEntity? = withContext(Dispatchers.IO) {
    val allPopUpEntities = DatabaseHolder.instance.database.popUpDao().getAllPopUpsSync()

    // All rows are filtered in memory, so if ids repeat, the earliest row in list order wins.
    val firstMatch = allPopUpEntities.firstOrNull { popUpEntity: PopUpDbEntity -> popUpEntity.id == conversationId }

    if (firstMatch != null) {
        PopUpEntity(firstMatch.id, firstMatch.bodyJson, firstMatch.backgroundColor, firstMatch.expirationTime)
    } else null
}
