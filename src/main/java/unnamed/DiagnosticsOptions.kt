package unnamed

/** Options of the SDK's diagnostics snapshot: whether ids and tokens are shown in full. */
object DiagnosticsOptions {
    @JvmStatic
    var revealSensitive: Boolean = false
}
