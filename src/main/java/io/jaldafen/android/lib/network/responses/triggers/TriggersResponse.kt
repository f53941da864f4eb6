package io.jaldafen.android.lib.network.responses.triggers

import io.jaldafen.android.lib.network.responses.base.NetworkResponse

/** The app's triggers (read by GetTriggersDeserializer); data stays null when the answer failed. */
class TriggersResponse : NetworkResponse() {
    var data: List<Trigger>? = null
}
