/*
 * Stamps the holder with a fresh version from the writer's counter and writes the data. If
 * populatable is set, it then caches the data tagged with its hash, or 0 for null, and that
 * version.
 */
package unnamed

private suspend fun CollectorScope.writeDataJob(
    guard: VersionHolder,
    mutator: DataWriter<Any>,
    data: Any?,
    populatable: Boolean,
) {
    guard.version = mutator.versionCounter().incrementAndGet()
    write(data)
    if (populatable) mutator.cache.update(Message(data?.hashCode() ?: 0, guard.version, data))
}
