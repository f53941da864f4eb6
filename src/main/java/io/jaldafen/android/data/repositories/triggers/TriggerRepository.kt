/*
 * Returns the triggers as an Rx Single that runs a coroutine on the IO dispatcher. A successful
 * fetch replaces the stored table and is returned; a fetch that throws or has no data falls back
 * to the stored rows.
 */
package io.jaldafen.android.data.repositories.triggers

import io.jaldafen.android.application.CarrotApplication
import io.jaldafen.android.core.main.SdkMain
import io.jaldafen.android.core.util.Log
import io.jaldafen.android.data.db.triggers.TriggerDbEntity
import io.jaldafen.android.lib.network.responses.triggers.Trigger
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.rxSingle

/**
 * The app's triggers: fetched from the server and kept in the SDK's database, which answers when
 * the server can't be reached or fails.
 */
class TriggerRepository private constructor() {

    fun getTriggers(): Single<List<Trigger>> = rxSingle(Dispatchers.IO) {
        val dao = CarrotApplication.instance.database.triggerDao()
        // Any exception is logged and treated like missing data, so the caller gets the stored
        // triggers instead of an error.
        val fetched = try {
            SdkMain.getService().carrotLib.getTriggersSuspend().data
        } catch (e: Exception) {
            Log.e("TriggerRepository", e)
            null
        }
        if (fetched != null) {
            // Deletes before inserting, so triggers the server no longer sends do not stay in the
            // table.
            dao.deleteAll()
            dao.insert(fetched.map { TriggerDbEntity(it.id, it.kind, it.url, it.comparison) })
            fetched
        } else {
            // first() takes the stored rows once; a row missing its id, url or comparison is
            // skipped rather than built.
            dao.getAll().first().mapNotNull { stored ->
                val id = stored.id ?: return@mapNotNull null
                val url = stored.url ?: return@mapNotNull null
                val comparison = stored.comparison ?: return@mapNotNull null
                Trigger().also { it.id = id; it.kind = stored.kind; it.url = url; it.comparison = comparison }
            }
        }
    }

    companion object {
        private val shared by lazy { TriggerRepository() }

        @JvmStatic
        fun getInstance(): TriggerRepository = shared
    }
}
