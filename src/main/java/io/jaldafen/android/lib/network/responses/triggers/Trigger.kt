package io.jaldafen.android.lib.network.responses.triggers

/**
 * A trigger of the app's chat settings as the server sends it: the screen (sdk_page) it watches and
 * how the current screen is compared with it. The deserializer keeps only complete ones.
 */
class Trigger {
    lateinit var id: String
    var kind: Int = -1
    lateinit var url: String
    lateinit var comparison: String
}
