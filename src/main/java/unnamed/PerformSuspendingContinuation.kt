@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.RawConnectionAccessor
import androidx.sqlite.SQLiteConnection

// Runs the block on a pooled connection of the database; isReadOnly picks a reader or the writer connection.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
suspend fun <R> performSuspending(db: RoomDatabase, isReadOnly: Boolean, block: (SQLiteConnection) -> R): R {
    // The block receives the raw connection, not the Room transactor wrapped around it.
    return db.useConnection(isReadOnly) { transactor ->
        block.invoke((transactor as RawConnectionAccessor).rawConnection)
    }
}
