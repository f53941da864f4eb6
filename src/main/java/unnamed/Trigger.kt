package unnamed

/** A screen trigger of the chat SDK: fires when the current screen compares with [url] as [comparison] says. */
data class Trigger(
    val id: String,
    val kind: Int,
    val url: String,
    val comparison: TriggerComparison,
)
