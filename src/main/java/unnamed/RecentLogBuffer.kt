package unnamed

/** The SDK's last log lines (at most [CAPACITY]), for its diagnostics; read and written under [lock]. */
object RecentLogBuffer {
    const val CAPACITY = 50

    @JvmField
    val lock = Any()

    @JvmField
    val entries = ArrayDeque<String>()

    fun add(line: String) {
        synchronized(lock) {
            if (entries.size == CAPACITY) entries.removeFirst()
            entries.addLast(line)
        }
    }
}
