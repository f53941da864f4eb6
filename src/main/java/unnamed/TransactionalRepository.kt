/*
 * Runs database work for TransactionRunner callers on one DatabaseConnection. runInTransaction
 * prepares a statement under the label and hands it to the block. runWithStatus opens a read,
 * write or exclusive transaction by mode, then runs the suspend block on an Adapter that routes
 * statement calls back to this repository. It marks the transaction successful only if the block
 * returns, and ends it in every case.
 */
package unnamed

class TransactionalRepository(
    val database: DatabaseConnection
) : TransactionRunner, TransactionScopeAdapter {
    override suspend fun <R> runInTransaction(
        label: String,
        block: (SqlStatement) -> R
    ): R {
        // use closes the prepared statement after the block, even when the block throws.
        return database.prepare(label).use { block(it) }
    }

    override fun getTransactionContext(): SqlConnection = database

    override suspend fun getCurrentState(): Boolean = database.db.inTransaction()

    override suspend fun <T> runWithStatus(
        mode: TransactionRunner.TransactionScopeMode,
        block: suspend TransactionBlockScope<T>.() -> T
    ): T = executeWithRetry(mode, block)

    suspend fun <T> executeWithRetry(
        mode: TransactionRunner.TransactionScopeMode,
        block: suspend TransactionBlockScope<T>.() -> T
    ): T {
        val db = database.db
        db.inTransaction()
        when (mode) {
            // The mode alone decides which begin call opens the transaction before the block runs.
            TransactionRunner.TransactionScopeMode.Read -> db.beginReadTransaction()
            TransactionRunner.TransactionScopeMode.Write -> db.beginWriteTransaction()
            TransactionRunner.TransactionScopeMode.Exclusive -> db.beginExclusiveTransaction()
        }
        try {
            val value = Adapter<T>().block()
            // This is reached only when the block returns normally; if the block throws, the
            // transaction is ended without being marked successful.
            db.setTransactionSuccessful()
            return value
        } finally {
            db.endTransaction()
            db.inTransaction()
        }
    }

    /**
     * An inner class, so each Adapter shares the repository's database, and its statement calls go
     * through the same prepare-and-close path.
     */
    inner class Adapter<T> : TransactionBlockScope<T>, TransactionScopeAdapter {
        override suspend fun <R> runInTransaction(
            label: String,
            block: (SqlStatement) -> R
        ): R =
            this@TransactionalRepository.runInTransaction(label, block)

        override fun getTransactionContext(): SqlConnection =
            this@TransactionalRepository.database
    }
}
