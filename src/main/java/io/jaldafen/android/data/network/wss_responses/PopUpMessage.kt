package io.jaldafen.android.data.network.wss_responses

import com.google.gson.annotations.SerializedName

/** A pop-up the socket brings: rows of blocks, each block possibly drawn over a background image. */
class PopUpMessage {
    @SerializedName("rows")
    var rows: List<PopUpRow> = emptyList()
}

class PopUpRow {
    @SerializedName("blocks")
    var blocks: List<PopUpBlock> = emptyList()
}

class PopUpBlock {
    /** An absolute url, or a path in the app's folder of message images. */
    @SerializedName("background_image")
    var backgroundImage: String? = null
}
