package io.jaldafen.android.lib.network.responses

import io.jaldafen.android.lib.network.responses.base.NetworkResponse

/** The answer to a push token being sent or deleted. */
class PushSubResponse : NetworkResponse()
