/*
 * Passes its stored migration list and the given API to DataMigrations.run, suspending until that
 * call returns.
 */
package unnamed

internal class DataMigrationRunner(private val migrations: List<Migration<Any>>) {
    suspend fun run(api: MigrationApi) {
        DataMigrations.run(migrations, api)
    }
}
